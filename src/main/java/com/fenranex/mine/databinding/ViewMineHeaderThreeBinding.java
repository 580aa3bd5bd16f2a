/*
 * Binds the view_mine_header_three layout, whose root is a LinearLayout, to fourteen typed child
 * views, one of them a TextBannerView from a shared widget package. Construction goes from inflate
 * to bind to the private constructor. bind looks each child up by id in a fixed order and either
 * returns an instance whose fields are all set or throws NullPointerException naming the first id
 * it could not find. The instance holds only these references into the inflated tree.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.branetro.common.widget.TextBannerView;

/**
 * Fields are final and set once from bind's results, so an instance stays tied to the tree it was
 * bound to, and every public field is non-null.
 */
public final class ViewMineHeaderThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout continuitySign;

  @NonNull
  public final TextView mhtIntegral;

  /**
   * bind assigns the view under mht_text_banner to this type, so another view class under that id
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final TextBannerView mhtTextBanner;

  @NonNull
  public final LinearLayout mineEarnIntegra;

  /**
   * The text_bg ids with suffixes 1, 5 and 7 are each looked up and required separately, so none
   * can stand in for another when the layout changes.
   */
  @NonNull
  public final TextView mineHeaderFourTextBg;

  @NonNull
  public final TextView mineHeaderFourTextBg1;

  @NonNull
  public final TextView mineHeaderThreeTextBg;

  @NonNull
  public final TextView mineHeaderThreeTextBg1;

  @NonNull
  public final TextView mineHeaderThreeTextBg5;

  @NonNull
  public final TextView mineHeaderThreeTextBg7;

  @NonNull
  public final TextView mineSignDay;

  @NonNull
  public final TextView mineYesterdayIntegral;

  @NonNull
  public final ImageView mthArrowRight;

  @NonNull
  public final TextView viewMineHeaderMyIntegral;

  /**
   * The argument order must match the call in bind, because most parameters share the TextView
   * type; a swap would still compile but bind fields to the wrong views.
   */
  private ViewMineHeaderThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout continuitySign, @NonNull TextView mhtIntegral,
      @NonNull TextBannerView mhtTextBanner, @NonNull LinearLayout mineEarnIntegra,
      @NonNull TextView mineHeaderFourTextBg, @NonNull TextView mineHeaderFourTextBg1,
      @NonNull TextView mineHeaderThreeTextBg, @NonNull TextView mineHeaderThreeTextBg1,
      @NonNull TextView mineHeaderThreeTextBg5, @NonNull TextView mineHeaderThreeTextBg7,
      @NonNull TextView mineSignDay, @NonNull TextView mineYesterdayIntegral,
      @NonNull ImageView mthArrowRight, @NonNull TextView viewMineHeaderMyIntegral) {
    this.rootView = rootView;
    this.continuitySign = continuitySign;
    this.mhtIntegral = mhtIntegral;
    this.mhtTextBanner = mhtTextBanner;
    this.mineEarnIntegra = mineEarnIntegra;
    this.mineHeaderFourTextBg = mineHeaderFourTextBg;
    this.mineHeaderFourTextBg1 = mineHeaderFourTextBg1;
    this.mineHeaderThreeTextBg = mineHeaderThreeTextBg;
    this.mineHeaderThreeTextBg1 = mineHeaderThreeTextBg1;
    this.mineHeaderThreeTextBg5 = mineHeaderThreeTextBg5;
    this.mineHeaderThreeTextBg7 = mineHeaderThreeTextBg7;
    this.mineSignDay = mineSignDay;
    this.mineYesterdayIntegral = mineYesterdayIntegral;
    this.mthArrowRight = mthArrowRight;
    this.viewMineHeaderMyIntegral = viewMineHeaderMyIntegral;
  }

  /**
   * Returns the stored root narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and no layout params are built from a
   * container.
   */
  @NonNull
  public static ViewMineHeaderThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineHeaderThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that a parent, when given, only shapes the root's layout params;
    // the addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_mine_header_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills all fourteen fields or throws; it never returns a partly bound instance.
   */
  @NonNull
  public static ViewMineHeaderThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below with id set to that lookup's id.
    // For example, with mine_sign_day missing, the ten lookups before it succeed, the eleventh
    // breaks out, and the message names mine_sign_day.
    missingId: {
      id = R.id.continuity_sign;
      LinearLayout continuitySign = ViewBindings.findChildViewById(rootView, id);
      if (continuitySign == null) {
        break missingId;
      }

      id = R.id.mht_integral;
      TextView mhtIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mhtIntegral == null) {
        break missingId;
      }

      id = R.id.mht_text_banner;
      TextBannerView mhtTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (mhtTextBanner == null) {
        break missingId;
      }

      id = R.id.mine_earn_integra;
      LinearLayout mineEarnIntegra = ViewBindings.findChildViewById(rootView, id);
      if (mineEarnIntegra == null) {
        break missingId;
      }

      id = R.id.mine_header_four_text_bg;
      TextView mineHeaderFourTextBg = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderFourTextBg == null) {
        break missingId;
      }

      id = R.id.mine_header_four_text_bg1;
      TextView mineHeaderFourTextBg1 = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderFourTextBg1 == null) {
        break missingId;
      }

      id = R.id.mine_header_three_text_bg;
      TextView mineHeaderThreeTextBg = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderThreeTextBg == null) {
        break missingId;
      }

      id = R.id.mine_header_three_text_bg1;
      TextView mineHeaderThreeTextBg1 = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderThreeTextBg1 == null) {
        break missingId;
      }

      id = R.id.mine_header_three_text_bg5;
      TextView mineHeaderThreeTextBg5 = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderThreeTextBg5 == null) {
        break missingId;
      }

      id = R.id.mine_header_three_text_bg7;
      TextView mineHeaderThreeTextBg7 = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderThreeTextBg7 == null) {
        break missingId;
      }

      id = R.id.mine_sign_day;
      TextView mineSignDay = ViewBindings.findChildViewById(rootView, id);
      if (mineSignDay == null) {
        break missingId;
      }

      id = R.id.mine_yesterday_integral;
      TextView mineYesterdayIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mineYesterdayIntegral == null) {
        break missingId;
      }

      id = R.id.mth_arrow_right;
      ImageView mthArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (mthArrowRight == null) {
        break missingId;
      }

      id = R.id.view_mine_header_my_integral;
      TextView viewMineHeaderMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (viewMineHeaderMyIntegral == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast then requires the root itself
      // to be a LinearLayout, or it throws ClassCastException.
      return new ViewMineHeaderThreeBinding((LinearLayout) rootView, continuitySign, mhtIntegral,
          mhtTextBanner, mineEarnIntegra, mineHeaderFourTextBg, mineHeaderFourTextBg1,
          mineHeaderThreeTextBg, mineHeaderThreeTextBg1, mineHeaderThreeTextBg5,
          mineHeaderThreeTextBg7, mineSignDay, mineYesterdayIntegral, mthArrowRight,
          viewMineHeaderMyIntegral);
    }
    // getResourceName turns the failed integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers that need to
    // recover must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
