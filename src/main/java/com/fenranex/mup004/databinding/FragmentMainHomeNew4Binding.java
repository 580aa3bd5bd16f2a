/*
 * Binds the views of the fragment_main_home_new4 layout to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind finds each required child by id and passes the children, with
 * the root, to the private constructor. bind is the only caller of that constructor, so any
 * binding that is returned holds twelve non-null child views and a FrameLayout root. If any child
 * is absent, bind throws instead of returning a partial binding.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, so a
 * re-inflated layout needs a new binding.
 */
public final class FragmentMainHomeNew4Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerFragmentMainHome;

  @NonNull
  public final ProgressBar followRefreshProgressbar;

  @NonNull
  public final LinearLayout followRefreshUploadLayout;

  @NonNull
  public final TextView followRefreshUploadPercentage;

  @NonNull
  public final RoundImageView followRefreshUploadPercentageIv;

  /**
   * Declared as a plain View, so fragment_home_top may be any view class in the layout without the
   * lookup's result failing a type check here.
   */
  @NonNull
  public final View fragmentHomeTop;

  @NonNull
  public final MagicIndicator fragmentMainHomeIndicator;

  @NonNull
  public final ViewPager fragmentMainHomeVp;

  @NonNull
  public final TextView homeFollowText;

  @NonNull
  public final RelativeLayout homeNativeOneLayout;

  @NonNull
  public final TextView homeRecommendText;

  @NonNull
  public final ImageView homeSearchImage;

  /**
   * Parameter order must match the argument order in bind. The two LinearLayouts and the three
   * TextViews share types, so a mismatch would compile and silently store one view in another's
   * field.
   */
  private FragmentMainHomeNew4Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerFragmentMainHome,
      @NonNull ProgressBar followRefreshProgressbar,
      @NonNull LinearLayout followRefreshUploadLayout,
      @NonNull TextView followRefreshUploadPercentage,
      @NonNull RoundImageView followRefreshUploadPercentageIv, @NonNull View fragmentHomeTop,
      @NonNull MagicIndicator fragmentMainHomeIndicator, @NonNull ViewPager fragmentMainHomeVp,
      @NonNull TextView homeFollowText, @NonNull RelativeLayout homeNativeOneLayout,
      @NonNull TextView homeRecommendText, @NonNull ImageView homeSearchImage) {
    this.rootView = rootView;
    this.containerFragmentMainHome = containerFragmentMainHome;
    this.followRefreshProgressbar = followRefreshProgressbar;
    this.followRefreshUploadLayout = followRefreshUploadLayout;
    this.followRefreshUploadPercentage = followRefreshUploadPercentage;
    this.followRefreshUploadPercentageIv = followRefreshUploadPercentageIv;
    this.fragmentHomeTop = fragmentHomeTop;
    this.fragmentMainHomeIndicator = fragmentMainHomeIndicator;
    this.fragmentMainHomeVp = fragmentMainHomeVp;
    this.homeFollowText = homeFollowText;
    this.homeNativeOneLayout = homeNativeOneLayout;
    this.homeRecommendText = homeRecommendText;
    this.homeSearchImage = homeSearchImage;
  }

  /**
   * Returns the same root that was passed to bind, the tree every field points into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentMainHomeNew4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeNew4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params and inflate returns the layout's own root, not the parent. Attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_main_home_new4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's FrameLayout root. Any other root class passes
   * every lookup and then throws ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentMainHomeNew4Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the exception code after it.
    // Reaching the return inside the block means every lookup found its view.
    missingId: {
      // Lookups run in field-name order, and id keeps the last id tried, so the message names the
      // first missing view. With both home_follow_text and home_search_image absent,
      // home_follow_text is reported.
      id = R.id.container_fragment_main_home;
      LinearLayout containerFragmentMainHome = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentMainHome == null) {
        break missingId;
      }

      id = R.id.follow_refresh_progressbar;
      ProgressBar followRefreshProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (followRefreshProgressbar == null) {
        break missingId;
      }

      id = R.id.follow_refresh_upload_layout;
      LinearLayout followRefreshUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (followRefreshUploadLayout == null) {
        break missingId;
      }

      id = R.id.follow_refresh_upload_percentage;
      TextView followRefreshUploadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (followRefreshUploadPercentage == null) {
        break missingId;
      }

      id = R.id.follow_refresh_upload_percentage_iv;
      RoundImageView followRefreshUploadPercentageIv = ViewBindings.findChildViewById(rootView, id);
      if (followRefreshUploadPercentageIv == null) {
        break missingId;
      }

      id = R.id.fragment_home_top;
      View fragmentHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTop == null) {
        break missingId;
      }

      id = R.id.fragment_main_home_indicator;
      MagicIndicator fragmentMainHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainHomeIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_main_home_vp;
      ViewPager fragmentMainHomeVp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainHomeVp == null) {
        break missingId;
      }

      id = R.id.home_follow_text;
      TextView homeFollowText = ViewBindings.findChildViewById(rootView, id);
      if (homeFollowText == null) {
        break missingId;
      }

      id = R.id.home_native_one_layout;
      RelativeLayout homeNativeOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNativeOneLayout == null) {
        break missingId;
      }

      id = R.id.home_recommend_text;
      TextView homeRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendText == null) {
        break missingId;
      }

      id = R.id.home_search_image;
      ImageView homeSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchImage == null) {
        break missingId;
      }

      return new FragmentMainHomeNew4Binding((FrameLayout) rootView, containerFragmentMainHome,
          followRefreshProgressbar, followRefreshUploadLayout, followRefreshUploadPercentage,
          followRefreshUploadPercentageIv, fragmentHomeTop, fragmentMainHomeIndicator,
          fragmentMainHomeVp, homeFollowText, homeNativeOneLayout, homeRecommendText,
          homeSearchImage);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing
    // home_search_image yields a message ending in ":id/home_search_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
