/*
 * Inflates the layout R.layout.activity_card_jifen_top_item, or binds one already inflated, and
 * holds typed references to its child views. Both inflate overloads end in bind. Bind finds every
 * child by resource id, and only when all of them are present does it call the private constructor
 * with them. Callers then read the public final fields directly and use getRoot for the top-level
 * view. A layout that lacks any of these ids fails inside bind with a NullPointerException that
 * names the id. No binding object is ever returned half-filled.
 */
package com.fenranex.mup004.databinding;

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

import com.fenranex.mup004.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding always points at the same view objects it was created with.
 */
public final class ActivityCardJifenTopItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once, in the constructor. It is non-null, because bind
   * refuses to construct the binding if any lookup returned null.
   */
  @NonNull
  public final ImageView imgFifthDay;

  @NonNull
  public final ImageView imgFirstDay;

  @NonNull
  public final ImageView imgFourthDay;

  @NonNull
  public final ImageView imgSecondDay;

  @NonNull
  public final ImageView imgSeventhDay;

  @NonNull
  public final ImageView imgSixthDay;

  @NonNull
  public final ImageView imgThirdDay;

  @NonNull
  public final LinearLayout llFifth;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llFourth;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llSeventh;

  /**
   * llSeventhW and llSixthW are looked up under their own ids, separate from llSeventh and
   * llSixth, and are just as required. Removing either id from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llSeventhW;

  @NonNull
  public final LinearLayout llSixth;

  @NonNull
  public final LinearLayout llSixthW;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final TextView tvFifthDay;

  @NonNull
  public final TextView tvFirstDay;

  @NonNull
  public final TextView tvFourthDay;

  @NonNull
  public final TextView tvSecondDay;

  @NonNull
  public final TextView tvSeventhDay;

  @NonNull
  public final TextView tvSixthDay;

  @NonNull
  public final TextView tvStatusFifthDay;

  @NonNull
  public final TextView tvStatusFirstDay;

  @NonNull
  public final TextView tvStatusFourthDay;

  @NonNull
  public final TextView tvStatusSecondDay;

  @NonNull
  public final TextView tvStatusSeventhDay;

  @NonNull
  public final TextView tvStatusSixthDay;

  @NonNull
  public final TextView tvStatusThirdDay;

  @NonNull
  public final TextView tvThirdDay;

  /**
   * The arguments come in the same order as the lookups in bind, with the root first. Because the
   * call passes all of them by position, reordering parameters here means reordering the call in
   * bind as well.
   */
  private ActivityCardJifenTopItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFifthDay, @NonNull ImageView imgFirstDay,
      @NonNull ImageView imgFourthDay, @NonNull ImageView imgSecondDay,
      @NonNull ImageView imgSeventhDay, @NonNull ImageView imgSixthDay,
      @NonNull ImageView imgThirdDay, @NonNull LinearLayout llFifth,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llFourth,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llSeventh,
      @NonNull LinearLayout llSeventhW, @NonNull LinearLayout llSixth,
      @NonNull LinearLayout llSixthW, @NonNull LinearLayout llThird, @NonNull TextView tvFifthDay,
      @NonNull TextView tvFirstDay, @NonNull TextView tvFourthDay, @NonNull TextView tvSecondDay,
      @NonNull TextView tvSeventhDay, @NonNull TextView tvSixthDay,
      @NonNull TextView tvStatusFifthDay, @NonNull TextView tvStatusFirstDay,
      @NonNull TextView tvStatusFourthDay, @NonNull TextView tvStatusSecondDay,
      @NonNull TextView tvStatusSeventhDay, @NonNull TextView tvStatusSixthDay,
      @NonNull TextView tvStatusThirdDay, @NonNull TextView tvThirdDay) {
    this.rootView = rootView;
    this.imgFifthDay = imgFifthDay;
    this.imgFirstDay = imgFirstDay;
    this.imgFourthDay = imgFourthDay;
    this.imgSecondDay = imgSecondDay;
    this.imgSeventhDay = imgSeventhDay;
    this.imgSixthDay = imgSixthDay;
    this.imgThirdDay = imgThirdDay;
    this.llFifth = llFifth;
    this.llFirst = llFirst;
    this.llFourth = llFourth;
    this.llSecond = llSecond;
    this.llSeventh = llSeventh;
    this.llSeventhW = llSeventhW;
    this.llSixth = llSixth;
    this.llSixthW = llSixthW;
    this.llThird = llThird;
    this.tvFifthDay = tvFifthDay;
    this.tvFirstDay = tvFirstDay;
    this.tvFourthDay = tvFourthDay;
    this.tvSecondDay = tvSecondDay;
    this.tvSeventhDay = tvSeventhDay;
    this.tvSixthDay = tvSixthDay;
    this.tvStatusFifthDay = tvStatusFifthDay;
    this.tvStatusFirstDay = tvStatusFirstDay;
    this.tvStatusFourthDay = tvStatusFourthDay;
    this.tvStatusSecondDay = tvStatusSecondDay;
    this.tvStatusSeventhDay = tvStatusSeventhDay;
    this.tvStatusSixthDay = tvStatusSixthDay;
    this.tvStatusThirdDay = tvStatusThirdDay;
    this.tvThirdDay = tvThirdDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the stored root, so repeated calls yield the same LinearLayout instance.
    return rootView;
  }

  /**
   * This passes a null parent and attachToParent false. The view is therefore inflated without a
   * parent to supply layout params for the root, and it is left detached.
   */
  @NonNull
  public static ActivityCardJifenTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardJifenTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still passed so that the
    // root's layout params can be built for that parent type. Attaching is done separately below,
    // so the returned root is the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.activity_card_jifen_top_item, parent, false);
    // attachToParent set to true requires a non-null parent. With null, the addView call below has
    // no target.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing a required child throws from bind here, after the view may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every id below. The lookups search beneath
   * rootView, and the cast to LinearLayout happens only after all of them succeed. A root of
   * another type therefore fails with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityCardJifenTopItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break from this labeled block skips the return and falls through to the error path. At
    // that point id still holds the id of the lookup that failed, because each id is assigned just
    // before its search.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both tv_first_day and ll_seventh_w are absent, ll_seventh_w is checked first
      // and is the one named in the exception.
      id = R.id.img_fifth_day;
      ImageView imgFifthDay = ViewBindings.findChildViewById(rootView, id);
      if (imgFifthDay == null) {
        break missingId;
      }

      id = R.id.img_first_day;
      ImageView imgFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstDay == null) {
        break missingId;
      }

      id = R.id.img_fourth_day;
      ImageView imgFourthDay = ViewBindings.findChildViewById(rootView, id);
      if (imgFourthDay == null) {
        break missingId;
      }

      id = R.id.img_second_day;
      ImageView imgSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondDay == null) {
        break missingId;
      }

      id = R.id.img_seventh_day;
      ImageView imgSeventhDay = ViewBindings.findChildViewById(rootView, id);
      if (imgSeventhDay == null) {
        break missingId;
      }

      id = R.id.img_sixth_day;
      ImageView imgSixthDay = ViewBindings.findChildViewById(rootView, id);
      if (imgSixthDay == null) {
        break missingId;
      }

      id = R.id.img_third_day;
      ImageView imgThirdDay = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdDay == null) {
        break missingId;
      }

      id = R.id.ll_fifth;
      LinearLayout llFifth = ViewBindings.findChildViewById(rootView, id);
      if (llFifth == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_fourth;
      LinearLayout llFourth = ViewBindings.findChildViewById(rootView, id);
      if (llFourth == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_seventh;
      LinearLayout llSeventh = ViewBindings.findChildViewById(rootView, id);
      if (llSeventh == null) {
        break missingId;
      }

      id = R.id.ll_seventh_w;
      LinearLayout llSeventhW = ViewBindings.findChildViewById(rootView, id);
      if (llSeventhW == null) {
        break missingId;
      }

      id = R.id.ll_sixth;
      LinearLayout llSixth = ViewBindings.findChildViewById(rootView, id);
      if (llSixth == null) {
        break missingId;
      }

      id = R.id.ll_sixth_w;
      LinearLayout llSixthW = ViewBindings.findChildViewById(rootView, id);
      if (llSixthW == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.tv_fifth_day;
      TextView tvFifthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthDay == null) {
        break missingId;
      }

      id = R.id.tv_first_day;
      TextView tvFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDay == null) {
        break missingId;
      }

      id = R.id.tv_fourth_day;
      TextView tvFourthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthDay == null) {
        break missingId;
      }

      id = R.id.tv_second_day;
      TextView tvSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDay == null) {
        break missingId;
      }

      id = R.id.tv_seventh_day;
      TextView tvSeventhDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventhDay == null) {
        break missingId;
      }

      id = R.id.tv_sixth_day;
      TextView tvSixthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSixthDay == null) {
        break missingId;
      }

      id = R.id.tv_status_fifth_day;
      TextView tvStatusFifthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFifthDay == null) {
        break missingId;
      }

      id = R.id.tv_status_first_day;
      TextView tvStatusFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFirstDay == null) {
        break missingId;
      }

      id = R.id.tv_status_fourth_day;
      TextView tvStatusFourthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFourthDay == null) {
        break missingId;
      }

      id = R.id.tv_status_second_day;
      TextView tvStatusSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSecondDay == null) {
        break missingId;
      }

      id = R.id.tv_status_seventh_day;
      TextView tvStatusSeventhDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSeventhDay == null) {
        break missingId;
      }

      id = R.id.tv_status_sixth_day;
      TextView tvStatusSixthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSixthDay == null) {
        break missingId;
      }

      id = R.id.tv_status_third_day;
      TextView tvStatusThirdDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusThirdDay == null) {
        break missingId;
      }

      id = R.id.tv_third_day;
      TextView tvThirdDay = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDay == null) {
        break missingId;
      }

      // The cast is the only type check on rootView. Every child passed here has been null-checked
      // above.
      return new ActivityCardJifenTopItemBinding((LinearLayout) rootView, imgFifthDay, imgFirstDay,
          imgFourthDay, imgSecondDay, imgSeventhDay, imgSixthDay, imgThirdDay, llFifth, llFirst,
          llFourth, llSecond, llSeventh, llSeventhW, llSixth, llSixthW, llThird, tvFifthDay,
          tvFirstDay, tvFourthDay, tvSecondDay, tvSeventhDay, tvSixthDay, tvStatusFifthDay,
          tvStatusFirstDay, tvStatusFourthDay, tvStatusSecondDay, tvStatusSeventhDay,
          tvStatusSixthDay, tvStatusThirdDay, tvThirdDay);
    }
    // getResourceName turns the numeric id left in id into its readable resource name, so the
    // message names the missing view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than returned as null, so callers of inflate and bind never
    // receive a binding with empty fields. The message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
