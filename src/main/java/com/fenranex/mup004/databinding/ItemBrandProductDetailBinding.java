/*
 * Gives typed access to six child views of the item_brand_product_detail layout: two circular
 * brand icons, two plain image views and two text views, under a RelativeLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks each child up by id in a
 * fixed order and creates the holder only when all six are found, so no public field is ever null.
 * When a view is missing, bind throws before creating anything, naming the first missing id.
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

public final class ItemBrandProductDetailBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ItemBrandProductDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBrandProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for it; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.item_brand_product_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandProductDetailBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in the order of the fields, and the first failure ends the block; for example,
    // if both img_i and tv_num are missing, only img_i is reported, because its lookup fails
    // first.
    missingId: {
      // The brand icons must be CircleImageView instances, since findChildViewById returns the
      // view under the declared type.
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemBrandProductDetailBinding((RelativeLayout) rootView, imgBrandIcon1,
          imgBrandIcon21, imgI, imgIcon, tvName, tvNum);
    }
    // getResourceName converts the id of the missing view into its resource name, so the exception
    // message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
