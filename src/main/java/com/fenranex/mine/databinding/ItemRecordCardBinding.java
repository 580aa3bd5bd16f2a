/*
 * Holds typed references to the views of the item_record_card layout. bind finds four child views
 * by id in a fixed order, then builds an instance in which the private rootView_ and the public
 * rootView both hold the same RelativeLayout root. inflate inflates the layout, optionally adds it
 * to a parent, and hands the root to bind. If a child id is missing, bind throws a
 * NullPointerException naming it.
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

public final class ItemRecordCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemLine;

  @NonNull
  public final ImageView itemRightFlag;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final RelativeLayout rootView;

  private ItemRecordCardBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView itemContent, @NonNull ImageView itemLine, @NonNull ImageView itemRightFlag,
      @NonNull TextView itemType, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.itemContent = itemContent;
    this.itemLine = itemLine;
    this.itemRightFlag = itemRightFlag;
    this.itemType = itemType;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRecordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent.
    // Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_record_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding its value and skips to the throw. Later ids
    // are not checked, so only the first missing one is reported.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_line;
      ImageView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_right_flag;
      ImageView itemRightFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemRightFlag == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      // This local and the first constructor argument are the same root cast to RelativeLayout.
      // Any other root type throws ClassCastException here, after the child lookups.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemRecordCardBinding((RelativeLayout) rootView, itemContent, itemLine,
          itemRightFlag, itemType, rootView_);
    }
    // For example, with item_right_flag absent, id still equals R.id.item_right_flag and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
