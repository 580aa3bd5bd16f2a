/*
 * Binds the activity_welfare_more_new111 layout, a LinearLayout root holding a FrameLayout and a
 * WelfareMoreTitlePanel, and exposes both as final fields. inflate builds the tree, bind looks up
 * the two ids in order, and a missing id throws a NullPointerException naming it.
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
import com.fenranex.mup004.view.impl.welfare.WelfareMoreTitlePanel;

public final class ActivityWelfareMoreNew111Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout welfareMoreActivity;

  /**
   * Typed as the app's own WelfareMoreTitlePanel, so the layout must use that class at
   * welfare_more_panel, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final WelfareMoreTitlePanel welfareMorePanel;

  private ActivityWelfareMoreNew111Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout welfareMoreActivity,
      @NonNull WelfareMoreTitlePanel welfareMorePanel) {
    this.rootView = rootView;
    this.welfareMoreActivity = welfareMoreActivity;
    this.welfareMorePanel = welfareMorePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareMoreNew111Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareMoreNew111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next lines, and only if
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_welfare_more_new111, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareMoreNew111Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, after a break, it names the view that was
      // absent.
      id = R.id.welfare_more_activity;
      FrameLayout welfareMoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (welfareMoreActivity == null) {
        break missingId;
      }

      id = R.id.welfare_more_panel;
      WelfareMoreTitlePanel welfareMorePanel = ViewBindings.findChildViewById(rootView, id);
      if (welfareMorePanel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. Any other root type throws ClassCastException here, after
      // both lookups have succeeded.
      return new ActivityWelfareMoreNew111Binding((LinearLayout) rootView, welfareMoreActivity,
          welfareMorePanel);
    }
    // The resource name in package:type/entry form replaces the bare number in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
