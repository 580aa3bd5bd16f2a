/*
 * Binds the three text views of the mine_message_item_system_content layout, a body, a time and a
 * title, to non-null fields under a LinearLayout root. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by id and builds the instance through the
 * private constructor, or throws naming the first view it could not find.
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

public final class MineMessageItemSystemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineMessageSystemContentBody;

  @NonNull
  public final TextView mineMessageSystemContentTime;

  @NonNull
  public final TextView mineMessageSystemContentTitle;

  private MineMessageItemSystemContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineMessageSystemContentBody,
      @NonNull TextView mineMessageSystemContentTime,
      @NonNull TextView mineMessageSystemContentTitle) {
    this.rootView = rootView;
    this.mineMessageSystemContentBody = mineMessageSystemContentBody;
    this.mineMessageSystemContentTime = mineMessageSystemContentTime;
    this.mineMessageSystemContentTitle = mineMessageSystemContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessageItemSystemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageItemSystemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root. Attaching happens
    // below and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_message_item_system_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageItemSystemContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.mine_message_system_content_body;
      TextView mineMessageSystemContentBody = ViewBindings.findChildViewById(rootView, id);
      // Lookups run body, time, title. If both time and title were absent, only time would be
      // named, since the first failure leaves the block.
      if (mineMessageSystemContentBody == null) {
        break missingId;
      }

      id = R.id.mine_message_system_content_time;
      TextView mineMessageSystemContentTime = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSystemContentTime == null) {
        break missingId;
      }

      id = R.id.mine_message_system_content_title;
      TextView mineMessageSystemContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSystemContentTitle == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast requires the layout root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new MineMessageItemSystemContentBinding((LinearLayout) rootView,
          mineMessageSystemContentBody, mineMessageSystemContentTime,
          mineMessageSystemContentTitle);
    }
    // getResourceName maps the kept id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
