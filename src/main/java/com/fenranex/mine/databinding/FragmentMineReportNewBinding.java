/*
 * Binds the fragment_mine_report_new layout. It exposes two tab entries, clothing and hair, each a
 * RelativeLayout, a TextView and a plain View, plus a NestedScrollView and a ViewPager. inflate
 * builds the tree detached or attaches it on request, and then always goes through bind. bind
 * finds the eight children in declaration order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mine.R;

/**
 * All fields are final and assigned once, so a binding always describes the tree it was built
 * from. Swapping a widget means binding a new tree.
 */
public final class FragmentMineReportNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The clothing and hair entries match field for field, so code written for one tab can be
   * applied to the other by choosing the matching trio.
   */
  @NonNull
  public final RelativeLayout clothingTabLayout;

  @NonNull
  public final TextView clothingTabText;

  /**
   * Typed as View only, so code that needs a more specific widget type must cast it.
   */
  @NonNull
  public final View clothingTabView;

  @NonNull
  public final RelativeLayout hairTabLayout;

  @NonNull
  public final TextView hairTabText;

  @NonNull
  public final View hairTabView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The pager is exposed here; its adapter and paging are left to the code that uses this binding.
   */
  @NonNull
  public final ViewPager vpFragment;

  private FragmentMineReportNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clothingTabLayout, @NonNull TextView clothingTabText,
      @NonNull View clothingTabView, @NonNull RelativeLayout hairTabLayout,
      @NonNull TextView hairTabText, @NonNull View hairTabView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clothingTabLayout = clothingTabLayout;
    this.clothingTabText = clothingTabText;
    this.clothingTabView = clothingTabView;
    this.hairTabLayout = hairTabLayout;
    this.hairTabText = hairTabText;
    this.hairTabView = hairTabView;
    this.nestedScrollView = nestedScrollView;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the root gets layout params suited to parent
    // but is added only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mine_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineReportNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clothing_tab_layout;
      RelativeLayout clothingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clothingTabLayout == null) {
        break missingId;
      }

      id = R.id.clothing_tab_text;
      TextView clothingTabText = ViewBindings.findChildViewById(rootView, id);
      if (clothingTabText == null) {
        break missingId;
      }

      id = R.id.clothing_tab_view;
      View clothingTabView = ViewBindings.findChildViewById(rootView, id);
      if (clothingTabView == null) {
        break missingId;
      }

      id = R.id.hair_tab_layout;
      RelativeLayout hairTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairTabLayout == null) {
        break missingId;
      }

      id = R.id.hair_tab_text;
      TextView hairTabText = ViewBindings.findChildViewById(rootView, id);
      if (hairTabText == null) {
        break missingId;
      }

      id = R.id.hair_tab_view;
      View hairTabView = ViewBindings.findChildViewById(rootView, id);
      if (hairTabView == null) {
        break missingId;
      }

      // R.id.nestedScrollView is the same id used by FragmentMineBinding. This is safe because
      // each bind searches only under its own root.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpFragment == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all eight ids have been found.
      return new FragmentMineReportNewBinding((RelativeLayout) rootView, clothingTabLayout,
          clothingTabText, clothingTabView, hairTabLayout, hairTabText, hairTabView,
          nestedScrollView, vpFragment);
    }
    // Example: if clothing_tab_text is absent, id still holds that value from the assignment just
    // before its lookup, so the exception names clothing_tab_text. The later ids, such as
    // hair_tab_layout, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
