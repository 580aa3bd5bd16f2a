/*
 * Wraps the views of the activity_comments layout in one object, so callers reach each child
 * through a typed final field instead of repeated id lookups. Both inflate methods build the view
 * tree and hand it to bind. bind finds each child by id and throws at the first one that is
 * absent; otherwise it returns a binding whose fields stay fixed for its lifetime.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout commentsContainer;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than by id
   * lookup; a change made through either reference changes the one root layout.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView titleText;

  private ActivityCommentsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView close, @NonNull LinearLayout commentsContainer,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView inputText, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.close = close;
    this.commentsContainer = commentsContainer;
    this.emptyLayout = emptyLayout;
    this.inputText = inputText;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. A true attachToParent with a null parent therefore fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comments_container;
      LinearLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      // The root itself fills this field, so id still holds R.id.comments_container here. A root
      // that is not a RelativeLayout throws ClassCastException at this cast, after the first three
      // lookups have succeeded.
      RelativeLayout emptyLayout = (RelativeLayout) rootView;

      id = R.id.input_text;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, which is what lets every
      // field be declared @NonNull.
      return new ActivityCommentsBinding((RelativeLayout) rootView, bottom, close,
          commentsContainer, emptyLayout, inputText, line, recyclerView, rel, titleText);
    }
    // getResourceName gives the "package:id/entry" form, for example "com.fenranex.mup004:id/close".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when input_text is absent, id still holds R.id.input_text from the last
    // assignment before the break, so that name ends up in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
