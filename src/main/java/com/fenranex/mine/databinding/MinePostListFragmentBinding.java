/*
 * Binds the mine_post_list_fragment layout, a FrameLayout whose one required child is a
 * RecyclerView, so a caller can inflate it and reach the list through a single field. inflate
 * delegates to bind, which throws at once if the list is absent.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MinePostListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listMinePostListFragment;

  private MinePostListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listMinePostListFragment) {
    this.rootView = rootView;
    this.listMinePostListFragment = listMinePostListFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePostListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is built without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePostListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.mine_post_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePostListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    // With a single required child, the block is left without returning only when the RecyclerView
    // is missing.
    missingId: {
      id = R.id.list_mine_post_list_fragment;
      RecyclerView listMinePostListFragment = ViewBindings.findChildViewById(rootView, id);
      if (listMinePostListFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new MinePostListFragmentBinding((FrameLayout) rootView, listMinePostListFragment);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
