/*
 * Gives typed access to a follow list row that has a LinearLayout root and two included
 * sub-layouts. The included sub-layouts are exposed as nested binding objects rather than raw
 * views. The inflate overloads inflate the layout and pass the root to bind. bind finds each
 * included view by id and wraps it with its own binding class. It then takes the item layout from
 * the root and looks up the remaining four views. The first missing id stops the process with an
 * exception. The stored references are final and belong to one row.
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

public final class ItemFollowMoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included view with id followMore_0, not that view itself.
   */
  @NonNull
  public final ViewFollowBinding followMore0;

  /**
   * Same as followMore0, but built by ViewFollowUnBinding from the view with id followMore_1.
   */
  @NonNull
  public final ViewFollowUnBinding followMore1;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout followMoreItemLayout;

  @NonNull
  public final ImageView itemFollowMoreLogo;

  @NonNull
  public final TextView itemFollowMoreName;

  @NonNull
  public final ImageView itemProbationImage;

  @NonNull
  public final RelativeLayout mineItemLogoLayout;

  private ItemFollowMoreListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFollowBinding followMore0, @NonNull ViewFollowUnBinding followMore1,
      @NonNull LinearLayout followMoreItemLayout, @NonNull ImageView itemFollowMoreLogo,
      @NonNull TextView itemFollowMoreName, @NonNull ImageView itemProbationImage,
      @NonNull RelativeLayout mineItemLogoLayout) {
    this.rootView = rootView;
    this.followMore0 = followMore0;
    this.followMore1 = followMore1;
    this.followMoreItemLayout = followMoreItemLayout;
    this.itemFollowMoreLogo = itemFollowMoreLogo;
    this.itemFollowMoreName = itemFollowMoreName;
    this.itemProbationImage = itemProbationImage;
    this.mineItemLogoLayout = mineItemLogoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving it to the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true attaches by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowMoreListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id holding the first missing view in
    // this order. For example, with followMore_0 present and followMore_1 absent, the error names
    // followMore_1.
    missingId: {
      id = R.id.followMore_0;
      View followMore0 = ViewBindings.findChildViewById(rootView, id);
      if (followMore0 == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ViewFollowBinding.bind always receives a view that
      // was found. The views inside the include are left to that bind rather than looked up here.
      ViewFollowBinding binding_followMore0 = ViewFollowBinding.bind(followMore0);

      id = R.id.followMore_1;
      View followMore1 = ViewBindings.findChildViewById(rootView, id);
      if (followMore1 == null) {
        break missingId;
      }
      // Done before any later lookup, so a missing followMore_1 is reported ahead of the item
      // views below.
      ViewFollowUnBinding binding_followMore1 = ViewFollowUnBinding.bind(followMore1);

      // The root is reused by cast because the lookup helper only searches beneath it; this step
      // cannot break.
      LinearLayout followMoreItemLayout = (LinearLayout) rootView;

      id = R.id.item_follow_more_logo;
      ImageView itemFollowMoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowMoreLogo == null) {
        break missingId;
      }

      id = R.id.item_follow_more_name;
      TextView itemFollowMoreName = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowMoreName == null) {
        break missingId;
      }

      id = R.id.item_probation_image;
      ImageView itemProbationImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProbationImage == null) {
        break missingId;
      }

      id = R.id.mine_item_logo_layout;
      RelativeLayout mineItemLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineItemLogoLayout == null) {
        break missingId;
      }

      // The nested bindings are stored in place of the raw included views. The cast requires the
      // bound view to be a LinearLayout.
      return new ItemFollowMoreListBinding((LinearLayout) rootView, binding_followMore0,
          binding_followMore1, followMoreItemLayout, itemFollowMoreLogo, itemFollowMoreName,
          itemProbationImage, mineItemLogoLayout);
    }
    // Names the id that failed so the exception points at the view that is missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
