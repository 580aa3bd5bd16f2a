/*
 * Gives typed access to thirteen views of the verb_address_dialog layout (address, name and phone
 * text, close and commit controls, an image, separators, price and count text, a title, a
 * selection label and two containers) and static factories that inflate that layout or wrap its
 * root. All factory paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.verb_address_dialog, and the result is cast to this abstract type.
 * VerbAddressDialogBindingImpl supplies the views in constructor parameter order.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fenranex.mup004.R;

public abstract class VerbAddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final LinearLayout bottomSaifuli;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView img;

  /**
   * line and line1 are plain View fields, so only View methods such as setVisibility are available
   * on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView title;

  /**
   * Seven TextView parameters appear in one list, so a subclass must match this order exactly; two
   * TextView arguments in the wrong places would compile yet swap their fields.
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

  public static VerbAddressDialogBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent false leaves adding the root to parent to the caller, with parent used only for
   * layout parameters.
   */
  @NonNull
  public static VerbAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerbAddressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for R.layout.verb_address_dialog is cast to this type;
    // component may be null.
    return (VerbAddressDialogBinding)bind(component, view, R.layout.verb_address_dialog);
  }

  @Deprecated
  @NonNull
  public static VerbAddressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen together, so every view field is populated in the returned
    // object.
    return (VerbAddressDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.verb_address_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static VerbAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerbAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached; the caller attaches it, for example as a
    // dialog's content view.
    return (VerbAddressDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.verb_address_dialog, null, false, component);
  }
}
