/*
 * Binds the two TextViews of the cancellation_dialog layout, whose root must be a LinearLayout.
 * inflate builds the layout and passes the root to bind. bind finds cancel_cancellation_dialog and
 * then next_cancellation_dialog, and throws if either is missing.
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

public final class CancellationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelCancellationDialog;

  @NonNull
  public final TextView nextCancellationDialog;

  private CancellationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelCancellationDialog, @NonNull TextView nextCancellationDialog) {
    this.rootView = rootView;
    this.cancelCancellationDialog = cancelCancellationDialog;
    this.nextCancellationDialog = nextCancellationDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancellation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationDialogBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // cancel_cancellation_dialog is checked first, so if both ids are missing the message names
      // it.
      id = R.id.cancel_cancellation_dialog;
      TextView cancelCancellationDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelCancellationDialog == null) {
        break missingId;
      }

      id = R.id.next_cancellation_dialog;
      TextView nextCancellationDialog = ViewBindings.findChildViewById(rootView, id);
      if (nextCancellationDialog == null) {
        break missingId;
      }

      return new CancellationDialogBinding((LinearLayout) rootView, cancelCancellationDialog,
          nextCancellationDialog);
    }
    // id is whichever lookup failed, for example next_cancellation_dialog when only the second
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
