/*
 * Binds the comment_new_list_empty layout, which has a LinearLayout root, to three required
 * children looked up by the same ids that CommentListEmptyBinding uses: empty_image, empty_text
 * and llEmpty. Both inflate overloads create the tree and end in bind. bind either returns an
 * instance holding all three views or throws NullPointerException naming the first absent id, so
 * callers can use the public final fields without null checks.
 */
package com.fenranex.mine.databinding;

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

import com.fenranex.mine.R;

public final class CommentNewListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout llEmpty;

  private CommentNewListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentNewListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root whose XML layout params are not
    // applied, which suits callers that add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentNewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a parent only lends its layout params, and addView does
    // the attaching. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.comment_new_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentNewListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id holds the current one, so on a break it names the first
    // view that is absent. If llEmpty alone is missing, the first two lookups succeed, and the
    // error then reports R.id.llEmpty.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new CommentNewListEmptyBinding((LinearLayout) rootView, emptyImage, emptyText,
          llEmpty);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view
    // by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
