/*
 * Wraps the inflated fragment_list_clothing layout, giving typed access to its RelativeLayout
 * root, an ImageView, a LinearLayout and a RecyclerView. inflate creates the tree and bind
 * resolves the three children by id in declaration order. bind throws for the first one absent, or
 * returns a binding whose fields are all set.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class FragmentListClothingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mineEmptyPic;

  @NonNull
  public final LinearLayout noMoreLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentListClothingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mineEmptyPic, @NonNull LinearLayout noMoreLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mineEmptyPic = mineEmptyPic;
    this.noMoreLayout = noMoreLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListClothingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as this layout's root, which bind needs. A
    // true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_list_clothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListClothingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mine_empty_pic;
      ImageView mineEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (mineEmptyPic == null) {
        break missingId;
      }

      id = R.id.no_more_layout;
      LinearLayout noMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMoreLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new FragmentListClothingBinding((RelativeLayout) rootView, mineEmptyPic, noMoreLayout,
          recyclerView);
    }
    // With mine_empty_pic and no_more_layout present but recycler_view absent, id holds
    // R.id.recycler_view when the block is left, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
