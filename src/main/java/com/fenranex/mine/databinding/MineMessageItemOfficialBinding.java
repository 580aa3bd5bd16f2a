/*
 * Binds the views of the mine_message_item_official layout to typed, non-null fields: an avatar, a
 * card, content and time text, an image and an unread label. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks each child id in turn and builds the instance
 * through the private constructor. The card is not looked up but is the root view itself, so two
 * fields share one object.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.branetro.common.widget.CircleImageView;

public final class MineMessageItemOfficialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mineMessageOfficialAvatar;

  /**
   * Holds the same ConstraintLayout as rootView, so changes made through this field, such as
   * padding or a background, apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout mineMessageOfficialCard;

  @NonNull
  public final TextView mineMessageOfficialContent;

  @NonNull
  public final ImageView mineMessageOfficialImage;

  @NonNull
  public final TextView mineMessageOfficialTime;

  @NonNull
  public final TextView mineMessageOfficialUnread;

  private MineMessageItemOfficialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mineMessageOfficialAvatar,
      @NonNull ConstraintLayout mineMessageOfficialCard,
      @NonNull TextView mineMessageOfficialContent, @NonNull ImageView mineMessageOfficialImage,
      @NonNull TextView mineMessageOfficialTime, @NonNull TextView mineMessageOfficialUnread) {
    this.rootView = rootView;
    this.mineMessageOfficialAvatar = mineMessageOfficialAvatar;
    this.mineMessageOfficialCard = mineMessageOfficialCard;
    this.mineMessageOfficialContent = mineMessageOfficialContent;
    this.mineMessageOfficialImage = mineMessageOfficialImage;
    this.mineMessageOfficialTime = mineMessageOfficialTime;
    this.mineMessageOfficialUnread = mineMessageOfficialUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessageItemOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the item root. When attachToParent is
    // true the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_message_item_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageItemOfficialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.mine_message_official_avatar;
      CircleImageView mineMessageOfficialAvatar = ViewBindings.findChildViewById(rootView, id);
      // The first null lookup ends the block with id holding that view's id, so the exception
      // names the first absent view in lookup order.
      if (mineMessageOfficialAvatar == null) {
        break missingId;
      }

      // Taken by a cast of the root rather than a child lookup, so this step cannot break out of
      // the block and leaves id unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the avatar check but before the content check.
      ConstraintLayout mineMessageOfficialCard = (ConstraintLayout) rootView;

      id = R.id.mine_message_official_content;
      TextView mineMessageOfficialContent = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageOfficialContent == null) {
        break missingId;
      }

      id = R.id.mine_message_official_image;
      ImageView mineMessageOfficialImage = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageOfficialImage == null) {
        break missingId;
      }

      id = R.id.mine_message_official_time;
      TextView mineMessageOfficialTime = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageOfficialTime == null) {
        break missingId;
      }

      id = R.id.mine_message_official_unread;
      TextView mineMessageOfficialUnread = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageOfficialUnread == null) {
        break missingId;
      }

      return new MineMessageItemOfficialBinding((ConstraintLayout) rootView,
          mineMessageOfficialAvatar, mineMessageOfficialCard, mineMessageOfficialContent,
          mineMessageOfficialImage, mineMessageOfficialTime, mineMessageOfficialUnread);
    }
    // Resolves the id kept from the failed lookup into its full resource name for the message. For
    // example, it gives mine_message_official_image when only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
