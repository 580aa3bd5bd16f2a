/*
 * Holds typed references to the RelativeLayout root of the item_ding_bottom_layout layout and six
 * child views: four CircleImageViews, a RelativeLayout and a TextView. The inflate overloads
 * inflate that layout and hand the root to bind, and bind can also be called on a view inflated
 * elsewhere. bind returns an instance only when every child id resolves; the first absent one ends
 * the lookup with an exception naming it. The fields are final and assigned once in the private
 * constructor.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public final class ItemDingBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView iconMore;

  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final RelativeLayout rlJoinCount;

  @NonNull
  public final TextView tvJoinCount;

  private ItemDingBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView iconMore, @NonNull CircleImageView img1,
      @NonNull CircleImageView img2, @NonNull CircleImageView img3,
      @NonNull RelativeLayout rlJoinCount, @NonNull TextView tvJoinCount) {
    this.rootView = rootView;
    this.iconMore = iconMore;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.rlJoinCount = rlJoinCount;
    this.tvJoinCount = tvJoinCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which is the inflated layout root, not the parent it may
    // have been added to.
    return rootView;
  }

  @NonNull
  public static ItemDingBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDingBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches so the inflated root itself is returned, while parent still shapes
    // its layout params; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_ding_bottom_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDingBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order: icon_more, img1, img2, img3, rl_join_count, tv_join_count. A
    // null result breaks out with id set to that view's id. For example, a layout lacking img2
    // stops at the third lookup and reports R.id.img2.
    missingId: {
      id = R.id.icon_more;
      CircleImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.img1;
      CircleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      CircleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      CircleImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.rl_join_count;
      RelativeLayout rlJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      // Only reached after all six views were found. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemDingBottomLayoutBinding((RelativeLayout) rootView, iconMore, img1, img2, img3,
          rlJoinCount, tvJoinCount);
    }
    // The resource name of the unresolved id is used so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
