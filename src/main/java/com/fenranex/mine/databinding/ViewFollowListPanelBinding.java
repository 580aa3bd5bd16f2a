/*
 * Provides typed access to the view_follow_list_panel tree: a LinearLayout root holding two inner
 * LinearLayouts, a TextView, an ImageView and a RecyclerView. The inflate overloads create the
 * tree and pass it to bind. bind resolves all five children by ID, throws on the first that is
 * absent, and otherwise builds the holder. Every reference is final, so a new tree needs a new
 * bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class ViewFollowListPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineFollowLayout;

  @NonNull
  public final TextView mineFollowListMore;

  @NonNull
  public final ImageView mineFollowListMoreArrow;

  /**
   * bind only looks this RecyclerView up. Setting an adapter or layout manager is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView mineFollowRecommend;

  @NonNull
  public final LinearLayout mineFollowRecommendLayout;

  private ViewFollowListPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineFollowLayout, @NonNull TextView mineFollowListMore,
      @NonNull ImageView mineFollowListMoreArrow, @NonNull RecyclerView mineFollowRecommend,
      @NonNull LinearLayout mineFollowRecommendLayout) {
    this.rootView = rootView;
    this.mineFollowLayout = mineFollowLayout;
    this.mineFollowListMore = mineFollowListMore;
    this.mineFollowListMoreArrow = mineFollowListMoreArrow;
    this.mineFollowRecommend = mineFollowRecommend;
    this.mineFollowRecommendLayout = mineFollowRecommendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns this layout's own root while letting the inflater size it
    // from parent. That root is the view bind expects.
    View root = inflater.inflate(R.layout.view_follow_list_panel, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowListPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order layout, more, more arrow, recommend, recommend layout. For
    // example, if the RecyclerView is absent but the earlier three exist, id is left at
    // mine_follow_recommend, and that is the ID reported even when the last child is missing too.
    missingId: {
      id = R.id.mine_follow_layout;
      LinearLayout mineFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowLayout == null) {
        break missingId;
      }

      id = R.id.mine_follow_list_more;
      TextView mineFollowListMore = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowListMore == null) {
        break missingId;
      }

      id = R.id.mine_follow_list_more_arrow;
      ImageView mineFollowListMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowListMoreArrow == null) {
        break missingId;
      }

      id = R.id.mine_follow_recommend;
      RecyclerView mineFollowRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowRecommend == null) {
        break missingId;
      }

      id = R.id.mine_follow_recommend_layout;
      LinearLayout mineFollowRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowRecommendLayout == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null. The root cast throws
      // ClassCastException for a tree whose root is not a LinearLayout.
      return new ViewFollowListPanelBinding((LinearLayout) rootView, mineFollowLayout,
          mineFollowListMore, mineFollowListMoreArrow, mineFollowRecommend,
          mineFollowRecommendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
