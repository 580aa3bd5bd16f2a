/*
 * Binds an inflated item_message_like_and_collect row to a LinearLayout root, exposed as itemView,
 * and six required children. The children are a CircleImageView, a RoundImageView and four
 * TextViews. inflate creates the row and calls bind, which searches for each child in a fixed
 * order. bind builds the holder only when all six are found and otherwise throws a
 * NullPointerException naming the first missing id.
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

/**
 * Instances exist only through bind, so every public field is non-null.
 */
public final class ItemMessageLikeAndCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleIvHeadPortrait;

  @NonNull
  public final TextView identityItemNotificationLike;

  /**
   * Same view as rootView; the root is cast here, not looked up by id.
   */
  @NonNull
  public final LinearLayout itemView;

  /**
   * findChildViewById infers its return type from the variable, so a view with id iv_content_pic
   * that is not a RoundImageView throws ClassCastException at this assignment, not a
   * NullPointerException.
   */
  @NonNull
  public final RoundImageView ivContentPic;

  @NonNull
  public final TextView tvConment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageLikeAndCollectBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleIvHeadPortrait,
      @NonNull TextView identityItemNotificationLike, @NonNull LinearLayout itemView,
      @NonNull RoundImageView ivContentPic, @NonNull TextView tvConment, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleIvHeadPortrait = circleIvHeadPortrait;
    this.identityItemNotificationLike = identityItemNotificationLike;
    this.itemView = itemView;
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
  public static ItemMessageLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params; addView then attaches
    // only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_message_like_and_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLikeAndCollectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so that the code after this block can report which lookup
    // failed. For example, if only tv_title is missing, the five earlier lookups succeed and id
    // ends as R.id.tv_title.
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

      // The root cast sits between the second and third lookups, so a wrong root type surfaces
      // only after both head portrait and identity_item_notification_like are found.
      LinearLayout itemView = (LinearLayout) rootView;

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

      return new ItemMessageLikeAndCollectBinding((LinearLayout) rootView, circleIvHeadPortrait,
          identityItemNotificationLike, itemView, ivContentPic, tvConment, tvTime, tvTitle);
    }
    // Converts the failing int id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
