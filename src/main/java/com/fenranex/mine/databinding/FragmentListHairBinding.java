/*
 * Wraps the inflated fragment_list_hair layout, using the same three child ids and types as the
 * clothing list binding: a RelativeLayout root, an ImageView, a LinearLayout and a RecyclerView.
 * inflate passes the new tree to bind, which throws on the first absent child and otherwise builds
 * the binding through the private constructor.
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

public final class FragmentListHairBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mineEmptyPic;

  @NonNull
  public final LinearLayout noMoreLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentListHairBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentListHairBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root itself for bind. The separate
    // addView step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_hair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListHairBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mine_empty_pic;
      // findChildViewById searches below rootView, so an id placed on the root itself is not
      // matched here.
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

      return new FragmentListHairBinding((RelativeLayout) rootView, mineEmptyPic, noMoreLayout,
          recyclerView);
    }
    // A lookup that returns null lands here with id naming that view; getResourceName turns it
    // into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
