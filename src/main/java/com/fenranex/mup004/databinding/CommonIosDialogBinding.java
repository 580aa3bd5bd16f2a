/*
 * Binds the common_ios_dialog resource to six typed views under a RelativeLayout root: two title
 * text views, two buttons and two inner RelativeLayouts. The inflate overloads inflate the layout
 * detached and pass the root to bind. bind checks each id in turn and either returns a binding
 * with every field set or throws naming the first absent view. Instances hold only references to
 * the views, and the views' state belongs to the view tree.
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

public final class CommonIosDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so another root type fails there.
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
   * Private so that construction goes through bind and its null checks.
   */
  private CommonIosDialogBinding(@NonNull RelativeLayout rootView,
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
  public static CommonIosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params during inflation. With attachToParent true it must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.common_ios_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIosDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searched in this order among descendants only. If both btn_exit and title are missing, the
      // exception reports btn_exit because it is checked first.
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

      // Every lookup succeeded, so the fields are all non-null.
      return new CommonIosDialogBinding((RelativeLayout) rootView, bottomoll, btnCancel, btnExit,
          firstTitle, layoutTitle, title);
    }
    // id still holds the lookup that returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
