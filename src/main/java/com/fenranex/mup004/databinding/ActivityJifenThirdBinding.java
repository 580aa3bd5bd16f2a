/*
 * Typed view references for the activity_jifen_third layout, covering twelve child views that
 * include two BRecycleView lists and a NestedScrollView. Callers get a binding from either inflate
 * overload, which builds the tree and hands its root LinearLayout to bind. bind looks up all
 * twelve children in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. Every field of a returned binding is therefore non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.wheelView.BRecycleView;

public final class ActivityJifenThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final LinearLayout llTotalTopJifenTitle;

  @NonNull
  public final LinearLayout llTotalTopTitle;

  @NonNull
  public final BRecycleView rcEvery;

  @NonNull
  public final BRecycleView rcJifen;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed only as View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvDayPointNow;

  @NonNull
  public final TextView tvJifenDetail;

  /**
   * Private: instances come only from bind, which passes references it has already null-checked.
   */
  private ActivityJifenThirdBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgLoading, @NonNull LinearLayout llSpace,
      @NonNull LinearLayout llTotalTopJifenTitle, @NonNull LinearLayout llTotalTopTitle,
      @NonNull BRecycleView rcEvery, @NonNull BRecycleView rcJifen,
      @NonNull NestedScrollView scroll, @NonNull View statusBarView, @NonNull ImageView titleBack,
      @NonNull TextView tvDayPointNow, @NonNull TextView tvJifenDetail) {
    this.rootView = rootView;
    this.back = back;
    this.imgLoading = imgLoading;
    this.llSpace = llSpace;
    this.llTotalTopJifenTitle = llTotalTopJifenTitle;
    this.llTotalTopTitle = llTotalTopTitle;
    this.rcEvery = rcEvery;
    this.rcJifen = rcJifen;
    this.scroll = scroll;
    this.statusBarView = statusBarView;
    this.titleBack = titleBack;
    this.tvDayPointNow = tvDayPointNow;
    this.tvJifenDetail = tvJifenDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the layout params fit it; attaching is done by hand below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jifen_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJifenThirdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each writing its ID to id first; the first null breaks out, so
    // later views are never searched. For example, if every view up to rc_jifen is present and
    // scroll is missing, id equals R.id.scroll when the block is left.
    missingId: {
      id = R.id.back;
      // Returns null when no view under the root carries this ID, which sends control to the error
      // path below.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.ll_total_top_jifen_title;
      LinearLayout llTotalTopJifenTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTopJifenTitle == null) {
        break missingId;
      }

      id = R.id.ll_total_top_title;
      LinearLayout llTotalTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTopTitle == null) {
        break missingId;
      }

      id = R.id.rc_every;
      BRecycleView rcEvery = ViewBindings.findChildViewById(rootView, id);
      if (rcEvery == null) {
        break missingId;
      }

      id = R.id.rc_jifen;
      BRecycleView rcJifen = ViewBindings.findChildViewById(rootView, id);
      if (rcJifen == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tv_day_point_now;
      TextView tvDayPointNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPointNow == null) {
        break missingId;
      }

      id = R.id.tv_jifen_detail;
      TextView tvJifenDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenDetail == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityJifenThirdBinding((LinearLayout) rootView, back, imgLoading, llSpace,
          llTotalTopJifenTitle, llTotalTopTitle, rcEvery, rcJifen, scroll, statusBarView, titleBack,
          tvDayPointNow, tvJifenDetail);
    }
    // Only a break gets here; the message carries the ID's resource name rather than the field
    // name, so search the layout XML for that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
