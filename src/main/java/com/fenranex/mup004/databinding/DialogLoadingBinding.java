/*
 * Binds the dialog_loading layout: a LinearLayout root, plus a CircleProgressBar and an ImageView
 * found by id. inflate builds the tree and passes its root to bind. bind returns an instance only
 * when both views are found, and otherwise throws NullPointerException naming the first missing
 * id.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.other.CircleProgressBar;

/**
 * Entry point to access the generated views from a layout defined in dialog_loading.xml.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CircleProgressBar, so the view with this id must be of that class.
   */
  @NonNull
  public final CircleProgressBar progressBar1;

  @NonNull
  public final ImageView promptLoadingDialog;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar progressBar1, @NonNull ImageView promptLoadingDialog) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.promptLoadingDialog = promptLoadingDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the return value the layout root; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // If both views are absent, only progressBar1 is reported, since it is looked up first.
      id = R.id.progressBar1;
      CircleProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.prompt_loading_dialog;
      ImageView promptLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (promptLoadingDialog == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, progressBar1, promptLoadingDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
