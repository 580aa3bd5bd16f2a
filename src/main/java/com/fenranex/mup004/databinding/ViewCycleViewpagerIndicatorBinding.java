/*
 * Wraps the view_cycle_viewpager_indicator layout so callers can reach its one required ImageView,
 * image_banner_indicator, without findViewById. Both inflate overloads end in bind, so they share
 * one lookup and one failure rule.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ViewCycleViewpagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBannerIndicator;

  private ViewCycleViewpagerIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBannerIndicator) {
    this.rootView = rootView;
    this.imageBannerIndicator = imageBannerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCycleViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCycleViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_cycle_viewpager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCycleViewpagerIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.image_banner_indicator;
      ImageView imageBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerIndicator == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the child lookup succeeds, so a missing child is
      // reported before a wrong root type.
      return new ViewCycleViewpagerIndicatorBinding((LinearLayout) rootView,
          imageBannerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
