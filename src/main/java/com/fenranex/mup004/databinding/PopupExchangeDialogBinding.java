/*
 * Binds popup_exchange_dialog, a LinearLayout root with two TextViews, to final fields. inflate
 * creates the tree and hands it to bind. bind resolves both children by id or throws
 * NullPointerException naming the first absent one. Its ids match those in PopupBoxDialogBinding,
 * and lookups stay inside the tree given to bind, so each binding reads only its own layout.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class PopupExchangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView or any subclass of it with this id satisfies the lookup, because the field is typed
   * as TextView.
   */
  @NonNull
  public final TextView dialogButton;

  @NonNull
  public final TextView dialogText;

  private PopupExchangeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogButton, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the value passed to bind is the dialog root and not the parent; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.popup_exchange_dialog, parent, false);
    // Setting this to true with a null parent fails, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExchangeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // dialog_button is checked before dialog_text, so when both are absent only the button's id is
    // reported.
    missingId: {
      id = R.id.dialog_button;
      TextView dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class fails with
      // ClassCastException.
      return new PopupExchangeDialogBinding((LinearLayout) rootView, dialogButton, dialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
