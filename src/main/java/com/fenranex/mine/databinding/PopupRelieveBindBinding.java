/*
 * Turns the popup_relieve_bind layout into a holder with its cancel and confirm text views.
 * inflate builds the view tree and passes its root to bind. bind finds both views by id and
 * returns them with the LinearLayout root, or throws if either is absent. Callers show getRoot()
 * and handle clicks on the two public views.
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

public final class PopupRelieveBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView relieveBindCancel;

  @NonNull
  public final TextView relieveBindConfirm;

  private PopupRelieveBindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView relieveBindCancel, @NonNull TextView relieveBindConfirm) {
    this.rootView = rootView;
    this.relieveBindCancel = relieveBindCancel;
    this.relieveBindConfirm = relieveBindConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRelieveBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRelieveBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed with false only supplies layout params. Attachment is a separate step that
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_relieve_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRelieveBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Cancel is checked before confirm. If both are missing, id still holds relieve_bind_cancel at
    // the first break, so only that id is reported.
    missingId: {
      id = R.id.relieve_bind_cancel;
      TextView relieveBindCancel = ViewBindings.findChildViewById(rootView, id);
      if (relieveBindCancel == null) {
        break missingId;
      }

      id = R.id.relieve_bind_confirm;
      TextView relieveBindConfirm = ViewBindings.findChildViewById(rootView, id);
      if (relieveBindConfirm == null) {
        break missingId;
      }

      // The root is used by cast, not by lookup. It must be a LinearLayout, or this line throws
      // ClassCastException after both children are found.
      return new PopupRelieveBindBinding((LinearLayout) rootView, relieveBindCancel,
          relieveBindConfirm);
    }
    // The full resource name of the failing id is appended, so the error names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
