/*
 * Holds typed references into the view_bind_item layout: a LinearLayout root containing an arrow
 * ImageView, TextViews for button, key and value, and a nested RelativeLayout. Callers either
 * inflate through the two overloads or call bind on an existing tree. Each path resolves all five
 * children by ID before the constructor runs, so no field is ever left null.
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

public final class ViewBindItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bindItemArrow;

  @NonNull
  public final TextView bindItemBtn;

  @NonNull
  public final TextView bindItemKey;

  /**
   * Typed as RelativeLayout, so the view found under bind_item_layout is assigned at that type
   * without a check in bind.
   */
  @NonNull
  public final RelativeLayout bindItemLayout;

  @NonNull
  public final TextView bindItemValue;

  private ViewBindItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bindItemArrow,
      @NonNull TextView bindItemBtn, @NonNull TextView bindItemKey,
      @NonNull RelativeLayout bindItemLayout, @NonNull TextView bindItemValue) {
    this.rootView = rootView;
    this.bindItemArrow = bindItemArrow;
    this.bindItemBtn = bindItemBtn;
    this.bindItemKey = bindItemKey;
    this.bindItemLayout = bindItemLayout;
    this.bindItemValue = bindItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params, and it still returns
    // this layout's root for bind. A manual addView follows only when attachToParent is true, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five IDs are tried in the order arrow, btn, key, layout, value, and the first null exits
    // the block. If several are absent, only the earliest in this order is reported, since id
    // keeps the value of the failed lookup.
    missingId: {
      id = R.id.bind_item_arrow;
      ImageView bindItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (bindItemArrow == null) {
        break missingId;
      }

      id = R.id.bind_item_btn;
      TextView bindItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindItemBtn == null) {
        break missingId;
      }

      id = R.id.bind_item_key;
      TextView bindItemKey = ViewBindings.findChildViewById(rootView, id);
      if (bindItemKey == null) {
        break missingId;
      }

      id = R.id.bind_item_layout;
      RelativeLayout bindItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindItemLayout == null) {
        break missingId;
      }

      id = R.id.bind_item_value;
      TextView bindItemValue = ViewBindings.findChildViewById(rootView, id);
      if (bindItemValue == null) {
        break missingId;
      }

      // The constructor runs only after every lookup succeeded. Casting the root throws
      // ClassCastException if the tree is not rooted at a LinearLayout.
      return new ViewBindItemBinding((LinearLayout) rootView, bindItemArrow, bindItemBtn,
          bindItemKey, bindItemLayout, bindItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
