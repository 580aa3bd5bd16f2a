/*
 * Turns the my_rank_panel layout into a typed holder. Either inflate overload builds the view tree
 * and hands its root to bind, which finds the image and text children by id and keeps them with
 * the root in final fields. Callers place getRoot() on screen and fill the public views. If a
 * required child is absent, binding throws instead of returning a partly filled holder.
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

public final class MyRankPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyRankPanel;

  @NonNull
  public final LinearLayout myRankPanelContainer;

  @NonNull
  public final TextView tvMyRankPanel;

  private MyRankPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyRankPanel,
      @NonNull LinearLayout myRankPanelContainer, @NonNull TextView tvMyRankPanel) {
    this.rootView = rootView;
    this.ivMyRankPanel = ivMyRankPanel;
    this.myRankPanelContainer = myRankPanelContainer;
    this.tvMyRankPanel = tvMyRankPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRankPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRankPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflater only gives the root layout params that suit
    // it. Attaching is done below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_rank_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRankPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so a break leaves in it the id of the first missing
    // child, and the message below names that child.
    missingId: {
      id = R.id.iv_my_rank_panel;
      ImageView ivMyRankPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRankPanel == null) {
        break missingId;
      }

      // The container is the root itself. findChildViewById searches only the root's children, so
      // the root is cast instead of looked up. A root that is not a LinearLayout throws
      // ClassCastException here, before the text view is checked.
      LinearLayout myRankPanelContainer = (LinearLayout) rootView;

      id = R.id.tv_my_rank_panel;
      TextView tvMyRankPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankPanel == null) {
        break missingId;
      }

      return new MyRankPanelBinding((LinearLayout) rootView, ivMyRankPanel, myRankPanelContainer,
          tvMyRankPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
