/*
 * Binds the dialog_trans layout, whose root is a LinearLayout, to typed view references. inflate
 * loads the layout and passes its root to bind. bind collects the required descendants and reuses
 * the root as containerDialogTrans. It then either returns a binding whose fields are all non-null
 * or throws, naming the first id it could not find.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class DialogTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final LinearLayout containerDialogTrans;

  @NonNull
  public final TextView descDialogTrans;

  /**
   * line is kept as a plain View, so any view class declared under that id satisfies the lookup
   * without a ClassCastException.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView outBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogTransBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeBtn,
      @NonNull LinearLayout containerDialogTrans, @NonNull TextView descDialogTrans,
      @NonNull View line, @NonNull TextView outBtn, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.containerDialogTrans = containerDialogTrans;
    this.descDialogTrans = descDialogTrans;
    this.line = line;
    this.outBtn = outBtn;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, which matches the casts in bind; a root of any other class fails
    // there before this can be reached.
    return rootView;
  }

  @NonNull
  public static DialogTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams, and attaching is left to addView. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      // containerDialogTrans is the root cast to LinearLayout, taken once agree_btn has been
      // found. A root that is not a LinearLayout throws ClassCastException here even when every id
      // exists.
      LinearLayout containerDialogTrans = (LinearLayout) rootView;

      id = R.id.desc_dialog_trans;
      TextView descDialogTrans = ViewBindings.findChildViewById(rootView, id);
      if (descDialogTrans == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.out_btn;
      TextView outBtn = ViewBindings.findChildViewById(rootView, id);
      if (outBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // title is the last lookup. If it alone is missing, the five earlier views are found and
      // then discarded, and the exception names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogTransBinding((LinearLayout) rootView, agreeBtn, containerDialogTrans,
          descDialogTrans, line, outBtn, text, title);
    }
    // Reached only through a break. id still holds the absent view's id, which is resolved to a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
