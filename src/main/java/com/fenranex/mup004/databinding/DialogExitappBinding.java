/*
 * Holds the dialog_exitapp layout's RelativeLayout root and the three TextViews it needs by id.
 * inflate builds the tree and calls bind. bind finds the three views in turn and either returns a
 * complete instance or throws a NullPointerException naming the first absent id.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

/**
 * Entry point to access the generated views from a layout defined in dialog_exitapp.xml.
 */
public final class DialogExitappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancleExit;

  @NonNull
  public final TextView btnDelExit;

  @NonNull
  public final TextView btnSaveExit;

  private DialogExitappBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancleExit,
      @NonNull TextView btnDelExit, @NonNull TextView btnSaveExit) {
    this.rootView = rootView;
    this.btnCancleExit = btnCancleExit;
    this.btnDelExit = btnDelExit;
    this.btnSaveExit = btnSaveExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitappBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root; attachToParent is honoured by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exitapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitappBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups follow field order, so the first null found decides which id the exception
      // reports.
      id = R.id.btn_cancle_exit;
      TextView btnCancleExit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancleExit == null) {
        break missingId;
      }

      id = R.id.btn_del_exit;
      TextView btnDelExit = ViewBindings.findChildViewById(rootView, id);
      if (btnDelExit == null) {
        break missingId;
      }

      id = R.id.btn_save_exit;
      TextView btnSaveExit = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveExit == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new DialogExitappBinding((RelativeLayout) rootView, btnCancleExit, btnDelExit,
          btnSaveExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
