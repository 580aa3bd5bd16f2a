/*
 * Wraps one inflated item_follow_user row in an immutable holder. inflate builds the view tree
 * from that layout, optionally adds it to a parent, and passes the root to bind. bind finds each
 * required child by id and passes them to the private constructor. The root must be a
 * LinearLayout, and it is exposed both through getRoot and as itemFollowUserContainer. A missing
 * child makes bind throw a NullPointerException that names the id, so a caller gets either a fully
 * populated binding or none.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

/**
 * Holds final, non-null references so callers reach the row's children without repeated lookups;
 * instances come only from bind, since the constructor is private.
 */
public final class ItemFollowUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root, cast to LinearLayout, for both
   * arguments.
   */
  @NonNull
  public final LinearLayout itemFollowUserContainer;

  @NonNull
  public final ImageView itemProbationImage;

  @NonNull
  public final ImageView mineFollowUserFollow;

  @NonNull
  public final ImageView mineFollowUserLogo;

  @NonNull
  public final TextView mineFollowUserName;

  @NonNull
  public final RelativeLayout mineItemLogoLayout;

  private ItemFollowUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFollowUserContainer, @NonNull ImageView itemProbationImage,
      @NonNull ImageView mineFollowUserFollow, @NonNull ImageView mineFollowUserLogo,
      @NonNull TextView mineFollowUserName, @NonNull RelativeLayout mineItemLogoLayout) {
    this.rootView = rootView;
    this.itemFollowUserContainer = itemFollowUserContainer;
    this.itemProbationImage = itemProbationImage;
    this.mineFollowUserFollow = mineFollowUserFollow;
    this.mineFollowUserLogo = mineFollowUserLogo;
    this.mineFollowUserName = mineFollowUserName;
    this.mineItemLogoLayout = mineItemLogoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params for the root
    // without adding it; the explicit addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so breaking out of this block leaves id holding the
    // first missing child in this order. A root that is not a LinearLayout throws
    // ClassCastException on the first line instead.
    missingId: {
      LinearLayout itemFollowUserContainer = (LinearLayout) rootView;

      id = R.id.item_probation_image;
      ImageView itemProbationImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProbationImage == null) {
        break missingId;
      }

      id = R.id.mine_follow_user_follow;
      ImageView mineFollowUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowUserFollow == null) {
        break missingId;
      }

      id = R.id.mine_follow_user_logo;
      ImageView mineFollowUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowUserLogo == null) {
        break missingId;
      }

      id = R.id.mine_follow_user_name;
      TextView mineFollowUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowUserName == null) {
        break missingId;
      }

      id = R.id.mine_item_logo_layout;
      RelativeLayout mineItemLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineItemLogoLayout == null) {
        break missingId;
      }

      return new ItemFollowUserBinding((LinearLayout) rootView, itemFollowUserContainer,
          itemProbationImage, mineFollowUserFollow, mineFollowUserLogo, mineFollowUserName,
          mineItemLogoLayout);
    }
    // getResourceName turns the int id back into a readable name, of the form
    // package:id/mine_follow_user_name, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
