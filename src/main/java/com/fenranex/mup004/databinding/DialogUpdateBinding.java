/*
 * Binds the update dialog layout to typed references for its buttons, progress views and list.
 * inflate loads R.layout.dialog_update and passes the root to bind. bind finds nine required
 * descendants one by one, reuses the root as rel, and builds the binding only when every lookup
 * has succeeded. The first lookup that returns null breaks out, and its id is reported in a
 * NullPointerException. A layout that lacks a view therefore fails at binding time, not on first
 * use of the field.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUpdateApkDialog;

  @NonNull
  public final RelativeLayout containerBtnUpdateApkDialog;

  @NonNull
  public final ImageView dismissDialogUpdate;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout scrollView;

  /**
   * titleUpdateApkDialog is a RecyclerView. This class sets no adapter or layout manager on it; it
   * only hands the view over.
   */
  @NonNull
  public final RecyclerView titleUpdateApkDialog;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final RelativeLayout updateProgressContainer;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnUpdateApkDialog,
      @NonNull RelativeLayout containerBtnUpdateApkDialog,
      @NonNull ImageView dismissDialogUpdate, @NonNull ImageView header,
      @NonNull ProgressBar pbUpdateProgress, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout scrollView, @NonNull RecyclerView titleUpdateApkDialog,
      @NonNull TextView tvUpdateProgress, @NonNull RelativeLayout updateProgressContainer) {
    this.rootView = rootView;
    this.btnUpdateApkDialog = btnUpdateApkDialog;
    this.containerBtnUpdateApkDialog = containerBtnUpdateApkDialog;
    this.dismissDialogUpdate = dismissDialogUpdate;
    this.header = header;
    this.pbUpdateProgress = pbUpdateProgress;
    this.rel = rel;
    this.scrollView = scrollView;
    this.titleUpdateApkDialog = titleUpdateApkDialog;
    this.tvUpdateProgress = tvUpdateProgress;
    this.updateProgressContainer = updateProgressContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching; the root's layout_ attributes are not applied as
   * LayoutParams.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only builds LayoutParams. addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id at exactly the absent view. Example: a
    // layout without pb_update_progress passes the first four lookups and fails with that id.
    missingId: {
      id = R.id.btn_update_apk_dialog;
      TextView btnUpdateApkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApkDialog == null) {
        break missingId;
      }

      id = R.id.container_btn_update_apk_dialog;
      RelativeLayout containerBtnUpdateApkDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnUpdateApkDialog == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog_update;
      ImageView dismissDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogUpdate == null) {
        break missingId;
      }

      id = R.id.header;
      // The sign-day dialog uses the same R.id.header, but each lookup searches only the tree
      // under this rootView, so the two dialogs never pick up each other's view.
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pb_update_progress;
      ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      // rel is the root taken by cast, not by lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      RelativeLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_update_apk_dialog;
      RecyclerView titleUpdateApkDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleUpdateApkDialog == null) {
        break missingId;
      }

      id = R.id.tv_update_progress;
      TextView tvUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      id = R.id.update_progress_container;
      RelativeLayout updateProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressContainer == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rel, as a public field, so getRoot() and
      // rel are the same object.
      return new DialogUpdateBinding((RelativeLayout) rootView, btnUpdateApkDialog,
          containerBtnUpdateApkDialog, dismissDialogUpdate, header, pbUpdateProgress, rel,
          scrollView, titleUpdateApkDialog, tvUpdateProgress, updateProgressContainer);
    }
    // Only the failure path reaches this point; the leftover id is turned into a resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
