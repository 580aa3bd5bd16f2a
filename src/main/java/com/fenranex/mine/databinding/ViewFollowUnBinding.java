/*
 * Binds the view_follow_un layout: a LinearLayout root and one ImageView under the ID
 * view_mine_header_two_add. The ViewFollowBinding class uses that same ID for a different layout,
 * and each class reads only its own tree. inflate creates the tree and calls bind, which finds the
 * image and builds the holder.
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

public final class ViewFollowUnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewMineHeaderTwoAdd;

  private ViewFollowUnBinding(@NonNull LinearLayout rootView,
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
  public static ViewFollowUnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowUnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the layout root that bind expects, with layout params
    // taken from parent if one is given.
    View root = inflater.inflate(R.layout.view_follow_un, parent, false);
    if (attachToParent) {
      // Adds the root only on request, and it needs a non-null parent at that point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowUnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One lookup means a failure always names view_mine_header_two_add, through the same
    // labeled-block exit used elsewhere.
    missingId: {
      id = R.id.view_mine_header_two_add;
      ImageView viewMineHeaderTwoAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewMineHeaderTwoAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ViewFollowUnBinding((LinearLayout) rootView, viewMineHeaderTwoAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
