/*
 * Binds taglist_item_title, a LinearLayout root holding three TextViews and an ImageView, to
 * public final fields. inflate inflates the layout and passes the root to bind. bind checks count,
 * description, image and title in that order and constructs the binding only when all four exist,
 * so each field of a returned instance is non-null and callers need no null checks.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

// viewBinding
public final class TaglistItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTaglistItemTitle;

  @NonNull
  public final TextView descriptionTaglistItemTitle;

  @NonNull
  public final ImageView imageTaglistItemTitle;

  @NonNull
  public final TextView titleTaglistItemTitle;

  /**
   * Three parameters are TextViews, so reordering count, description and title among themselves
   * would compile yet bind each field to the wrong view.
   */
  private TaglistItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTaglistItemTitle, @NonNull TextView descriptionTaglistItemTitle,
      @NonNull ImageView imageTaglistItemTitle, @NonNull TextView titleTaglistItemTitle) {
    this.rootView = rootView;
    this.countTaglistItemTitle = countTaglistItemTitle;
    this.descriptionTaglistItemTitle = descriptionTaglistItemTitle;
    this.imageTaglistItemTitle = imageTaglistItemTitle;
    this.titleTaglistItemTitle = titleTaglistItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaglistItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaglistItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null. The inflater itself never attaches,
    // so the root is added exactly once.
    View root = inflater.inflate(R.layout.taglist_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaglistItemTitleBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id and report it.
    int id;
    missingId: {
      // Setting id before each search means the value left in id when a break happens is the id of
      // the view that was not found.
      id = R.id.count_taglist_item_title;
      TextView countTaglistItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (countTaglistItemTitle == null) {
        break missingId;
      }

      id = R.id.description_taglist_item_title;
      TextView descriptionTaglistItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTaglistItemTitle == null) {
        break missingId;
      }

      id = R.id.image_taglist_item_title;
      ImageView imageTaglistItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTaglistItemTitle == null) {
        break missingId;
      }

      id = R.id.title_taglist_item_title;
      TextView titleTaglistItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTaglistItemTitle == null) {
        break missingId;
      }

      return new TaglistItemTitleBinding((LinearLayout) rootView, countTaglistItemTitle,
          descriptionTaglistItemTitle, imageTaglistItemTitle, titleTaglistItemTitle);
    }
    // Example: if count_taglist_item_title and description_taglist_item_title are found but
    // image_taglist_item_title is not, title_taglist_item_title is never searched and the message
    // names image_taglist_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
