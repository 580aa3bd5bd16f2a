/*
 * Gives typed access to the activity_operation_pic layout views and holds its bindable
 * OperationPicVM. The layout pairs a back button, a title and a next text with three
 * RecyclerViews, a RangeSeekBar, and bottom picture and filter menus built from LinearLayouts.
 * Callers inflate or bind through the static overloads, then pass a view model to setViewModel.
 * The concrete subclass implements setViewModel so that the layout's expressions can read the
 * picture lists, the filter images, the current index and the count from that model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.seekbar.RangeSeekBar;
import com.fenranex.mup004.view.impl.home.dispatch.vm.OperationPicVM;

public abstract class ActivityOperationPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackPic;

  @NonNull
  public final ImageView ivHindFilterMenu;

  @NonNull
  public final LinearLayout llBottomFilterMenu;

  @NonNull
  public final LinearLayout llBottomPicMenu;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rvBottomFilter;

  @NonNull
  public final RecyclerView rvDataShow;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final View spaceShowalb;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setViewModel; read by getViewModel and by the subclass's binding pass, and
   * null until a view model is supplied.
   */
  @Bindable
  protected OperationPicVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the LiveData
   * the layout watches.
   */
  protected ActivityOperationPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBackPic, ImageView ivHindFilterMenu,
      LinearLayout llBottomFilterMenu, LinearLayout llBottomPicMenu, LinearLayout llCrop,
      LinearLayout llFilter, RecyclerView rvBottomFilter, RecyclerView rvDataShow,
      RecyclerView rvImg, RangeSeekBar seekBar, View spaceShowalb, TextView tvNext,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackPic = btnBackPic;
    this.ivHindFilterMenu = ivHindFilterMenu;
    this.llBottomFilterMenu = llBottomFilterMenu;
    this.llBottomPicMenu = llBottomPicMenu;
    this.llCrop = llCrop;
    this.llFilter = llFilter;
    this.rvBottomFilter = rvBottomFilter;
    this.rvDataShow = rvDataShow;
    this.rvImg = rvImg;
    this.seekBar = seekBar;
    this.spaceShowalb = spaceShowalb;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOperationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout joins root.
    return ViewDataBinding.<ActivityOperationPicBinding>inflateInternal(inflater, R.layout.activity_operation_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the root view.
    return ViewDataBinding.<ActivityOperationPicBinding>inflateInternal(inflater, R.layout.activity_operation_pic, null, false, component);
  }

  public static ActivityOperationPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_operation_pic so the cast to this binding type holds.
    return (ActivityOperationPicBinding)bind(component, view, R.layout.activity_operation_pic);
  }

  @Nullable
  public OperationPicVM getViewModel() {
    // Returns whatever setViewModel last stored, possibly null.
    return mViewModel;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable OperationPicVM viewModel);
}
