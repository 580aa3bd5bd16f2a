/*
 * Binds the item_civilian_tie_no_pass layout: a LinearLayout root holding a RelativeLayout, a
 * RoundImageView, an ImageView, four TextViews and a WrapLayoutNew. Both inflate overloads funnel
 * into bind, which resolves all eight views in constructor-parameter order and only then creates
 * the binding, so no instance exists with a missing field. The ids tie_video_img, tv_expand,
 * tv_tie_content and tv_tie_date also appear in the item_civilian_tie_good binding; each lookup is
 * scoped to its own root, so the two bindings refer to separate views.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.customview.WrapLayoutNew;

/**
 * 审核不通过帖子
 */
public final class ItemCivilianTieNoPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared RelativeLayout; the layout must keep rl_video_tie as that type or the assignment in
   * bind fails.
   */
  @NonNull
  public final RelativeLayout rlVideoTie;

  @NonNull
  public final RoundImageView tieImgShowB;

  @NonNull
  public final ImageView tieVideoImg;

  @NonNull
  public final TextView tvExpand;

  /**
   * Present only in this layout, not in the item_civilian_tie_good binding, and required like
   * every other field.
   */
  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTieContent;

  @NonNull
  public final TextView tvTieDate;

  /**
   * Held as WrapLayoutNew, so the view under wl_tag_view must be that class or a subclass; the
   * binding adds no children to it.
   */
  @NonNull
  public final WrapLayoutNew wlTagView;

  /**
   * Private, so bind is the only way to get an instance, and only after all eight lookups succeed.
   */
  private ItemCivilianTieNoPassBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlVideoTie, @NonNull RoundImageView tieImgShowB,
      @NonNull ImageView tieVideoImg, @NonNull TextView tvExpand, @NonNull TextView tvReason,
      @NonNull TextView tvTieContent, @NonNull TextView tvTieDate,
      @NonNull WrapLayoutNew wlTagView) {
    this.rootView = rootView;
    this.rlVideoTie = rlVideoTie;
    this.tieImgShowB = tieImgShowB;
    this.tieVideoImg = tieVideoImg;
    this.tvExpand = tvExpand;
    this.tvReason = tvReason;
    this.tvTieContent = tvTieContent;
    this.tvTieDate = tvTieDate;
    this.wlTagView = wlTagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCivilianTieNoPassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCivilianTieNoPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attachment happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_civilian_tie_no_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree straight away, so a layout missing a required id fails
    // during inflation.
    return bind(root);
  }

  @NonNull
  public static ItemCivilianTieNoPassBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.rl_video_tie;
      RelativeLayout rlVideoTie = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoTie == null) {
        break missingId;
      }

      id = R.id.tie_img_show_b;
      RoundImageView tieImgShowB = ViewBindings.findChildViewById(rootView, id);
      if (tieImgShowB == null) {
        break missingId;
      }

      id = R.id.tie_video_img;
      ImageView tieVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (tieVideoImg == null) {
        break missingId;
      }

      // Same id as in the item_civilian_tie_good layout, found here only below this root.
      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_tie_content;
      TextView tvTieContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTieContent == null) {
        break missingId;
      }

      id = R.id.tv_tie_date;
      TextView tvTieDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTieDate == null) {
        break missingId;
      }

      id = R.id.wl_tag_view;
      // A view with this id but a different class throws ClassCastException at the assignment, not
      // the missing-view error.
      WrapLayoutNew wlTagView = ViewBindings.findChildViewById(rootView, id);
      if (wlTagView == null) {
        break missingId;
      }

      // All eight views were found; the cast still requires the layout's root element to be a
      // LinearLayout.
      return new ItemCivilianTieNoPassBinding((LinearLayout) rootView, rlVideoTie, tieImgShowB,
          tieVideoImg, tvExpand, tvReason, tvTieContent, tvTieDate, wlTagView);
    }
    // The message names the first missing id in lookup order; if tv_reason and wl_tag_view were
    // both absent, tv_reason is reported because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
