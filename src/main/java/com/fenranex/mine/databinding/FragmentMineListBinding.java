/*
 * Binds the fragment_mine_list layout, whose RelativeLayout root holds two RecyclerViews. The
 * inflate methods build the tree and pass it to bind. bind checks both lists in order and throws
 * if one is missing.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class FragmentMineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mineListview;

  @NonNull
  public final RecyclerView mineListview2;

  /**
   * Private; reached only from bind once both lists have been found.
   */
  private FragmentMineListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mineListview, @NonNull RecyclerView mineListview2) {
    this.rootView = rootView;
    this.mineListview = mineListview;
    this.mineListview2 = mineListview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; it is added to parent only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_listview;
      RecyclerView mineListview = ViewBindings.findChildViewById(rootView, id);
      if (mineListview == null) {
        break missingId;
      }

      // If mine_listview was missing, the block has already been left and this lookup never runs,
      // so the error names only the first missing id.
      id = R.id.mine_listview2;
      RecyclerView mineListview2 = ViewBindings.findChildViewById(rootView, id);
      if (mineListview2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here instead of the missing-view error.
      return new FragmentMineListBinding((RelativeLayout) rootView, mineListview, mineListview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
