/*
 * Binds the mine_follow_activity_center layout: a LinearLayout root with a TextView, an androidx
 * ViewPager and a Material TabLayout child. inflate builds the tree and passes the root to bind.
 * bind resolves the three children by id and builds the binding through the private constructor.
 * The views are exposed as final fields.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenranex.mine.R;

public final class MineFollowActivityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineFollowCenterBack;

  /**
   * Holds the androidx ViewPager class, so the layout must use that class or a subclass under
   * mine_follow_center_pager.
   */
  @NonNull
  public final ViewPager mineFollowCenterPager;

  /**
   * This is the Material Components TabLayout, so the cast in bind fails on any other tab view
   * class.
   */
  @NonNull
  public final TabLayout mineFollowCenterTabs;

  private MineFollowActivityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineFollowCenterBack, @NonNull ViewPager mineFollowCenterPager,
      @NonNull TabLayout mineFollowCenterTabs) {
    this.rootView = rootView;
    this.mineFollowCenterBack = mineFollowCenterBack;
    this.mineFollowCenterPager = mineFollowCenterPager;
    this.mineFollowCenterTabs = mineFollowCenterTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFollowActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFollowActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_follow_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFollowActivityCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the current lookup, so a break leaves the failing one. The order is back, pager,
    // tabs, so if the pager and tabs are both absent, the message names mine_follow_center_pager.
    missingId: {
      id = R.id.mine_follow_center_back;
      TextView mineFollowCenterBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineFollowCenterBack == null) {
        break missingId;
      }

      id = R.id.mine_follow_center_pager;
      ViewPager mineFollowCenterPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (mineFollowCenterPager == null) {
        break missingId;
      }

      id = R.id.mine_follow_center_tabs;
      TabLayout mineFollowCenterTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineFollowCenterTabs == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a root that is not a LinearLayout.
      return new MineFollowActivityCenterBinding((LinearLayout) rootView, mineFollowCenterBack,
          mineFollowCenterPager, mineFollowCenterTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
