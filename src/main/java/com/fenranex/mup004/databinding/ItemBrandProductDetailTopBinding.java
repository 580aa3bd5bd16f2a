/*
 * Holds typed references to the root RelativeLayout and six child views of the
 * item_brand_product_detail_top layout, so callers avoid repeated id lookups. Both inflate
 * overloads end in bind, which is the single place that resolves the children and builds an
 * instance through the private constructor. Each field is final and set once, so a binding always
 * points at the views found when bind ran. A layout lacking any of the six ids makes bind throw
 * rather than return a partly filled binding.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public final class ItemBrandProductDetailTopBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgBrandIcon1;

  @NonNull
  public final CircleImageView imgBrandIcon21;

  @NonNull
  public final ImageView imgI;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemBrandProductDetailTopBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgBrandIcon1, @NonNull CircleImageView imgBrandIcon21,
      @NonNull ImageView imgI, @NonNull ImageView imgIcon, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgBrandIcon1 = imgBrandIcon1;
    this.imgBrandIcon21 = imgBrandIcon21;
    this.imgI = imgI;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandProductDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandProductDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the addView below attaches only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_product_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandProductDetailTopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.img_brand_icon1;
      CircleImageView imgBrandIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandIcon1 == null) {
        break missingId;
      }

      id = R.id.img_brand_icon21;
      CircleImageView imgBrandIcon21 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandIcon21 == null) {
        break missingId;
      }

      id = R.id.img_i;
      ImageView imgI = ViewBindings.findChildViewById(rootView, id);
      if (imgI == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException after all six lookups have succeeded.
      return new ItemBrandProductDetailTopBinding((RelativeLayout) rootView, imgBrandIcon1,
          imgBrandIcon21, imgI, imgIcon, tvName, tvNum);
    }
    // id still holds the last id tried, so the message names the first absent view in lookup
    // order; if both img_i and tv_num were missing, img_i is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
