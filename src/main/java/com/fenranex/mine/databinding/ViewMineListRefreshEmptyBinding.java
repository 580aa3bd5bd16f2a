/*
 * Binds the view_mine_list_refresh_empty layout: a RelativeLayout root holding an ImageView
 * mine_empty_pic and a TextView mine_empty_text. inflate builds the tree and hands it to bind.
 * bind looks up both views and returns a binding whose fields never change, or throws naming the
 * first view not found.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class ViewMineListRefreshEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mineEmptyPic;

  @NonNull
  public final TextView mineEmptyText;

  private ViewMineListRefreshEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mineEmptyPic, @NonNull TextView mineEmptyText) {
    this.rootView = rootView;
    this.mineEmptyPic = mineEmptyPic;
    this.mineEmptyText = mineEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineListRefreshEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached, with no container to resolve its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineListRefreshEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView only on request keeps attachment in
    // one place. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mine_list_refresh_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineListRefreshEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The image is checked before the text, so if both are missing the message names
      // mine_empty_pic.
      id = R.id.mine_empty_pic;
      ImageView mineEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (mineEmptyPic == null) {
        break missingId;
      }

      id = R.id.mine_empty_text;
      TextView mineEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (mineEmptyText == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws a ClassCastException if the root
      // is not a RelativeLayout.
      return new ViewMineListRefreshEmptyBinding((RelativeLayout) rootView, mineEmptyPic,
          mineEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
