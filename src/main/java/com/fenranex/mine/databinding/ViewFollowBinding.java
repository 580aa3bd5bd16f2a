/*
 * Binds the view_follow layout, a LinearLayout root with a single ImageView, exposed as
 * viewMineHeaderTwoAdd. The inflate overloads build the tree and call bind, which finds that one
 * child and wraps it with the root in an immutable holder.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class ViewFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewMineHeaderTwoAdd;

  private ViewFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewMineHeaderTwoAdd) {
    this.rootView = rootView;
    this.viewMineHeaderTwoAdd = viewMineHeaderTwoAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false. Layout params still
    // come from the parent when one is given.
    View root = inflater.inflate(R.layout.view_follow, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the failure path can only report view_mine_header_two_add. The labeled
    // block keeps the same exit shape as the multi-view bindings.
    missingId: {
      id = R.id.view_mine_header_two_add;
      ImageView viewMineHeaderTwoAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewMineHeaderTwoAdd == null) {
        break missingId;
      }

      // The cast requires the bound tree to be rooted at a LinearLayout, or it throws
      // ClassCastException.
      return new ViewFollowBinding((LinearLayout) rootView, viewMineHeaderTwoAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
