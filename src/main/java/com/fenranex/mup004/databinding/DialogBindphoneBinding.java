/*
 * Gives typed access to the views of the dialog_bindphone layout, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind searches for nine children by id in a
 * fixed order and builds the binding only when all of them are present. A missing child stops the
 * searches at once and raises an exception naming its id, and getRoot returns the root that bind
 * was given.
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

public final class DialogBindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindPhone;

  @NonNull
  public final Button btnRequestCode;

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
  public final TextView numberTv;

  @NonNull
  public final TextView textNotphone;

  /**
   * Private, so every instance comes from bind with all nine views already checked for null.
   */
  private DialogBindphoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindPhone,
      @NonNull Button btnRequestCode, @NonNull ImageView clearCode, @NonNull ImageView clearPhone,
      @NonNull EditText editInputCode, @NonNull EditText editInputPhone,
      @NonNull ImageButton imagebuttonBack, @NonNull TextView numberTv,
      @NonNull TextView textNotphone) {
    this.rootView = rootView;
    this.btnBindPhone = btnBindPhone;
    this.btnRequestCode = btnRequestCode;
    this.clearCode = clearCode;
    this.clearPhone = clearPhone;
    this.editInputCode = editInputCode;
    this.editInputPhone = editInputPhone;
    this.imagebuttonBack = imagebuttonBack;
    this.numberTv = numberTv;
    this.textNotphone = textNotphone;
  }

  /**
   * Returns the root typed as a LinearLayout, the same object that bind cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, so parent, if present, only supplies its layout parameters.
   * addView then attaches it, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindphoneBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // id is written before each search so the code after the block can name the failed view. For
    // example, if clear_phone is absent, btn_bind_phone, btn_request_code and clear_code are
    // found, id becomes R.id.clear_phone, and the remaining five searches never run.
    missingId: {
      id = R.id.btn_bind_phone;
      Button btnBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.btn_request_code;
      Button btnRequestCode = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.text_notphone;
      TextView textNotphone = ViewBindings.findChildViewById(rootView, id);
      if (textNotphone == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException
      // rather than the NullPointerException below.
      return new DialogBindphoneBinding((LinearLayout) rootView, btnBindPhone, btnRequestCode,
          clearCode, clearPhone, editInputCode, editInputPhone, imagebuttonBack, numberTv,
          textNotphone);
    }
    // Reached only by a break; getResourceName maps the id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
