package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m;

import com.fenranex.mup004.R;

/**
 * Typed view holder for R.layout.verb_address_dialog. The root view is not exposed here; the
 * subclass holds it.
 */
public abstract class VerbAddressDialogBinding extends ViewDataBinding {
  @g0
  public final TextView addressDetail;

  @g0
  public final LinearLayout bottomSaifuli;

  @g0
  public final ImageView close;

  @g0
  public final TextView commit;

  @g0
  public final ImageView img;

  @g0
  public final View line;

  @g0
  public final View line1;

  @g0
  public final TextView namePhone;

  @g0
  public final TextView num;

  @g0
  public final TextView price;

  @g0
  public final RelativeLayout rel;

  @g0
  public final TextView select;

  @g0
  public final TextView title;

  /**
   * line and line1 are plain View and sit beside several TextView parameters. Mixing up their
   * order compiles silently, so a subclass must follow it exactly.
   */
  protected VerbAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressDetail, LinearLayout bottomSaifuli, ImageView close, TextView commit,
      ImageView img, View line, View line1, TextView namePhone, TextView num, TextView price,
      RelativeLayout rel, TextView select, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = addressDetail;
    this.bottomSaifuli = bottomSaifuli;
    this.close = close;
    this.commit = commit;
    this.img = img;
    this.line = line;
    this.line1 = line1;
    this.namePhone = namePhone;
    this.num = num;
    this.price = price;
    this.rel = rel;
    this.select = select;
    this.title = title;
  }

  public static VerbAddressDialogBinding bind(@g0 View view) {
    // Delegates to the two-argument overload with m.i() as the component.
    return bind(view, m.i());
  }

  @g0
  public static VerbAddressDialogBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, m.i());
  }

  @Deprecated
  public static VerbAddressDialogBinding bind(@g0 View view, @h0 Object component) {
    // The result is cast to this type, so view must belong to this layout.
    return (VerbAddressDialogBinding)bind(component, view, R.layout.verb_address_dialog);
  }

  @Deprecated
  @g0
  public static VerbAddressDialogBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup parent,
      boolean attachToParent, @h0 Object component) {
    return (VerbAddressDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.verb_address_dialog, parent, attachToParent, component);
  }

  @g0
  public static VerbAddressDialogBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, m.i());
  }

  @Deprecated
  @g0
  public static VerbAddressDialogBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // With no parent, the root is not attached and its XML layout params are not applied.
    return (VerbAddressDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.verb_address_dialog, null, false, component);
  }
}
