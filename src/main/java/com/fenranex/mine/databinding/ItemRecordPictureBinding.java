/*
 * Holds typed references to the views of the item_record_picture layout. bind looks up six child
 * views by id in a fixed order, including an FAImageView and a RoundImageView, and passes them
 * with the RelativeLayout root to the private constructor. The inflate overloads produce the root
 * and hand it to bind. A missing child makes bind throw a NullPointerException naming its id, so a
 * returned instance has every child field set.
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
import com.branetro.common.widget.RoundImageView;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public final class ItemRecordPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FAImageView imageAnimation;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final RoundImageView itemImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ItemRecordPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull FAImageView imageAnimation, @NonNull ImageView itemDelete,
      @NonNull RoundImageView itemImage, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemTime, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.imageAnimation = imageAnimation;
    this.itemDelete = itemDelete;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemTime = itemTime;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but not attachment, so layout params come from parent. The explicit
    // addView below attaches only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_record_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordPictureBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps over the return to the throw, with id left at the failed lookup's value. The
    // lookups run in declaration order and stop at the first missing view.
    missingId: {
      id = R.id.image_animation;
      // The generic result of findChildViewById is cast to FAImageView at this assignment. A view
      // with this id of another class throws ClassCastException instead of returning null.
      FAImageView imageAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimation == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_image;
      RoundImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new ItemRecordPictureBinding((RelativeLayout) rootView, imageAnimation, itemDelete,
          itemImage, itemLayout, itemTime, itemType);
    }
    // For example, if item_time is absent, id equals R.id.item_time and getResourceName supplies
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
