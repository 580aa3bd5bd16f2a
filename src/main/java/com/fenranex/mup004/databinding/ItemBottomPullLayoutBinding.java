/*
 * Gives typed access to a text view and an image view inside the item_bottom_pull_layout layout,
 * rooted at a RelativeLayout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind resolves the two children by id and builds the holder only when both exist, so its fields
 * are never null.
 */
package com.fenranex.mup004.databinding;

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

import com.fenranex.mup004.R;

public final class ItemBottomPullLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvJifenStatusPull;

  @NonNull
  public final ImageView tvJifenStatusPullImg;

  /**
   * Private, so only bind creates instances, after both views have been found.
   */
  private ItemBottomPullLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvJifenStatusPull, @NonNull ImageView tvJifenStatusPullImg) {
    this.rootView = rootView;
    this.tvJifenStatusPull = tvJifenStatusPull;
    this.tvJifenStatusPullImg = tvJifenStatusPullImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomPullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomPullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_bottom_pull_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomPullLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id naming the missing view; for example, if only the image
    // is absent, id holds R.id.tv_jifen_status_pull_img when the exception is built.
    missingId: {
      id = R.id.tv_jifen_status_pull;
      TextView tvJifenStatusPull = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenStatusPull == null) {
        break missingId;
      }

      id = R.id.tv_jifen_status_pull_img;
      ImageView tvJifenStatusPullImg = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenStatusPullImg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown.
      return new ItemBottomPullLayoutBinding((RelativeLayout) rootView, tvJifenStatusPull,
          tvJifenStatusPullImg);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
