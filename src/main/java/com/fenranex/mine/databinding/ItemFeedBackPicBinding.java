/*
 * Gives typed access to a feedback picture item: a RelativeLayout root, which also serves as the
 * container field, and two ImageViews. The inflate overloads inflate the layout and delegate to
 * bind. bind casts the root and looks up both images by id. If either image is missing, it throws
 * and names that id.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class ItemFeedBackPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemFeedBackPicContainer;

  @NonNull
  public final ImageView itemFeedBackPicImg;

  @NonNull
  public final ImageView itemFeedBackPicImgSelect;

  private ItemFeedBackPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemFeedBackPicContainer, @NonNull ImageView itemFeedBackPicImg,
      @NonNull ImageView itemFeedBackPicImgSelect) {
    this.rootView = rootView;
    this.itemFeedBackPicContainer = itemFeedBackPicContainer;
    this.itemFeedBackPicImg = itemFeedBackPicImg;
    this.itemFeedBackPicImgSelect = itemFeedBackPicImgSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, and the view is added manually, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_back_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, so it cannot reach the missing-id path. id has not been
      // assigned yet, which Java allows because every break below comes after an assignment.
      RelativeLayout itemFeedBackPicContainer = (RelativeLayout) rootView;

      id = R.id.item_feed_back_pic_img;
      ImageView itemFeedBackPicImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedBackPicImg == null) {
        break missingId;
      }

      id = R.id.item_feed_back_pic_img_select;
      ImageView itemFeedBackPicImgSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedBackPicImgSelect == null) {
        break missingId;
      }

      // rootView and itemFeedBackPicContainer are the same object; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemFeedBackPicBinding((RelativeLayout) rootView, itemFeedBackPicContainer,
          itemFeedBackPicImg, itemFeedBackPicImgSelect);
    }
    // id holds whichever of the two image ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
