/*
 * Gives typed access to the views of the dialog_address layout, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind searches for eleven children by id in
 * a fixed order, takes the root itself for layoutDialogAddress, and calls the private constructor
 * only when every search succeeds. The first failed search ends bind with an exception naming that
 * id, so a built instance never holds a null field.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public final class DialogAddressBinding implements ViewBinding {
  /**
   * The root of the tree, also exposed publicly as layoutDialogAddress.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final EditText edittextAddress;

  @NonNull
  public final EditText edittextName;

  @NonNull
  public final EditText edittextPhone;

  @NonNull
  public final ImageButton imagebuttonSubmit;

  /**
   * Not a separate child: bind fills it with the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutDialogAddress;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewCity;

  @NonNull
  public final TextView textviewCityEdit;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewPhone;

  @NonNull
  public final TextView textviewPrompt;

  /**
   * The argument order must match the call in bind, where layoutDialogAddress and rootView are the
   * same view.
   */
  private DialogAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull EditText edittextAddress,
      @NonNull EditText edittextName, @NonNull EditText edittextPhone,
      @NonNull ImageButton imagebuttonSubmit, @NonNull LinearLayout layoutDialogAddress,
      @NonNull TextView textviewAddress, @NonNull TextView textviewCity,
      @NonNull TextView textviewCityEdit, @NonNull TextView textviewName,
      @NonNull TextView textviewPhone, @NonNull TextView textviewPrompt) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.edittextAddress = edittextAddress;
    this.edittextName = edittextName;
    this.edittextPhone = edittextPhone;
    this.imagebuttonSubmit = imagebuttonSubmit;
    this.layoutDialogAddress = layoutDialogAddress;
    this.textviewAddress = textviewAddress;
    this.textviewCity = textviewCity;
    this.textviewCityEdit = textviewCityEdit;
    this.textviewName = textviewName;
    this.textviewPhone = textviewPhone;
    this.textviewPrompt = textviewPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, so parent, if given, only supplies its layout
   * parameters. attachToParent true then requires a non-null parent for addView.
   */
  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each step sets id before its search, so on a null result the break leaves id naming the
    // missing view. For example, if edittext_name is absent, the searches for circleImageView and
    // edittext_address succeed, id becomes R.id.edittext_name, and none of the later views are
    // searched.
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.edittext_address;
      EditText edittextAddress = ViewBindings.findChildViewById(rootView, id);
      if (edittextAddress == null) {
        break missingId;
      }

      id = R.id.edittext_name;
      EditText edittextName = ViewBindings.findChildViewById(rootView, id);
      if (edittextName == null) {
        break missingId;
      }

      id = R.id.edittext_phone;
      EditText edittextPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittextPhone == null) {
        break missingId;
      }

      id = R.id.imagebutton_submit;
      ImageButton imagebuttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonSubmit == null) {
        break missingId;
      }

      // Taken from the root by a cast, since findChildViewById does not match the root itself. id
      // is not updated here, and the next step reassigns it before any break can occur.
      LinearLayout layoutDialogAddress = (LinearLayout) rootView;

      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      id = R.id.textview_city;
      TextView textviewCity = ViewBindings.findChildViewById(rootView, id);
      if (textviewCity == null) {
        break missingId;
      }

      id = R.id.textview_city_edit;
      TextView textviewCityEdit = ViewBindings.findChildViewById(rootView, id);
      if (textviewCityEdit == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.textview_phone;
      TextView textviewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhone == null) {
        break missingId;
      }

      id = R.id.textview_prompt;
      TextView textviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrompt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, which the cast above has already checked.
      return new DialogAddressBinding((LinearLayout) rootView, circleImageView, edittextAddress,
          edittextName, edittextPhone, imagebuttonSubmit, layoutDialogAddress, textviewAddress,
          textviewCity, textviewCityEdit, textviewName, textviewPhone, textviewPrompt);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
