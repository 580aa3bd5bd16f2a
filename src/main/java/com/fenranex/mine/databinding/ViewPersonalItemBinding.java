/*
 * Binds the view_personal_item layout, a LinearLayout root holding four views: an arrow ImageView,
 * two TextViews for key and value, and a RelativeLayout. inflate creates the tree, optionally adds
 * it to a parent, and passes it to bind. bind finds all four by id and returns a binding with
 * final fields, or throws naming the first missing one.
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

public final class ViewPersonalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView personalItemArrow;

  @NonNull
  public final TextView personalItemKey;

  @NonNull
  public final RelativeLayout personalItemLayout;

  @NonNull
  public final TextView personalItemValue;

  /**
   * Only bind calls this constructor. personalItemKey and personalItemValue are both TextViews, so
   * swapping them here would compile yet bind each field to the other view.
   */
  private ViewPersonalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView personalItemArrow, @NonNull TextView personalItemKey,
      @NonNull RelativeLayout personalItemLayout, @NonNull TextView personalItemValue) {
    this.rootView = rootView;
    this.personalItemArrow = personalItemArrow;
    this.personalItemKey = personalItemKey;
    this.personalItemLayout = personalItemLayout;
    this.personalItemValue = personalItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated detached, and its layout params have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the only attachment is the addView below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Order is arrow, key, layout, value. For example, if both key and value are missing, the
      // message names personal_item_key and the last two lookups never run.
      id = R.id.personal_item_arrow;
      ImageView personalItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (personalItemArrow == null) {
        break missingId;
      }

      id = R.id.personal_item_key;
      TextView personalItemKey = ViewBindings.findChildViewById(rootView, id);
      if (personalItemKey == null) {
        break missingId;
      }

      id = R.id.personal_item_layout;
      RelativeLayout personalItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalItemLayout == null) {
        break missingId;
      }

      id = R.id.personal_item_value;
      TextView personalItemValue = ViewBindings.findChildViewById(rootView, id);
      if (personalItemValue == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ViewPersonalItemBinding((LinearLayout) rootView, personalItemArrow,
          personalItemKey, personalItemLayout, personalItemValue);
    }
    // Resolves the missing view's numeric id to its full resource name. It throws
    // Resources.NotFoundException if no name exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
