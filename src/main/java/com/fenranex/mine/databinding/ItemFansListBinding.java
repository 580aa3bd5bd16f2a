/*
 * Gives typed access to the fans list row: a LinearLayout root and six named views, one of which
 * is the root itself. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * five children by id, takes the container straight from the root, and throws on the first missing
 * id. The fields are final, so each instance describes exactly one inflated row.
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

public final class ItemFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFansListFollowBtn;

  @NonNull
  public final ImageView itemFansListLogo;

  @NonNull
  public final RelativeLayout itemFansListLogoLayout;

  @NonNull
  public final TextView itemFansListName;

  /**
   * Holds the same object as rootView, because bind assigns the root to it without a lookup.
   */
  @NonNull
  public final LinearLayout itemFollowUserContainer;

  @NonNull
  public final ImageView itemProbationImage;

  private ItemFansListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFansListFollowBtn, @NonNull ImageView itemFansListLogo,
      @NonNull RelativeLayout itemFansListLogoLayout, @NonNull TextView itemFansListName,
      @NonNull LinearLayout itemFollowUserContainer, @NonNull ImageView itemProbationImage) {
    this.rootView = rootView;
    this.itemFansListFollowBtn = itemFansListFollowBtn;
    this.itemFansListLogo = itemFansListLogo;
    this.itemFansListLogoLayout = itemFansListLogoLayout;
    this.itemFansListName = itemFansListName;
    this.itemFollowUserContainer = itemFollowUserContainer;
    this.itemProbationImage = itemProbationImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the return value is always a binding over the row itself. A
    // true attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListBinding bind(@NonNull View rootView) {
    int id;
    // Every break is preceded by setting id, so the error below always knows which lookup failed;
    // the first missing id in this order is the one reported.
    missingId: {
      id = R.id.item_fans_list_follow_btn;
      ImageView itemFansListFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemFansListFollowBtn == null) {
        break missingId;
      }

      id = R.id.item_fans_list_logo;
      ImageView itemFansListLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemFansListLogo == null) {
        break missingId;
      }

      id = R.id.item_fans_list_logo_layout;
      RelativeLayout itemFansListLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFansListLogoLayout == null) {
        break missingId;
      }

      id = R.id.item_fans_list_name;
      TextView itemFansListName = ViewBindings.findChildViewById(rootView, id);
      if (itemFansListName == null) {
        break missingId;
      }

      // The lookup helper searches beneath the root, not the root itself, so the container, which
      // is the root, is taken by a cast. No break is possible at this step.
      LinearLayout itemFollowUserContainer = (LinearLayout) rootView;

      id = R.id.item_probation_image;
      ImageView itemProbationImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProbationImage == null) {
        break missingId;
      }

      // The first and sixth arguments are the same object, which is why the container field and
      // getRoot() return the same view.
      return new ItemFansListBinding((LinearLayout) rootView, itemFansListFollowBtn,
          itemFansListLogo, itemFansListLogoLayout, itemFansListName, itemFollowUserContainer,
          itemProbationImage);
    }
    // Converts the failed id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
