/*
 * Binds an inflated item_follow_user_empty row to four required children found by id, plus its
 * LinearLayout root, which doubles as followUserEmptyLayout. inflate creates the row and then
 * calls bind, which checks the children in a fixed order. bind builds the holder only when every
 * child is present and otherwise throws a NullPointerException naming the first id it could not
 * find. The resulting fields never change after construction.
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

/**
 * Only bind can create instances, so every field is non-null once a caller holds one.
 */
public final class ItemFollowUserEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout followUserEmptyLayout;

  @NonNull
  public final ImageView itemProbationImage;

  @NonNull
  public final ImageView mineFollowUserEmptyFollow;

  @NonNull
  public final ImageView mineFollowUserEmptyLogo;

  @NonNull
  public final TextView mineFollowUserEmptyName;

  private ItemFollowUserEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followUserEmptyLayout, @NonNull ImageView itemProbationImage,
      @NonNull ImageView mineFollowUserEmptyFollow, @NonNull ImageView mineFollowUserEmptyLogo,
      @NonNull TextView mineFollowUserEmptyName) {
    this.rootView = rootView;
    this.followUserEmptyLayout = followUserEmptyLayout;
    this.itemProbationImage = itemProbationImage;
    this.mineFollowUserEmptyFollow = mineFollowUserEmptyFollow;
    this.mineFollowUserEmptyLogo = mineFollowUserEmptyLogo;
    this.mineFollowUserEmptyName = mineFollowUserEmptyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUserEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUserEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView attaches when requested; with
    // attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.item_follow_user_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUserEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The order of the four lookups decides which id is reported when several are absent. For
    // example, if both the follow and name views are missing, the message names
    // mine_follow_user_empty_follow.
    missingId: {
      LinearLayout followUserEmptyLayout = (LinearLayout) rootView;

      // item_probation_image is also looked up by ItemFollowUserBinding and ItemMineListBinding;
      // each lookup searches only under this rootView, so the same id name in other layouts does
      // not interfere.
      id = R.id.item_probation_image;
      ImageView itemProbationImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProbationImage == null) {
        break missingId;
      }

      id = R.id.mine_follow_user_empty_follow;
      ImageView mineFollowUserEmptyFollow = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowUserEmptyFollow == null) {
        break missingId;
      }

      id = R.id.mine_follow_user_empty_logo;
      ImageView mineFollowUserEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowUserEmptyLogo == null) {
        break missingId;
      }

      id = R.id.mine_follow_user_empty_name;
      TextView mineFollowUserEmptyName = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowUserEmptyName == null) {
        break missingId;
      }

      return new ItemFollowUserEmptyBinding((LinearLayout) rootView, followUserEmptyLayout,
          itemProbationImage, mineFollowUserEmptyFollow, mineFollowUserEmptyLogo,
          mineFollowUserEmptyName);
    }
    // Reached only through a break, with id set by the failed lookup, so the message always names
    // a real resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
