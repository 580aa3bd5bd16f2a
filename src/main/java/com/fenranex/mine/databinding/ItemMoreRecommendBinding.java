/*
 * Binds an inflated item_more_recommend row: a RelativeLayout root holding one required
 * FollowNotInfoPanel1New child, a view type imported from another package. inflate creates the row
 * and calls bind. bind returns the holder or throws a NullPointerException naming
 * panel1_item_more_recommend.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.home.follow.view.FollowNotInfoPanel1New;
import com.fenranex.mine.R;

/**
 * Holds only the root and one child; instances come from bind alone.
 */
public final class ItemMoreRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FollowNotInfoPanel1New panel1ItemMoreRecommend;

  private ItemMoreRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull FollowNotInfoPanel1New panel1ItemMoreRecommend) {
    this.rootView = rootView;
    this.panel1ItemMoreRecommend = panel1ItemMoreRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params without attaching, then calls addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_more_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRecommendBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the failure path is
    // panel1_item_more_recommend. The root is cast at construction, so a root that is not a
    // RelativeLayout throws ClassCastException there.
    missingId: {
      id = R.id.panel1_item_more_recommend;
      FollowNotInfoPanel1New panel1ItemMoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (panel1ItemMoreRecommend == null) {
        break missingId;
      }

      return new ItemMoreRecommendBinding((RelativeLayout) rootView, panel1ItemMoreRecommend);
    }
    // Converts the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
