/*
 * Gives typed access to the six named children of the custom_ios_re_dialog layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes it to bind. bind finds the six child views
 * by id in a fixed order and builds the binding only when every one is present; otherwise it
 * throws on the first one that is missing. getRoot returns the same root that bind received.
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

public final class CustomIosReDialogBinding implements ViewBinding {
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
   * Private so that instances come only from bind, which has already checked each view for null.
   */
  private CustomIosReDialogBinding(@NonNull RelativeLayout rootView,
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
  public static CustomIosReDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the layout parameters for the root; attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static CustomIosReDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_ios_re_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIosReDialogBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // The labeled block acts as an early exit. A null lookup breaks out with id still holding the
    // id just searched, and the code after the block turns it into an exception.
    missingId: {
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

      // The root is not looked up but cast to RelativeLayout, which throws ClassCastException if
      // the layout root has another type.
      return new CustomIosReDialogBinding((RelativeLayout) rootView, bottomoll, btnCancel, btnExit,
          firstTitle, layoutTitle, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
