/*
 * Binds the message_item_notification_unread_layout views to typed fields. inflate builds the
 * tree, and bind finds six children by id in a fixed order before the private constructor stores
 * them with the LinearLayout root. A missing child ends the lookup with an exception naming its
 * id, so a returned binding has every field set.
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
import com.branetro.common.widget.CircleImageView;
import com.branetro.common.widget.RoundImageView;

public final class MessageItemNotificationUnreadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleIvHeadPortrait;

  @NonNull
  public final TextView identityItemNotificationLike;

  @NonNull
  public final RoundImageView ivContentPic;

  @NonNull
  public final TextView tvConment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling
   * it.
   */
  private MessageItemNotificationUnreadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleIvHeadPortrait,
      @NonNull TextView identityItemNotificationLike, @NonNull RoundImageView ivContentPic,
      @NonNull TextView tvConment, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleIvHeadPortrait = circleIvHeadPortrait;
    this.identityItemNotificationLike = identityItemNotificationLike;
    this.ivContentPic = ivContentPic;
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
  public static MessageItemNotificationUnreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemNotificationUnreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // inflate still returns the new root. addView below attaches it only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_item_notification_unread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemNotificationUnreadLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // For example, if iv_content_pic is missing, the head portrait and identity views are found
    // and id is left at R.id.iv_content_pic. tv_conment, tv_time and tv_title are then never
    // searched.
    missingId: {
      id = R.id.circle_iv_head_portrait;
      CircleImageView circleIvHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (circleIvHeadPortrait == null) {
        break missingId;
      }

      id = R.id.identity_item_notification_like;
      TextView identityItemNotificationLike = ViewBindings.findChildViewById(rootView, id);
      if (identityItemNotificationLike == null) {
        break missingId;
      }

      id = R.id.iv_content_pic;
      RoundImageView ivContentPic = ViewBindings.findChildViewById(rootView, id);
      if (ivContentPic == null) {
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

      // The root is cast to LinearLayout here, so a layout with a different top element fails with
      // a ClassCastException rather than the missing-view error.
      return new MessageItemNotificationUnreadLayoutBinding((LinearLayout) rootView,
          circleIvHeadPortrait, identityItemNotificationLike, ivContentPic, tvConment, tvTime,
          tvTitle);
    }
    // The message carries the resource name of the failed id, not its numeric value, and it is
    // raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
