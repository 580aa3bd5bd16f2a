/*
 * Declares the view handles and bindable inputs for a selectable picture cell, plus inflate and
 * bind entry points that build or attach to layout item_dispath_select_pic. The concrete subclass
 * supplies the setters, which also schedule rebinds; the getters here just return the stored
 * fields. Overloads that take no component forward to their component-taking form using the
 * default component.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.dispath.DispatchHomeShowPicAdapter;
import com.fenranex.mup004.customview.SquareRelativeLayout;
import com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp;
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchPicBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Callers work with this abstract type; the object actually returned by inflate or bind is the
 * subclass that implements the setters.
 */
public abstract class ItemDispathSelectPicBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and assigned once in the constructor, so they stay valid for
   * the whole life of the binding.
   */
  @NonNull
  public final TextView circleTv;

  @NonNull
  public final RoundedImageView rivProductImage;

  @NonNull
  public final SquareRelativeLayout squareRelative;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvPicFlag;

  @NonNull
  public final TextView tvSelectFlag;

  @NonNull
  public final TextView tvSelectPic;

  @NonNull
  public final TextView tvVideoTime;

  @Bindable
  protected DispatchHomeShowPicAdapter mAdapter;

  @Bindable
  protected DispatchPicBean mItemBean;

  @Bindable
  protected ClickHelp mItemClickHelp;

  /**
   * Holds 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected TextView mTv;

  /**
   * _localFieldCount is the number of observable fields tracked, and it is passed straight to
   * ViewDataBinding along with the component and root.
   */
  protected ItemDispathSelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleTv, RoundedImageView rivProductImage, SquareRelativeLayout squareRelative,
      TextView tvLine1, TextView tvLine2, TextView tvPicFlag, TextView tvSelectFlag,
      TextView tvSelectPic, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTv = circleTv;
    this.rivProductImage = rivProductImage;
    this.squareRelative = squareRelative;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvPicFlag = tvPicFlag;
    this.tvSelectFlag = tvSelectFlag;
    this.tvSelectPic = tvSelectPic;
    this.tvVideoTime = tvVideoTime;
  }

  public abstract void setAdapter(@Nullable DispatchHomeShowPicAdapter adapter);

  @Nullable
  public DispatchHomeShowPicAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemBean(@Nullable DispatchPicBean ItemBean);

  @Nullable
  public DispatchPicBean getItemBean() {
    return mItemBean;
  }

  public abstract void setItemClickHelp(@Nullable ClickHelp ItemClickHelp);

  @Nullable
  public ClickHelp getItemClickHelp() {
    return mItemClickHelp;
  }

  /**
   * Takes a primitive int, so setVariable must unbox the value it is given.
   */
  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setTv(@Nullable TextView tv);

  @Nullable
  public TextView getTv() {
    return mTv;
  }

  @NonNull
  public static ItemDispathSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDispathSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root size parameters are not applied until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDispathSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created detached.
    return ViewDataBinding.<ItemDispathSelectPicBinding>inflateInternal(inflater, R.layout.item_dispath_select_pic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDispathSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDispathSelectPicBinding>inflateInternal(inflater, R.layout.item_dispath_select_pic, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from item_dispath_select_pic.
   */
  public static ItemDispathSelectPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDispathSelectPicBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class for the given layout id, and the cast narrows the result to
    // this type.
    return (ItemDispathSelectPicBinding)bind(component, view, R.layout.item_dispath_select_pic);
  }
}
