/*
 * Turns the popup_add_black_user layout into a holder with its cancel and confirm text views.
 * inflate builds the tree and passes its root to bind. bind finds both views by id and returns
 * them with the LinearLayout root, or throws if either is absent. Callers show getRoot() and
 * attach listeners to the two public views.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class PopupAddBlackUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBlackUserCancel;

  @NonNull
  public final TextView addBlackUserConfirm;

  private PopupAddBlackUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBlackUserCancel, @NonNull TextView addBlackUserConfirm) {
    this.rootView = rootView;
    this.addBlackUserCancel = addBlackUserCancel;
    this.addBlackUserConfirm = addBlackUserConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given with false only shapes the root's layout params. When attachToParent is
    // true, parent must be non-null, because the next step calls addView on it directly.
    View root = inflater.inflate(R.layout.popup_add_black_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddBlackUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Cancel is looked up before confirm. If both are missing, only add_black_user_cancel is
    // reported, because id still holds it when the first break occurs.
    missingId: {
      id = R.id.add_black_user_cancel;
      TextView addBlackUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (addBlackUserCancel == null) {
        break missingId;
      }

      id = R.id.add_black_user_confirm;
      TextView addBlackUserConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addBlackUserConfirm == null) {
        break missingId;
      }

      // The root is never searched by id. It is cast once both children exist, and anything other
      // than a LinearLayout throws ClassCastException here.
      return new PopupAddBlackUserBinding((LinearLayout) rootView, addBlackUserCancel,
          addBlackUserConfirm);
    }
    // The resource name of the missing id, in package:id/entry form, is appended so the exception
    // points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
