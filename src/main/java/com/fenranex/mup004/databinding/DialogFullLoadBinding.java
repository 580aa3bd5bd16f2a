/*
 * Binds the dialog_full_load layout: one ImageView found by id under the root, and the
 * RelativeLayout root itself, which fills both rootView and layoutProgressDialog. inflate builds
 * the tree and calls bind. With a single required view, bind checks it directly and needs no
 * labelled block.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

/**
 * Entry point to access the generated views from a layout defined in dialog_full_load.xml.
 */
public final class DialogFullLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProgressDialog;

  @NonNull
  public final RelativeLayout layoutProgressDialog;

  private DialogFullLoadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProgressDialog, @NonNull RelativeLayout layoutProgressDialog) {
    this.rootView = rootView;
    this.imgProgressDialog = imgProgressDialog;
    this.layoutProgressDialog = layoutProgressDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_full_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullLoadBinding bind(@NonNull View rootView) {
    // A null result here throws NullPointerException carrying the id's resource name, the same
    // message form the other bindings use.
    ImageView imgProgressDialog = ViewBindings.findChildViewById(rootView, R.id.img_ProgressDialog);
    if (imgProgressDialog == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img_ProgressDialog);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is used as this field without a lookup; the cast throws ClassCastException for any
    // root that is not a RelativeLayout.
    RelativeLayout layoutProgressDialog = (RelativeLayout) rootView;

    return new DialogFullLoadBinding(layoutProgressDialog, imgProgressDialog,
        layoutProgressDialog);
  }
}
