/*
 * Binds the activity_register_edit layout, rooted in a RelativeLayout, to eleven typed child
 * references. These include an EditText, a CircleImageView, a plain View and two LinearLayouts.
 * inflate creates the tree and passes it to bind. bind resolves each child by ID in alphabetical
 * order and constructs the binding once all are found. Otherwise it throws an exception naming the
 * first missing ID.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public final class ActivityRegisterEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAgreenment;

  @NonNull
  public final TextView btnShowAgreenment;

  @NonNull
  public final ImageView editBack;

  @NonNull
  public final TextView editDate;

  @NonNull
  public final TextView editFinish;

  /**
   * The CircleImageView type is checked only when bind assigns the lookup result. A view of
   * another class under edit_img throws ClassCastException there rather than the missing-ID
   * exception.
   */
  @NonNull
  public final CircleImageView editImg;

  /**
   * Typed as EditText, so its text can be read or changed without casting.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView editPifu;

  /**
   * Declared as plain View, so any view class with the edit_space ID satisfies the lookup.
   */
  @NonNull
  public final View editSpace;

  @NonNull
  public final LinearLayout editTitleLayout;

  @NonNull
  public final LinearLayout layoutAgreenment;

  /**
   * The constructor is private, so every instance comes from bind with all eleven references
   * already checked for null.
   */
  private ActivityRegisterEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAgreenment, @NonNull TextView btnShowAgreenment,
      @NonNull ImageView editBack, @NonNull TextView editDate, @NonNull TextView editFinish,
      @NonNull CircleImageView editImg, @NonNull EditText editName, @NonNull TextView editPifu,
      @NonNull View editSpace, @NonNull LinearLayout editTitleLayout,
      @NonNull LinearLayout layoutAgreenment) {
    this.rootView = rootView;
    this.btnAgreenment = btnAgreenment;
    this.btnShowAgreenment = btnShowAgreenment;
    this.editBack = editBack;
    this.editDate = editDate;
    this.editFinish = editFinish;
    this.editImg = editImg;
    this.editName = editName;
    this.editPifu = editPifu;
    this.editSpace = editSpace;
    this.editTitleLayout = editTitleLayout;
    this.layoutAgreenment = layoutAgreenment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast in bind, which is the same object inflate produced or the caller
    // passed in.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterEditBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves the failing ID in it for the error
    // message.
    missingId: {
      // Lookups run from btn_agreenment to layout_agreenment. The first null ends the search, so
      // later views are neither checked nor reported.
      id = R.id.btn_agreenment;
      ImageView btnAgreenment = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreenment == null) {
        break missingId;
      }

      id = R.id.btn_show_agreenment;
      TextView btnShowAgreenment = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAgreenment == null) {
        break missingId;
      }

      id = R.id.edit_back;
      ImageView editBack = ViewBindings.findChildViewById(rootView, id);
      if (editBack == null) {
        break missingId;
      }

      id = R.id.edit_date;
      TextView editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.edit_finish;
      TextView editFinish = ViewBindings.findChildViewById(rootView, id);
      if (editFinish == null) {
        break missingId;
      }

      id = R.id.edit_img;
      CircleImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_pifu;
      TextView editPifu = ViewBindings.findChildViewById(rootView, id);
      if (editPifu == null) {
        break missingId;
      }

      id = R.id.edit_space;
      View editSpace = ViewBindings.findChildViewById(rootView, id);
      if (editSpace == null) {
        break missingId;
      }

      // This ID mixes underscore and camel case; the lookup must use it exactly as declared in
      // R.id.
      id = R.id.edit_titleLayout;
      LinearLayout editTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_agreenment;
      LinearLayout layoutAgreenment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreenment == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share the types TextView or
      // ImageView, so a swap would compile yet bind fields to the wrong views.
      return new ActivityRegisterEditBinding((RelativeLayout) rootView, btnAgreenment,
          btnShowAgreenment, editBack, editDate, editFinish, editImg, editName, editPifu, editSpace,
          editTitleLayout, layoutAgreenment);
    }
    // For example, if edit_name is absent, id is R.id.edit_name and the message ends with a name
    // of the form package:id/edit_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
