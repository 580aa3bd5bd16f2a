/*
 * Wraps the inflated mine_picture_tab_list_adapter layout, a RelativeLayout holding an ImageView
 * and a RoundImageView, and exposes both children as final fields. Both inflate overloads end in
 * bind, which resolves each child by ID once, so callers reach the views through the binding
 * instead of repeating lookups.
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

public final class MinePictureTabListAdapterBinding implements ViewBinding {
  /**
   * The top view of the layout; getRoot hands it back so the caller can place it in a hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView beautifyMinePictureTabListAdapter;

  @NonNull
  public final RoundImageView logoMinePictureTabListAdapter;

  private MinePictureTabListAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView beautifyMinePictureTabListAdapter,
      @NonNull RoundImageView logoMinePictureTabListAdapter) {
    this.rootView = rootView;
    this.beautifyMinePictureTabListAdapter = beautifyMinePictureTabListAdapter;
    this.logoMinePictureTabListAdapter = logoMinePictureTabListAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePictureTabListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePictureTabListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params that match its type. Attaching
    // happens separately below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mine_picture_tab_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePictureTabListAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    // A failed lookup breaks out of this block, skips the return and reaches the throw with id
    // still set to that lookup's ID.
    missingId: {
      id = R.id.beautify_mine_picture_tab_list_adapter;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      ImageView beautifyMinePictureTabListAdapter = ViewBindings.findChildViewById(rootView, id);
      if (beautifyMinePictureTabListAdapter == null) {
        break missingId;
      }

      id = R.id.logo_mine_picture_tab_list_adapter;
      RoundImageView logoMinePictureTabListAdapter = ViewBindings.findChildViewById(rootView, id);
      if (logoMinePictureTabListAdapter == null) {
        break missingId;
      }

      return new MinePictureTabListAdapterBinding((RelativeLayout) rootView,
          beautifyMinePictureTabListAdapter, logoMinePictureTabListAdapter);
    }
    // For example, if the ImageView is found but the RoundImageView is not, id is the logo ID and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
