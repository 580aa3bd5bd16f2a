/*
 * Binds the mine_message_item_system_text layout's time and title text views to non-null fields
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds the two children by id and builds the instance through the private constructor, or
 * throws naming the view it could not find.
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

public final class MineMessageItemSystemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineMessageSystemTextTime;

  @NonNull
  public final TextView mineMessageSystemTextTitle;

  private MineMessageItemSystemTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineMessageSystemTextTime, @NonNull TextView mineMessageSystemTextTitle) {
    this.rootView = rootView;
    this.mineMessageSystemTextTime = mineMessageSystemTextTime;
    this.mineMessageSystemTextTitle = mineMessageSystemTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessageItemSystemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageItemSystemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_message_item_system_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageItemSystemTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.mine_message_system_text_time;
      TextView mineMessageSystemTextTime = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSystemTextTime == null) {
        // Time is checked before title, so if neither exists the message names
        // mine_message_system_text_time.
        break missingId;
      }

      id = R.id.mine_message_system_text_title;
      TextView mineMessageSystemTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageSystemTextTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new MineMessageItemSystemTextBinding((LinearLayout) rootView, mineMessageSystemTextTime,
          mineMessageSystemTextTitle);
    }
    // Turns the id kept from the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
