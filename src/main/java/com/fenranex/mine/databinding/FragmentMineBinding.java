/*
 * Wraps the view tree of the fragment_mine layout so callers reach its widgets through typed
 * fields instead of repeated lookups. Callers start with one of the inflate methods, which builds
 * the tree, or with bind when the tree already exists. bind looks up each required child by id, in
 * a fixed order, and stops at the first one that is missing. The object is built only when every
 * lookup succeeds, so each public field refers to a live view inside the same root that getRoot
 * returns. The binding holds no state beyond these references.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.fenranex.mine.R;
import com.fenranex.mine.fragment.view.DropZoomRefresh;
import com.fenranex.mine.fragment.view.MineFollowListPanel;
import com.fenranex.mine.fragment.view.MineHeaderPanel;
import com.fenranex.mine.fragment.view.MineInfoDataPanel;
import com.fenranex.mine.fragment.view.MineIntegralPanel;
import com.fenranex.mine.fragment.view.MineReportRecordPanel;
import com.fenranex.mine.fragment.view.MineTitlePanel;
import com.fenranex.mine.fragment.view.MineVipPanel;
import com.fenranex.mine.util.HorizontalRecyclerView;

/**
 * Immutable holder: every field is final and set once in the private constructor, so any later
 * change to the layout means changing the fields, the constructor parameters, the lookups in bind
 * and the constructor call together.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The same object as mineSwipeLayout, because bind passes the root view for both.
   */
  @NonNull
  private final DropZoomRefresh rootView;

  @NonNull
  public final LinearLayout CollapsingToolbarContainer;

  @NonNull
  public final RelativeLayout containerFragmentMine;

  @NonNull
  public final MineFollowListPanel followPanel;

  @NonNull
  public final MineHeaderPanel headerPanel;

  @NonNull
  public final MineInfoDataPanel infoDataPanel;

  @NonNull
  public final MineIntegralPanel integralPanel;

  @NonNull
  public final AppBarLayout mineAppbar;

  @NonNull
  public final ImageView mineBackgroundColor;

  @NonNull
  public final CoordinatorLayout mineCoordinator;

  @NonNull
  public final ImageView mineHeaderBg;

  @NonNull
  public final ImageView mineHeaderBg1;

  /**
   * This is the root itself, not a child found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final DropZoomRefresh mineSwipeLayout;

  /**
   * The collection, like and post entries below each come as three views: a TextView, an indicator
   * typed only as View, and a RelativeLayout. Code that needs more than View methods on an
   * indicator must cast it.
   */
  @NonNull
  public final TextView mineTabCollection;

  @NonNull
  public final View mineTabCollectionIndicator;

  @NonNull
  public final RelativeLayout mineTabCollectionLa;

  @NonNull
  public final TextView mineTabLike;

  @NonNull
  public final View mineTabLikeIndicator;

  @NonNull
  public final RelativeLayout mineTabLikeLa;

  @NonNull
  public final TextView mineTabPost;

  @NonNull
  public final View mineTabPostIndicator;

  @NonNull
  public final RelativeLayout mineTabPostLa;

  @NonNull
  public final MineTitlePanel mineTitlePanel;

  @NonNull
  public final TextView mineView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final HorizontalRecyclerView recyclerViewCard;

  @NonNull
  public final MineReportRecordPanel reportRecordPanel;

  @NonNull
  public final MineVipPanel vipPanel;

  @NonNull
  public final ViewPager vpMineFragment;

  /**
   * Private, so an instance can come only from bind, which calls this after every lookup has
   * returned a non-null view.
   */
  private FragmentMineBinding(@NonNull DropZoomRefresh rootView,
      @NonNull LinearLayout CollapsingToolbarContainer,
      @NonNull RelativeLayout containerFragmentMine, @NonNull MineFollowListPanel followPanel,
      @NonNull MineHeaderPanel headerPanel, @NonNull MineInfoDataPanel infoDataPanel,
      @NonNull MineIntegralPanel integralPanel, @NonNull AppBarLayout mineAppbar,
      @NonNull ImageView mineBackgroundColor, @NonNull CoordinatorLayout mineCoordinator,
      @NonNull ImageView mineHeaderBg, @NonNull ImageView mineHeaderBg1,
      @NonNull DropZoomRefresh mineSwipeLayout, @NonNull TextView mineTabCollection,
      @NonNull View mineTabCollectionIndicator, @NonNull RelativeLayout mineTabCollectionLa,
      @NonNull TextView mineTabLike, @NonNull View mineTabLikeIndicator,
      @NonNull RelativeLayout mineTabLikeLa, @NonNull TextView mineTabPost,
      @NonNull View mineTabPostIndicator, @NonNull RelativeLayout mineTabPostLa,
      @NonNull MineTitlePanel mineTitlePanel, @NonNull TextView mineView,
      @NonNull NestedScrollView nestedScrollView, @NonNull HorizontalRecyclerView recyclerViewCard,
      @NonNull MineReportRecordPanel reportRecordPanel, @NonNull MineVipPanel vipPanel,
      @NonNull ViewPager vpMineFragment) {
    this.rootView = rootView;
    this.CollapsingToolbarContainer = CollapsingToolbarContainer;
    this.containerFragmentMine = containerFragmentMine;
    this.followPanel = followPanel;
    this.headerPanel = headerPanel;
    this.infoDataPanel = infoDataPanel;
    this.integralPanel = integralPanel;
    this.mineAppbar = mineAppbar;
    this.mineBackgroundColor = mineBackgroundColor;
    this.mineCoordinator = mineCoordinator;
    this.mineHeaderBg = mineHeaderBg;
    this.mineHeaderBg1 = mineHeaderBg1;
    this.mineSwipeLayout = mineSwipeLayout;
    this.mineTabCollection = mineTabCollection;
    this.mineTabCollectionIndicator = mineTabCollectionIndicator;
    this.mineTabCollectionLa = mineTabCollectionLa;
    this.mineTabLike = mineTabLike;
    this.mineTabLikeIndicator = mineTabLikeIndicator;
    this.mineTabLikeLa = mineTabLikeLa;
    this.mineTabPost = mineTabPost;
    this.mineTabPostIndicator = mineTabPostIndicator;
    this.mineTabPostLa = mineTabPostLa;
    this.mineTitlePanel = mineTitlePanel;
    this.mineView = mineView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCard = recyclerViewCard;
    this.reportRecordPanel = reportRecordPanel;
    this.vipPanel = vipPanel;
    this.vpMineFragment = vpMineFragment;
  }

  /**
   * Returns the root given to bind, narrowed to DropZoomRefresh so callers need no cast.
   */
  @Override
  @NonNull
  public DropZoomRefresh getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout params and
    // does not attach the view. Attaching happens below, so the returned root is this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as an existing one, so a layout
    // missing any id fails here, at inflate time.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_mine tree. The lookups fail if the root holds no such
   * children. The cast to DropZoomRefresh throws ClassCastException if the root is some other kind
   * of view.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id whose view was not found. The
    // error message below relies on this.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, so only the code
    // that builds the error runs. A successful pass returns from inside the block.
    missingId: {
      id = R.id.CollapsingToolbarContainer;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches.
      LinearLayout CollapsingToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (CollapsingToolbarContainer == null) {
        break missingId;
      }

      id = R.id.container_fragment_mine;
      RelativeLayout containerFragmentMine = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentMine == null) {
        break missingId;
      }

      id = R.id.follow_panel;
      MineFollowListPanel followPanel = ViewBindings.findChildViewById(rootView, id);
      if (followPanel == null) {
        break missingId;
      }

      id = R.id.header_panel;
      MineHeaderPanel headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.info_data_panel;
      MineInfoDataPanel infoDataPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoDataPanel == null) {
        break missingId;
      }

      id = R.id.integral_panel;
      MineIntegralPanel integralPanel = ViewBindings.findChildViewById(rootView, id);
      if (integralPanel == null) {
        break missingId;
      }

      id = R.id.mine_appbar;
      AppBarLayout mineAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mineAppbar == null) {
        break missingId;
      }

      id = R.id.mine_BackgroundColor;
      ImageView mineBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (mineBackgroundColor == null) {
        break missingId;
      }

      id = R.id.mine_coordinator;
      CoordinatorLayout mineCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (mineCoordinator == null) {
        break missingId;
      }

      id = R.id.mine_header_bg;
      ImageView mineHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderBg == null) {
        break missingId;
      }

      id = R.id.mine_header_bg1;
      ImageView mineHeaderBg1 = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderBg1 == null) {
        break missingId;
      }

      // No lookup here: the child search never looks at the root, so the root is used directly and
      // id is left unchanged. If the root is not a DropZoomRefresh, this cast throws
      // ClassCastException before the remaining ids are checked.
      DropZoomRefresh mineSwipeLayout = (DropZoomRefresh) rootView;

      id = R.id.mine_tab_collection;
      TextView mineTabCollection = ViewBindings.findChildViewById(rootView, id);
      if (mineTabCollection == null) {
        break missingId;
      }

      id = R.id.mine_tab_collection_indicator;
      View mineTabCollectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mineTabCollectionIndicator == null) {
        break missingId;
      }

      id = R.id.mine_tab_collection_la;
      RelativeLayout mineTabCollectionLa = ViewBindings.findChildViewById(rootView, id);
      if (mineTabCollectionLa == null) {
        break missingId;
      }

      id = R.id.mine_tab_like;
      TextView mineTabLike = ViewBindings.findChildViewById(rootView, id);
      if (mineTabLike == null) {
        break missingId;
      }

      id = R.id.mine_tab_like_indicator;
      View mineTabLikeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mineTabLikeIndicator == null) {
        break missingId;
      }

      id = R.id.mine_tab_like_la;
      RelativeLayout mineTabLikeLa = ViewBindings.findChildViewById(rootView, id);
      if (mineTabLikeLa == null) {
        break missingId;
      }

      id = R.id.mine_tab_post;
      TextView mineTabPost = ViewBindings.findChildViewById(rootView, id);
      if (mineTabPost == null) {
        break missingId;
      }

      id = R.id.mine_tab_post_indicator;
      View mineTabPostIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mineTabPostIndicator == null) {
        break missingId;
      }

      id = R.id.mine_tab_post_la;
      RelativeLayout mineTabPostLa = ViewBindings.findChildViewById(rootView, id);
      if (mineTabPostLa == null) {
        break missingId;
      }

      id = R.id.mine_title_panel;
      MineTitlePanel mineTitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (mineTitlePanel == null) {
        break missingId;
      }

      id = R.id.mine_view;
      TextView mineView = ViewBindings.findChildViewById(rootView, id);
      if (mineView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_card;
      HorizontalRecyclerView recyclerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCard == null) {
        break missingId;
      }

      id = R.id.report_record_panel;
      MineReportRecordPanel reportRecordPanel = ViewBindings.findChildViewById(rootView, id);
      if (reportRecordPanel == null) {
        break missingId;
      }

      id = R.id.vip_panel;
      MineVipPanel vipPanel = ViewBindings.findChildViewById(rootView, id);
      if (vipPanel == null) {
        break missingId;
      }

      id = R.id.vp_mine_fragment;
      ViewPager vpMineFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpMineFragment == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded. rootView is passed for both the root and
      // mineSwipeLayout.
      return new FragmentMineBinding((DropZoomRefresh) rootView, CollapsingToolbarContainer,
          containerFragmentMine, followPanel, headerPanel, infoDataPanel, integralPanel, mineAppbar,
          mineBackgroundColor, mineCoordinator, mineHeaderBg, mineHeaderBg1, mineSwipeLayout,
          mineTabCollection, mineTabCollectionIndicator, mineTabCollectionLa, mineTabLike,
          mineTabLikeIndicator, mineTabLikeLa, mineTabPost, mineTabPostIndicator, mineTabPostLa,
          mineTitlePanel, mineView, nestedScrollView, recyclerViewCard, reportRecordPanel, vipPanel,
          vpMineFragment);
    }
    // Turns the failed id into its full resource name. For example, if mine_view is the first id
    // not found, id still holds R.id.mine_view, and the message ends with that name in
    // package:type/entry form, ending in id/mine_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends up as this NullPointerException; the ids after the first missing one
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
