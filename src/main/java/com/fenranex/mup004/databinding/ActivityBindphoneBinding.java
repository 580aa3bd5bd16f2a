/*
 * Binds the activity_bindphone layout, a LinearLayout root holding twelve required views. These
 * are two EditTexts with an ImageView beside each, a Button, an ImageButton, a nested
 * LinearLayout, five TextViews and one view typed only as View. inflate creates the tree from the
 * resource and passes its root to bind. bind resolves the twelve children by ID in field order,
 * throwing with the resource name of the first one absent. A successful bind yields a binding
 * where every field is non-null, so screens can wire listeners and read input without further
 * lookups.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityBindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindPhone;

  /**
   * Typed as TextView although named as a button, so callers get TextView methods only; a Button
   * in the layout would also satisfy this type.
   */
  @NonNull
  public final TextView btnRequestCode;

  @NonNull
  public final ImageView clearCode;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final EditText editInputCode;

  @NonNull
  public final EditText editInputPhone;

  @NonNull
  public final ImageButton imagebuttonBack;

  @NonNull
  public final LinearLayout linearlayoutHideErrornName;

  @NonNull
  public final TextView numberTv;

  /**
   * Typed as plain View, so the layout may use any view class for this ID, and callers only get
   * View methods.
   */
  @NonNull
  public final View spaceBind;

  @NonNull
  public final TextView textNotphone;

  @NonNull
  public final TextView textViewErrorName;

  /**
   * Private; the thirteen arguments arrive already checked by bind, in the same order as the
   * fields.
   */
  private ActivityBindphoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindPhone,
      @NonNull TextView btnRequestCode, @NonNull ImageView clearCode,
      @NonNull ImageView clearPhone, @NonNull EditText editInputCode,
      @NonNull EditText editInputPhone, @NonNull ImageButton imagebuttonBack,
      @NonNull LinearLayout linearlayoutHideErrornName, @NonNull TextView numberTv,
      @NonNull View spaceBind, @NonNull TextView textNotphone,
      @NonNull TextView textViewErrorName) {
    this.rootView = rootView;
    this.btnBindPhone = btnBindPhone;
    this.btnRequestCode = btnRequestCode;
    this.clearCode = clearCode;
    this.clearPhone = clearPhone;
    this.editInputCode = editInputCode;
    this.editInputPhone = editInputPhone;
    this.imagebuttonBack = imagebuttonBack;
    this.linearlayoutHideErrornName = linearlayoutHideErrornName;
    this.numberTv = numberTv;
    this.spaceBind = spaceBind;
    this.textNotphone = textNotphone;
    this.textViewErrorName = textViewErrorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; with attachToParent true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The twelve lookups run in field order and each writes id first, so a break leaves id on the
    // first missing view; for example, if both clear ImageViews are absent, clear_code is
    // reported, not clear_phone.
    missingId: {
      id = R.id.btn_bind_phone;
      Button btnBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.btn_request_code;
      // The assignment casts whatever view carries this ID to TextView; a view of an unrelated
      // type throws ClassCastException here rather than taking the missing-ID path.
      TextView btnRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCode == null) {
        break missingId;
      }

      id = R.id.clear_code;
      ImageView clearCode = ViewBindings.findChildViewById(rootView, id);
      if (clearCode == null) {
        break missingId;
      }

      id = R.id.clear_phone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.edit_input_code;
      EditText editInputCode = ViewBindings.findChildViewById(rootView, id);
      if (editInputCode == null) {
        break missingId;
      }

      id = R.id.edit_input_phone;
      EditText editInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (editInputPhone == null) {
        break missingId;
      }

      id = R.id.imagebutton_back;
      ImageButton imagebuttonBack = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonBack == null) {
        break missingId;
      }

      id = R.id.linearlayout_hide_errorn_name;
      LinearLayout linearlayoutHideErrornName = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutHideErrornName == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.space_bind;
      // Because the target type is View, any view with this ID is accepted; this check fails only
      // when the ID is absent.
      View spaceBind = ViewBindings.findChildViewById(rootView, id);
      if (spaceBind == null) {
        break missingId;
      }

      id = R.id.text_notphone;
      TextView textNotphone = ViewBindings.findChildViewById(rootView, id);
      if (textNotphone == null) {
        break missingId;
      }

      id = R.id.textView_error_name;
      TextView textViewErrorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is of another type.
      return new ActivityBindphoneBinding((LinearLayout) rootView, btnBindPhone, btnRequestCode,
          clearCode, clearPhone, editInputCode, editInputPhone, imagebuttonBack,
          linearlayoutHideErrornName, numberTv, spaceBind, textNotphone, textViewErrorName);
    }
    // Only a break reaches this point, so the resource name always belongs to a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
