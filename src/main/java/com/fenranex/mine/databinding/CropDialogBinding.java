/*
 * Binds the crop_dialog layout, which has a LinearLayout root, to four required children: a
 * RelativeLayout, a uCrop UCropView and two TextViews. inflate creates the tree and passes it to
 * bind, which finds each child by id in a fixed order. If any child is absent, bind throws
 * NullPointerException with that child's resource name. Otherwise it builds the instance through
 * the private constructor, which sets each final field once.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.yalantis.ucrop.view.UCropView;

public final class CropDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final UCropView cvCropDialog;

  @NonNull
  public final TextView tvDismissCropDialog;

  @NonNull
  public final TextView tvSuccessCropDialog;

  private CropDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull UCropView cvCropDialog, @NonNull TextView tvDismissCropDialog,
      @NonNull TextView tvSuccessCropDialog) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cvCropDialog = cvCropDialog;
    this.tvDismissCropDialog = tvDismissCropDialog;
    this.tvSuccessCropDialog = tvSuccessCropDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater use parent only for layout params. addView
    // attaches only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.crop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and a break keeps the last value. For example, if
    // bottom and cv_crop_dialog are found but tv_dismiss_crop_dialog is not, the exception names
    // tv_dismiss_crop_dialog, and tv_success_crop_dialog is never searched.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cv_crop_dialog;
      // findChildViewById is generic, so the result is cast to UCropView on assignment. A view
      // with this id of another class fails with ClassCastException rather than the missing-id
      // error.
      UCropView cvCropDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvCropDialog == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_crop_dialog;
      TextView tvDismissCropDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissCropDialog == null) {
        break missingId;
      }

      id = R.id.tv_success_crop_dialog;
      TextView tvSuccessCropDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessCropDialog == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new CropDialogBinding((LinearLayout) rootView, bottom, cvCropDialog,
          tvDismissCropDialog, tvSuccessCropDialog);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
