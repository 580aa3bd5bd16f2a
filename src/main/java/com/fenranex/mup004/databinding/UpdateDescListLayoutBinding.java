/*
 * Binds a layout with a LinearLayout root and one TextView child, tvUpdateDescListLayout. inflate
 * builds the tree and passes the root to bind. bind looks up that single child and throws if it is
 * absent, so a returned binding always has the text view set.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class UpdateDescListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdateDescListLayout;

  private UpdateDescListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpdateDescListLayout) {
    this.rootView = rootView;
    this.tvUpdateDescListLayout = tvUpdateDescListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDescListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDescListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching depends only on the flag checked next; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.update_desc_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDescListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, the sole path to the throw is a missing tv_update_desc_list_layout, so
    // that is always the reported name.
    missingId: {
      id = R.id.tv_update_desc_list_layout;
      TextView tvUpdateDescListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDescListLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new UpdateDescListLayoutBinding((LinearLayout) rootView, tvUpdateDescListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
