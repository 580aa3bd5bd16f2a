/*
 * Declares the three views of the module_recycle_itme_main_makeup_k row: a flag image, a rounded
 * title picture and a name text. It also declares five bindable variables: isWhole, position, a
 * MakeUpListBean, a ColorMakeupBean and a MakeupWholeAndSingleAdapter. The getters only read the
 * stored fields. Each setter is abstract, so a subclass decides how a new value reaches the views.
 * The inflate and bind factories fetch DataBindingUtil's default component when none is given and
 * hand this layout's id to ViewDataBinding.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupWholeAndSingleAdapter;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ModuleRecycleItmeMainMakeupKBinding extends ViewDataBinding {
  /**
   * The three views are final and set once by the constructor from what the subclass passes in.
   */
  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final RoundedImageView imgPicTitle;

  @NonNull
  public final TextView tvName;

  /**
   * A boxed Boolean, so it can be null, and an unset value is distinct from false.
   */
  @Bindable
  protected Boolean mIsWhole;

  /**
   * A primitive int, so it reads 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * The whole bean and the single bean are separate fields; setting one leaves the other as it
   * was.
   */
  @Bindable
  protected MakeUpListBean mWholeBean;

  @Bindable
  protected ColorMakeupBean mSingleBean;

  @Bindable
  protected MakeupWholeAndSingleAdapter mAdapter;

  /**
   * Stores the views in the order given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ModuleRecycleItmeMainMakeupKBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgFlag, RoundedImageView imgPicTitle, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlag = imgFlag;
    this.imgPicTitle = imgPicTitle;
    this.tvName = tvName;
  }

  public abstract void setIsWhole(@Nullable Boolean isWhole);

  @Nullable
  public Boolean getIsWhole() {
    return mIsWhole;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setWholeBean(@Nullable MakeUpListBean wholeBean);

  @Nullable
  public MakeUpListBean getWholeBean() {
    return mWholeBean;
  }

  public abstract void setSingleBean(@Nullable ColorMakeupBean singleBean);

  @Nullable
  public ColorMakeupBean getSingleBean() {
    return mSingleBean;
  }

  public abstract void setAdapter(@Nullable MakeupWholeAndSingleAdapter adapter);

  @Nullable
  public MakeupWholeAndSingleAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ModuleRecycleItmeMainMakeupKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and defers to the overload that inflates this layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleRecycleItmeMainMakeupKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the new row.
    return ViewDataBinding.<ModuleRecycleItmeMainMakeupKBinding>inflateInternal(inflater, R.layout.module_recycle_itme_main_makeup_k, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleRecycleItmeMainMakeupKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleRecycleItmeMainMakeupKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row with no parent layout params.
    return ViewDataBinding.<ModuleRecycleItmeMainMakeupKBinding>inflateInternal(inflater, R.layout.module_recycle_itme_main_makeup_k, null, false, component);
  }

  public static ModuleRecycleItmeMainMakeupKBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleRecycleItmeMainMakeupKBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding to an existing view; the view must come from this row layout.
    return (ModuleRecycleItmeMainMakeupKBinding)bind(component, view, R.layout.module_recycle_itme_main_makeup_k);
  }
}
