/*
 * Holds typed references to the views of the message_comment_dialog_fragment layout, whose root is
 * a LinearLayout. bind looks up five TextView children by id in a fixed order and builds an
 * instance only if every lookup returns a view. Otherwise it throws a NullPointerException naming
 * the first missing id. Both inflate overloads inflate the layout and end in bind, so every route
 * to an instance passes the same checks, and the public fields are never reassigned afterwards.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MessageCommentDialogFragmentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelPostTextInfoCommentDialogPanel2;

  @NonNull
  public final TextView commentMessageCommentDialogFragment;

  @NonNull
  public final TextView likeMessageCommentDialogFragment;

  @NonNull
  public final TextView reportMessageCommentDialogFragment;

  @NonNull
  public final TextView showPostMessageCommentDialogFragment;

  /**
   * Private, so instances are built only by bind after each TextView lookup has returned non-null.
   */
  private MessageCommentDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelPostTextInfoCommentDialogPanel2,
      @NonNull TextView commentMessageCommentDialogFragment,
      @NonNull TextView likeMessageCommentDialogFragment,
      @NonNull TextView reportMessageCommentDialogFragment,
      @NonNull TextView showPostMessageCommentDialogFragment) {
    this.rootView = rootView;
    this.cancelPostTextInfoCommentDialogPanel2 = cancelPostTextInfoCommentDialogPanel2;
    this.commentMessageCommentDialogFragment = commentMessageCommentDialogFragment;
    this.likeMessageCommentDialogFragment = likeMessageCommentDialogFragment;
    this.reportMessageCommentDialogFragment = reportMessageCommentDialogFragment;
    this.showPostMessageCommentDialogFragment = showPostMessageCommentDialogFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attachToRoot false lets it build the root's layout
    // params. The addView below then attaches only when attachToParent is true, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.message_comment_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCommentDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the return and reaches the throw with id still holding the
    // failed lookup's value. The lookups run in the order written, and the first missing view ends
    // them.
    missingId: {
      id = R.id.cancel_post_text_info_comment_dialog_panel2;
      // findChildViewById returns null if no view with this id is found under rootView. A found
      // view that is not a TextView throws ClassCastException at the assignment.
      TextView cancelPostTextInfoCommentDialogPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelPostTextInfoCommentDialogPanel2 == null) {
        break missingId;
      }

      id = R.id.comment_message_comment_dialog_fragment;
      TextView commentMessageCommentDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (commentMessageCommentDialogFragment == null) {
        break missingId;
      }

      id = R.id.like_message_comment_dialog_fragment;
      TextView likeMessageCommentDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (likeMessageCommentDialogFragment == null) {
        break missingId;
      }

      id = R.id.report_message_comment_dialog_fragment;
      TextView reportMessageCommentDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (reportMessageCommentDialogFragment == null) {
        break missingId;
      }

      id = R.id.show_post_message_comment_dialog_fragment;
      TextView showPostMessageCommentDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (showPostMessageCommentDialogFragment == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new MessageCommentDialogFragmentBinding((LinearLayout) rootView,
          cancelPostTextInfoCommentDialogPanel2, commentMessageCommentDialogFragment,
          likeMessageCommentDialogFragment, reportMessageCommentDialogFragment,
          showPostMessageCommentDialogFragment);
    }
    // For example, with report_message_comment_dialog_fragment absent, id still equals that R.id
    // value, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
