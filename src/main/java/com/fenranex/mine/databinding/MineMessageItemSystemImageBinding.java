/*
 * Binds the mine_message_item_system_image layout's cover image, time, title and unread text to
 * non-null fields under a LinearLayout root. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds the four children by id in a fixed order and builds the instance
 * through the private constructor. If any child is absent, no instance is made and bind throws
 * with that child's resource name.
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

public final class MineMessageItemSystemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineMessageSystemImageCover;

  @NonNull
  public final TextView mineMessageSystemImageTime;

  @NonNull
  public final TextView mineMessageSystemImageTitle;

  @NonNull
  public final TextView mineMessageSystemImageUnread;

  private MineMessageItemSystemImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineMessageSystemImageCover,
      @NonNull TextView mineMessageSystemImageTime, @NonNull TextView mineMessageSystemImageTitle,
      @NonNull TextView mineMessageSystemImageUnread) {
    this.rootView = rootView;
    this.mineMessageSystemImageCover = mineMessageSystemImageCover;
    this.mineMessageSystemImageTime = mineMessageSystemImageTime;
    this.mineMessageSystemImageTitle = mineMessageSystemImageTitle;
    this.mineMessageSystemImageUnread = mineMessageSystemImageUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessageItemSystemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated alone, so layout_ attributes on it are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageItemSystemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root. Attaching is done by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_message_item_system_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageItemSystemImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.mine_message_system_image_cover;
      ImageView mineMessageSystemImageCover = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSystemImageCover == null) {
        // Lookups run cover, time, title, unread. The first that returns null ends the block with
        // id holding its id, so a missing cover is reported even if later views are missing too.
        break missingId;
      }

      id = R.id.mine_message_system_image_time;
      TextView mineMessageSystemImageTime = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSystemImageTime == null) {
        break missingId;
      }

      id = R.id.mine_message_system_image_title;
      TextView mineMessageSystemImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSystemImageTitle == null) {
        break missingId;
      }

      id = R.id.mine_message_system_image_unread;
      TextView mineMessageSystemImageUnread = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSystemImageUnread == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new MineMessageItemSystemImageBinding((LinearLayout) rootView,
          mineMessageSystemImageCover, mineMessageSystemImageTime, mineMessageSystemImageTitle,
          mineMessageSystemImageUnread);
    }
    // getResourceName maps the kept id to its full name, ending in id/ and the entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
