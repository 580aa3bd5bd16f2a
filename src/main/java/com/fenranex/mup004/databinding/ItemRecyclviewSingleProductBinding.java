/*
 * Holds the two views of item_recyclview_single_product, a rounded title picture and a product
 * background RelativeLayout, plus three bindable values: a SingleProductStyleAdapter, an image URL
 * and an int position. The values live in protected fields that the getters read back. The setters
 * are abstract, so a concrete subclass decides how each value is stored and pushed into the views.
 * The static bind and inflate overloads resolve to this layout's resource id, and the short forms
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.SingleProductStyleAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRecyclviewSingleProductBinding extends ViewDataBinding {
  @Bindable
  protected SingleProductStyleAdapter mAdapter;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected int mPosition;

  @NonNull
  public final RoundedImageView imgPicTitle;

  @NonNull
  public final RelativeLayout rlProductBg;

  /**
   * Only the two views are taken here. The three bindable fields start at their defaults, null,
   * null and 0.
   */
  protected ItemRecyclviewSingleProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgPicTitle, RelativeLayout rlProductBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPicTitle = imgPicTitle;
    this.rlProductBg = rlProductBg;
  }

  /**
   * Abstract, so each concrete subclass decides how the value reaches mAdapter and the views.
   * getAdapter only reads the field.
   */
  public abstract void setAdapter(@Nullable SingleProductStyleAdapter adapter);

  public abstract void setImgUrl(@Nullable String imgUrl);

  public abstract void setPosition(int position);

  @Nullable
  public SingleProductStyleAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  /**
   * Returns the stored field, so the value reflects only what a setter wrote into mPosition.
   */
  public int getPosition() {
    return mPosition;
  }

  public static ItemRecyclviewSingleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclviewSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclviewSingleProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_recyclview_single_product tree, because the resolved
    // binding is cast to this type.
    return (ItemRecyclviewSingleProductBinding)bind(component, view, R.layout.item_recyclview_single_product);
  }

  @Deprecated
  @NonNull
  public static ItemRecyclviewSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the inflater apply the parent's layout params
    // while leaving the row detached, the usual way RecyclerView rows are inflated.
    return (ItemRecyclviewSingleProductBinding)inflateInternal(inflater, R.layout.item_recyclview_single_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclviewSingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclviewSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // and set its layout params.
    return (ItemRecyclviewSingleProductBinding)inflateInternal(inflater, R.layout.item_recyclview_single_product, null, false, component);
  }
}
