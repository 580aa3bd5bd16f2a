/*
 * Binds the sign-day dialog layout to typed view references. inflate loads
 * R.layout.dialog_sign_day and passes the root to bind. bind looks up three required descendants,
 * reuses the root as rel, and throws an exception naming the first id it cannot find.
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

public final class DialogSignDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancleUpdate;

  @NonNull
  public final ImageView header;

  @NonNull
  public final RelativeLayout rel;

  /**
   * scroll_view must be a RelativeLayout in the layout; any other class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout scrollView;

  private DialogSignDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancleUpdate, @NonNull ImageView header, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout scrollView) {
    this.rootView = rootView;
    this.btnCancleUpdate = btnCancleUpdate;
    this.header = header;
    this.rel = rel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and addView below does the attaching. That needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancle_update;
      ImageView btnCancleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCancleUpdate == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // rel is the root itself, taken by cast rather than looked up, so rel and getRoot() return
      // the same object.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      RelativeLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogSignDayBinding((RelativeLayout) rootView, btnCancleUpdate, header, rel,
          scrollView);
    }
    // Reached only by a break, with id still set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
