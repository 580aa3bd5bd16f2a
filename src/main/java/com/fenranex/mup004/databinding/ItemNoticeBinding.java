/*
 * Declares the data-binding base type for the item_notice layout, holding six views: a
 * MainDownTimerView, a RoundImageView, an ImageView, the RelativeLayout root and two TextViews.
 * The static inflate and bind methods route through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with the item_notice layout id. The overloads without a component parameter
 * use DataBindingUtil's default component. The subclass supplies the actual view references
 * through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.countdownview.MainDownTimerView;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MainDownTimerView countDownTextView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView jishi;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView ttTab;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   * ItemNoticeBindingImpl passes 0.
   */
  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainDownTimerView countDownTextView, RoundImageView img, ImageView jishi,
      RelativeLayout rel, TextView tt, TextView ttTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTextView = countDownTextView;
    this.img = img;
    this.jishi = jishi;
    this.rel = rel;
    this.tt = tt;
    this.ttTab = ttTab;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was installed with DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_notice and returns the binding attached to the new root,
    // attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, component);
  }

  public static ItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, using the layout id so the library can check that the view
    // came from item_notice.
    return (ItemNoticeBinding)bind(component, view, R.layout.item_notice);
  }
}
