/*
 * Gives typed access to the dialog_home_welf layout: its RelativeLayout root and five views found
 * by id, one of them a RoundImageView. inflate builds the tree and calls bind. bind either returns
 * an instance with every field set or throws a NullPointerException for the first view it cannot
 * find.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

/**
 * Entry point to access the generated views from a layout defined in dialog_home_welf.xml.
 */
public final class DialogHomeWelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RoundImageView, so the view with cover_custom_dialog must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView coverCustomDialog;

  @NonNull
  public final Button dismissCustomDialog;

  @NonNull
  public final TextView noShowCustomDialog;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvLink;

  private DialogHomeWelfBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView coverCustomDialog, @NonNull Button dismissCustomDialog,
      @NonNull TextView noShowCustomDialog, @NonNull RelativeLayout rlTotal,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.coverCustomDialog = coverCustomDialog;
    this.dismissCustomDialog = dismissCustomDialog;
    this.noShowCustomDialog = noShowCustomDialog;
    this.rlTotal = rlTotal;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeWelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeWelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned view the layout's root, which bind needs; the
    // parent still lends its layout params, and a true attachToParent adds the root afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_welf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeWelfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Assigning id ahead of every lookup is what lets the code after the block know which view
      // was missing.
      id = R.id.cover_custom_dialog;
      RoundImageView coverCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (coverCustomDialog == null) {
        break missingId;
      }

      id = R.id.dismiss_custom_dialog;
      Button dismissCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissCustomDialog == null) {
        break missingId;
      }

      id = R.id.no_show_custom_dialog;
      TextView noShowCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (noShowCustomDialog == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless it is a RelativeLayout.
      return new DialogHomeWelfBinding((RelativeLayout) rootView, coverCustomDialog,
          dismissCustomDialog, noShowCustomDialog, rlTotal, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
