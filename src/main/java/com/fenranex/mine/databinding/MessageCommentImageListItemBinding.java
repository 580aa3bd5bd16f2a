/*
 * Holds a typed reference to the message_comment_image_list_item layout, whose root is itself an
 * ImageView. bind performs no child lookups: it casts the root and passes it to the constructor
 * twice, so getRoot and messageCommentImageListItem return the same view.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenranex.mine.R;

public final class MessageCommentImageListItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView messageCommentImageListItem;

  private MessageCommentImageListItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView messageCommentImageListItem) {
    this.rootView = rootView;
    this.messageCommentImageListItem = messageCommentImageListItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCommentImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCommentImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.message_comment_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCommentImageListItemBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding whose fields are null.
    // Instead, a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException.
    ImageView messageCommentImageListItem = (ImageView) rootView;

    return new MessageCommentImageListItemBinding((ImageView) rootView,
        messageCommentImageListItem);
  }
}
