/*
 * Holds typed references to the views of the item_report_record layout. bind finds five child
 * views by id in a fixed order and pairs them with the RelativeLayout root. The inflate overloads
 * inflate the layout, attach it only on request, and delegate to bind. If a child id is absent,
 * bind stops and throws a NullPointerException with that id's resource name, so a built instance
 * has every child field set.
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
import com.branetro.common.widget.RoundImageView;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public final class ItemReportRecordBinding implements ViewBinding {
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

  /**
   * Typed as ImageView here, while ItemRecordPictureBinding binds its item_type as a TextView.
   */
  @NonNull
  public final ImageView itemType;

  private ItemReportRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FAImageView imageAnimation, @NonNull ImageView itemDelete,
      @NonNull RoundImageView itemImage, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView itemType) {
    this.rootView = rootView;
    this.imageAnimation = imageAnimation;
    this.itemDelete = itemDelete;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_report_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw, leaving id at that lookup's value. Later views are not
    // looked up.
    missingId: {
      id = R.id.image_animation;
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

      id = R.id.item_type;
      // Because the assignment casts the generic result to ImageView, an item_type view of another
      // class, such as a TextView, throws ClassCastException here.
      ImageView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, and it throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemReportRecordBinding((RelativeLayout) rootView, imageAnimation, itemDelete,
          itemImage, itemLayout, itemType);
    }
    // For example, if item_layout is absent, id still equals R.id.item_layout and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
