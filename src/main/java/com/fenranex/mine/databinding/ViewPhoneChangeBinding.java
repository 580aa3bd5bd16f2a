/*
 * Binds the view_phone_change layout: inflate builds the view tree and hands its root to bind,
 * which looks up eleven child views by ID and keeps them in public final fields. The lookups run
 * in a fixed order and stop at the first one that finds nothing, whose ID becomes the exception
 * message, so a returned binding has every field set. The root must be a RelativeLayout because
 * bind casts it before constructing. Each call to inflate or bind yields a new, independent
 * instance.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class ViewPhoneChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView changePhoneClose;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final TextView phoneChangeHint;

  @NonNull
  public final TextView phoneChangePreservation;

  @NonNull
  public final View phoneCodeBottomLine;

  @NonNull
  public final EditText phoneCodeEdit;

  @NonNull
  public final RelativeLayout phoneCodeInputLayout;

  @NonNull
  public final TextView phoneCodeLine;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RelativeLayout phoneInputLayout;

  @NonNull
  public final View phoneLine;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view; the arguments are stored as given.
   */
  private ViewPhoneChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView changePhoneClose, @NonNull TextView getPhoneCode,
      @NonNull TextView phoneChangeHint, @NonNull TextView phoneChangePreservation,
      @NonNull View phoneCodeBottomLine, @NonNull EditText phoneCodeEdit,
      @NonNull RelativeLayout phoneCodeInputLayout, @NonNull TextView phoneCodeLine,
      @NonNull EditText phoneEdit, @NonNull RelativeLayout phoneInputLayout,
      @NonNull View phoneLine) {
    this.rootView = rootView;
    this.changePhoneClose = changePhoneClose;
    this.getPhoneCode = getPhoneCode;
    this.phoneChangeHint = phoneChangeHint;
    this.phoneChangePreservation = phoneChangePreservation;
    this.phoneCodeBottomLine = phoneCodeBottomLine;
    this.phoneCodeEdit = phoneCodeEdit;
    this.phoneCodeInputLayout = phoneCodeInputLayout;
    this.phoneCodeLine = phoneCodeLine;
    this.phoneEdit = phoneEdit;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLine = phoneLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until it is added to one.
   */
  @NonNull
  public static ViewPhoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to parent without adding the view; the add, when wanted, happens just below.
    View root = inflater.inflate(R.layout.view_phone_change, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneChangeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so the first missing view can be reported.
    int id;
    // Any break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the ID whose lookup failed.
    missingId: {
      // Order decides which view is reported: if phone_code_edit and phone_line were both absent,
      // the first five lookups succeed, id becomes R.id.phone_code_edit and only that name appears
      // in the message.
      id = R.id.change_phone_close;
      ImageView changePhoneClose = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneClose == null) {
        break missingId;
      }

      id = R.id.get_phone_code;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.phone_change_hint;
      TextView phoneChangeHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeHint == null) {
        break missingId;
      }

      id = R.id.phone_change_preservation;
      TextView phoneChangePreservation = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangePreservation == null) {
        break missingId;
      }

      id = R.id.phone_code_bottom_line;
      View phoneCodeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeBottomLine == null) {
        break missingId;
      }

      id = R.id.phone_code_edit;
      EditText phoneCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeEdit == null) {
        break missingId;
      }

      id = R.id.phone_code_input_layout;
      RelativeLayout phoneCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_code_line;
      TextView phoneCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeLine == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      RelativeLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewPhoneChangeBinding((RelativeLayout) rootView, changePhoneClose, getPhoneCode,
          phoneChangeHint, phoneChangePreservation, phoneCodeBottomLine, phoneCodeEdit,
          phoneCodeInputLayout, phoneCodeLine, phoneEdit, phoneInputLayout, phoneLine);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message points at
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
