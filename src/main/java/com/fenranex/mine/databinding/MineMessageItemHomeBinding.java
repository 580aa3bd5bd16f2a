/*
 * Binds the views of the mine_message_item_home layout to typed, non-null fields so code can set a
 * row's avatar, title, content, time and unread text directly. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * instance through the private constructor. An instance only holds these view references and its
 * root; it reads and changes nothing on them.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.branetro.common.widget.CircleImageView;

public final class MineMessageItemHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. bind casts the given view to
   * ConstraintLayout, so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mineMessageHomeAvatar;

  @NonNull
  public final TextView mineMessageHomeContent;

  @NonNull
  public final TextView mineMessageHomeTime;

  @NonNull
  public final TextView mineMessageHomeTitle;

  @NonNull
  public final TextView mineMessageHomeUnread;

  private MineMessageItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mineMessageHomeAvatar, @NonNull TextView mineMessageHomeContent,
      @NonNull TextView mineMessageHomeTime, @NonNull TextView mineMessageHomeTitle,
      @NonNull TextView mineMessageHomeUnread) {
    this.rootView = rootView;
    this.mineMessageHomeAvatar = mineMessageHomeAvatar;
    this.mineMessageHomeContent = mineMessageHomeContent;
    this.mineMessageHomeTime = mineMessageHomeTime;
    this.mineMessageHomeTitle = mineMessageHomeTitle;
    this.mineMessageHomeUnread = mineMessageHomeUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessageItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated on its own and its layout_
    // attributes are not matched to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item's own root rather than
    // the parent. Attaching, when asked for, is done by hand below, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.mine_message_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageItemHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.mine_message_home_avatar;
      CircleImageView mineMessageHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      // On the first null result control leaves the block with id still set to that view's id. If
      // the avatar is found but the content is not, the exception names mine_message_home_content.
      if (mineMessageHomeAvatar == null) {
        break missingId;
      }

      id = R.id.mine_message_home_content;
      TextView mineMessageHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeContent == null) {
        break missingId;
      }

      id = R.id.mine_message_home_time;
      TextView mineMessageHomeTime = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeTime == null) {
        break missingId;
      }

      id = R.id.mine_message_home_title;
      TextView mineMessageHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeTitle == null) {
        break missingId;
      }

      id = R.id.mine_message_home_unread;
      TextView mineMessageHomeUnread = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeUnread == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new MineMessageItemHomeBinding((ConstraintLayout) rootView, mineMessageHomeAvatar,
          mineMessageHomeContent, mineMessageHomeTime, mineMessageHomeTitle, mineMessageHomeUnread);
    }
    // getResourceName turns the kept numeric id into its full name, ending in id/ and the entry,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
