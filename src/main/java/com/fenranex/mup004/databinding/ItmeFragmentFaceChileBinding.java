/*
 * Abstract data-binding type for a layout holding a single image view, exposed as ivPicDel. The
 * inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand the layout id to
 * the ViewDataBinding helpers, which produce the concrete binding for this layout.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public abstract class ItmeFragmentFaceChileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicDel;

  /**
   * Passes the component, root and count of observed local fields straight to ViewDataBinding,
   * then keeps the view that subclasses resolve.
   */
  protected ItmeFragmentFaceChileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicDel = ivPicDel;
  }

  @NonNull
  public static ItmeFragmentFaceChileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItmeFragmentFaceChileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.itme_fragment_face_chile through the data-binding machinery. It attaches
    // the result to root only when attachToRoot is true.
    return ViewDataBinding.<ItmeFragmentFaceChileBinding>inflateInternal(inflater, R.layout.itme_fragment_face_chile, root, attachToRoot, component);
  }

  @NonNull
  public static ItmeFragmentFaceChileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItmeFragmentFaceChileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with no parent and no attaching.
    return ViewDataBinding.<ItmeFragmentFaceChileBinding>inflateInternal(inflater, R.layout.itme_fragment_face_chile, null, false, component);
  }

  public static ItmeFragmentFaceChileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItmeFragmentFaceChileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already-inflated view by this layout's id, then narrows the
    // result to this type.
    return (ItmeFragmentFaceChileBinding)bind(component, view, R.layout.itme_fragment_face_chile);
  }
}
