/*
 * Binds the my_follow_tips_view layout, a RelativeLayout with images, a LinearLayout, an inner
 * RelativeLayout and a TextView. bind looks up six children by ID in a fixed order and throws on
 * the first one missing; myFollowTipsContainer is the root itself and is taken by cast. Callers
 * then reach all seven views through the binding's final fields.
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

public final class MyFollowTipsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dismissFollowTips;

  /**
   * A LinearLayout, not a button or text view; the lookup result is assigned to that type, so a
   * different view class under this ID fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout followFollowTips;

  @NonNull
  public final ImageView itemProbationImage;

  @NonNull
  public final ImageView logoFollowTips;

  /**
   * An inner RelativeLayout found by ID, distinct from the root and from myFollowTipsContainer.
   */
  @NonNull
  public final RelativeLayout mineItemLogoLayout;

  /**
   * Same object as rootView; bind fills it by casting the root, not by ID lookup.
   */
  @NonNull
  public final RelativeLayout myFollowTipsContainer;

  @NonNull
  public final TextView nameFollowTips;

  private MyFollowTipsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dismissFollowTips, @NonNull LinearLayout followFollowTips,
      @NonNull ImageView itemProbationImage, @NonNull ImageView logoFollowTips,
      @NonNull RelativeLayout mineItemLogoLayout, @NonNull RelativeLayout myFollowTipsContainer,
      @NonNull TextView nameFollowTips) {
    this.rootView = rootView;
    this.dismissFollowTips = dismissFollowTips;
    this.followFollowTips = followFollowTips;
    this.itemProbationImage = itemProbationImage;
    this.logoFollowTips = logoFollowTips;
    this.mineItemLogoLayout = mineItemLogoLayout;
    this.myFollowTipsContainer = myFollowTipsContainer;
    this.nameFollowTips = nameFollowTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFollowTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFollowTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching below happens when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_follow_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFollowTipsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    // Any null lookup breaks to the throw below with id set to that lookup's ID.
    missingId: {
      id = R.id.dismiss_follow_tips;
      ImageView dismissFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (dismissFollowTips == null) {
        break missingId;
      }

      id = R.id.follow_follow_tips;
      LinearLayout followFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (followFollowTips == null) {
        break missingId;
      }

      id = R.id.item_probation_image;
      ImageView itemProbationImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProbationImage == null) {
        break missingId;
      }

      id = R.id.logo_follow_tips;
      ImageView logoFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (logoFollowTips == null) {
        break missingId;
      }

      id = R.id.mine_item_logo_layout;
      RelativeLayout mineItemLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineItemLogoLayout == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the container, being the root, is taken
      // by cast; id still holds the last looked-up ID, but this step cannot trigger a miss.
      RelativeLayout myFollowTipsContainer = (RelativeLayout) rootView;

      id = R.id.name_follow_tips;
      TextView nameFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (nameFollowTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws if the top view is not a
      // RelativeLayout.
      return new MyFollowTipsViewBinding((RelativeLayout) rootView, dismissFollowTips,
          followFollowTips, itemProbationImage, logoFollowTips, mineItemLogoLayout,
          myFollowTipsContainer, nameFollowTips);
    }
    // For example, if name_follow_tips alone is absent, the first five lookups pass and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
