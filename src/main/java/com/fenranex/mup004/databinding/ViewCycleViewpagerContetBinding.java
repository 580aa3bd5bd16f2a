/*
 * Binds the view_cycle_viewpager_contet layout to typed fields. Both inflate overloads build the
 * tree and pass it to bind, which looks up the indicator LinearLayout and the BaseViewPager by id
 * and stops at the first one that is missing. The root FrameLayout is held twice, as getRoot() and
 * as layoutViewagerContent, because bind casts the root into that field instead of searching for
 * it. All fields are final, so a binding keeps the views that were found when bind ran.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.cycleviewpager.BaseViewPager;

public final class ViewCycleViewpagerContetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutViewagerContent;

  @NonNull
  public final LinearLayout layoutViewpagerIndicator;

  @NonNull
  public final BaseViewPager viewPager;

  private ViewCycleViewpagerContetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutViewagerContent,
      @NonNull LinearLayout layoutViewpagerIndicator, @NonNull BaseViewPager viewPager) {
    this.rootView = rootView;
    this.layoutViewagerContent = layoutViewagerContent;
    this.layoutViewpagerIndicator = layoutViewpagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCycleViewpagerContetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCycleViewpagerContetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The view is added only below, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_cycle_viewpager_contet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCycleViewpagerContetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root itself must be a FrameLayout; any other root type throws ClassCastException here,
      // before any id lookup runs.
      FrameLayout layoutViewagerContent = (FrameLayout) rootView;

      id = R.id.layout_viewpager_indicator;
      LinearLayout layoutViewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewpagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      BaseViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewCycleViewpagerContetBinding((FrameLayout) rootView, layoutViewagerContent,
          layoutViewpagerIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
