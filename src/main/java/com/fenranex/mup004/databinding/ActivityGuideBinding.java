/*
 * Binds the activity_guide layout, whose root is a RelativeLayout, to typed fields; among its
 * children are a ViewPager and a GuideIndicator. inflate creates the tree and passes it to bind.
 * bind looks up three ids, reuses the root for one field, and returns the binding or throws naming
 * the first absent id.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;
import com.fenranex.mup004.guide.GuideIndicator;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GuideIndicator indicatorGuideActivity;

  /**
   * The same object as rootView; bind assigns it from the root with no id lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout layoutViewpager;

  @NonNull
  public final View viewGoWelcome;

  @NonNull
  public final ViewPager viewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull GuideIndicator indicatorGuideActivity, @NonNull RelativeLayout layoutViewpager,
      @NonNull View viewGoWelcome, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicatorGuideActivity = indicatorGuideActivity;
    this.layoutViewpager = layoutViewpager;
    this.viewGoWelcome = viewGoWelcome;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // Attaching here, after inflating with attach set to false, needs a non-null parent;
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.indicator_guide_activity;
      GuideIndicator indicatorGuideActivity = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGuideActivity == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException, after the
      // indicator lookup but before view_goWelcome is checked.
      RelativeLayout layoutViewpager = (RelativeLayout) rootView;

      id = R.id.view_goWelcome;
      View viewGoWelcome = ViewBindings.findChildViewById(rootView, id);
      if (viewGoWelcome == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, indicatorGuideActivity,
          layoutViewpager, viewGoWelcome, viewpager);
    }
    // For example, when viewpager is absent, the two lookups before it succeed, id holds
    // R.id.viewpager, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
