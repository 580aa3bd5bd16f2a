/*
 * Gives typed access to a list row layout whose root is a RelativeLayout holding seven child
 * views. The row is either inflated through an inflate overload or wrapped with bind around an
 * existing row view. bind checks every child id in a fixed order and throws on the first one that
 * is missing, so a returned binding always has all seven fields set. Its fields are final and
 * refer to views inside the single root it was bound to.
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

public final class ItemBlackListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blackListLayout;

  @NonNull
  public final ImageView blackListLogo;

  @NonNull
  public final TextView blackListName;

  /**
   * Declared as a plain View, so bind accepts any view type with this id and callers get only View
   * methods on it.
   */
  @NonNull
  public final View blackListTopLine;

  @NonNull
  public final TextView blackUserRemove;

  @NonNull
  public final ImageView itemProbationImage;

  @NonNull
  public final RelativeLayout mineItemLogoLayout;

  /**
   * Reached only through bind once all seven children have been found.
   */
  private ItemBlackListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blackListLayout, @NonNull ImageView blackListLogo,
      @NonNull TextView blackListName, @NonNull View blackListTopLine,
      @NonNull TextView blackUserRemove, @NonNull ImageView itemProbationImage,
      @NonNull RelativeLayout mineItemLogoLayout) {
    this.rootView = rootView;
    this.blackListLayout = blackListLayout;
    this.blackListLogo = blackListLogo;
    this.blackListName = blackListName;
    this.blackListTopLine = blackListTopLine;
    this.blackUserRemove = blackUserRemove;
    this.itemProbationImage = itemProbationImage;
    this.mineItemLogoLayout = mineItemLogoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, so callers can use it where that type is needed
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false; it is attached by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_black_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block carries the id of the first missing view to the error code below;
    // falling through the end of the block cannot happen because it ends in a return.
    missingId: {
      // Searched for beneath the root, so this is a separate view from rootView even though both
      // are RelativeLayouts.
      id = R.id.black_list_layout;
      RelativeLayout blackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackListLayout == null) {
        break missingId;
      }

      id = R.id.black_list_logo;
      ImageView blackListLogo = ViewBindings.findChildViewById(rootView, id);
      if (blackListLogo == null) {
        break missingId;
      }

      id = R.id.black_list_name;
      TextView blackListName = ViewBindings.findChildViewById(rootView, id);
      if (blackListName == null) {
        break missingId;
      }

      id = R.id.black_list_top_line;
      View blackListTopLine = ViewBindings.findChildViewById(rootView, id);
      if (blackListTopLine == null) {
        break missingId;
      }

      id = R.id.black_user_remove;
      TextView blackUserRemove = ViewBindings.findChildViewById(rootView, id);
      if (blackUserRemove == null) {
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

      // The cast requires the bound view to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ItemBlackListLayoutBinding((RelativeLayout) rootView, blackListLayout,
          blackListLogo, blackListName, blackListTopLine, blackUserRemove, itemProbationImage,
          mineItemLogoLayout);
    }
    // Resolves the id that failed into its resource name to use in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
