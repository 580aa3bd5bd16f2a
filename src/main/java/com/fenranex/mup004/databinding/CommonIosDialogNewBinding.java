/*
 * Binds the common_ios_dialog_new resource to six typed views under a RelativeLayout root. It uses
 * the same field names, view types and lookup ids as CommonIosDialogBinding and differs only in
 * the layout resource it inflates. The inflate overloads inflate that layout detached and hand its
 * root to bind. bind checks each id in order and returns a binding with every field set, or throws
 * naming the first absent view.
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

public final class CommonIosDialogNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a RelativeLayout for the cast in bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomoll;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private CommonIosDialogNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomoll, @NonNull Button btnCancel, @NonNull Button btnExit,
      @NonNull TextView firstTitle, @NonNull RelativeLayout layoutTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomoll = bottomoll;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.firstTitle = firstTitle;
    this.layoutTitle = layoutTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIosDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIosDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below only when asked. With attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.common_ios_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIosDialogNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search only below the root, in this order. The first null ends the block, so later
      // ids are never checked in that call.
      id = R.id.bottomoll;
      RelativeLayout bottomoll = ViewBindings.findChildViewById(rootView, id);
      if (bottomoll == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new CommonIosDialogNewBinding((RelativeLayout) rootView, bottomoll, btnCancel, btnExit,
          firstTitle, layoutTitle, title);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
