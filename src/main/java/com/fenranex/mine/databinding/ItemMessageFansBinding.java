/*
 * Binds an inflated item_message_fans row: a LinearLayout root, exposed as itemView, with five
 * required children. One child is a CircleImageView from the common widget package, and the rest
 * are a standard ImageView and TextViews. inflate builds the row and delegates to bind. bind
 * returns a complete holder or throws a NullPointerException naming the first missing id.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.branetro.common.widget.CircleImageView;

/**
 * Immutable holder; the private constructor means instances come only from bind.
 */
public final class ItemMessageFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleIvHeadPortrait;

  /**
   * Alias of rootView; bind casts the root itself into this field rather than looking up a child.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final TextView tvConment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageFansBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleIvHeadPortrait, @NonNull LinearLayout itemView,
      @NonNull ImageView ivOperation, @NonNull TextView tvConment, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleIvHeadPortrait = circleIvHeadPortrait;
    this.itemView = itemView;
    this.ivOperation = ivOperation;
    this.tvConment = tvConment;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The head portrait is looked up before the root cast. A layout that lacks this child and
      // also has a non-LinearLayout root therefore fails with a NullPointerException, not a
      // ClassCastException.
      id = R.id.circle_iv_head_portrait;
      CircleImageView circleIvHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (circleIvHeadPortrait == null) {
        break missingId;
      }

      // No id is assigned here because nothing is searched, so a ClassCastException at this point
      // carries no id name.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.iv_operation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.tv_conment;
      TextView tvConment = ViewBindings.findChildViewById(rootView, id);
      if (tvConment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessageFansBinding((LinearLayout) rootView, circleIvHeadPortrait, itemView,
          ivOperation, tvConment, tvTime, tvTitle);
    }
    // id still holds the lookup that returned null, which turns into a name such as
    // package:id/tv_time in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
