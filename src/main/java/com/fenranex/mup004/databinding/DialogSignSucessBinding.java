/*
 * Binds the sign-success dialog layout to typed view references. inflate loads
 * R.layout.dialog_sign_sucess and passes the root to bind. bind finds six required descendants in
 * a fixed order and builds the binding only once all of them are present. No field here is the
 * root itself, so the root is reachable only through getRoot.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class DialogSignSucessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dismissSignDialog;

  @NonNull
  public final ImageView imgSucess;

  @NonNull
  public final TextView pointSignDialog;

  @NonNull
  public final TextView receiveSignDialog;

  /**
   * rlTotal is found by a lookup below the root, so it is a separate RelativeLayout from the one
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvTitle;

  private DialogSignSucessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dismissSignDialog, @NonNull ImageView imgSucess,
      @NonNull TextView pointSignDialog, @NonNull TextView receiveSignDialog,
      @NonNull RelativeLayout rlTotal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dismissSignDialog = dismissSignDialog;
    this.imgSucess = imgSucess;
    this.pointSignDialog = pointSignDialog;
    this.receiveSignDialog = receiveSignDialog;
    this.rlTotal = rlTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSucessBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the throw below can report which lookup failed.
    int id;
    missingId: {
      id = R.id.dismiss_sign_dialog;
      Button dismissSignDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissSignDialog == null) {
        break missingId;
      }

      id = R.id.img_sucess;
      ImageView imgSucess = ViewBindings.findChildViewById(rootView, id);
      if (imgSucess == null) {
        break missingId;
      }

      id = R.id.point_sign_dialog;
      TextView pointSignDialog = ViewBindings.findChildViewById(rootView, id);
      if (pointSignDialog == null) {
        break missingId;
      }

      id = R.id.receive_sign_dialog;
      TextView receiveSignDialog = ViewBindings.findChildViewById(rootView, id);
      if (receiveSignDialog == null) {
        break missingId;
      }

      id = R.id.rl_total;
      // Lookups stop at the first null. If both rl_total and tv_title were absent, only rl_total
      // would be reported.
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here. A root of any other class throws
      // ClassCastException after all six lookups have passed.
      return new DialogSignSucessBinding((RelativeLayout) rootView, dismissSignDialog, imgSucess,
          pointSignDialog, receiveSignDialog, rlTotal, tvTitle);
    }
    // The failure path turns the int id left by the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
