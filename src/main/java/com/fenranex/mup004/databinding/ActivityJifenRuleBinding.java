/*
 * Typed view references for the activity_jifen_rule layout: an ImageView, the RelativeLayout named
 * leftBackLayout, and the root LinearLayout, which is returned by getRoot and also exposed as
 * main. bind finds the two children by ID and fails with a NullPointerException naming the first
 * one missing. The inflate overloads build the tree and delegate to bind.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityJifenRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final RelativeLayout leftBackLayout;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityJifenRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftBack,
      @NonNull RelativeLayout leftBackLayout, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.leftBackLayout = leftBackLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root to parent afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_jifen_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJifenRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // left_back is checked before left_back_layout, so if both are absent the error names
      // left_back.
      id = R.id.left_back;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.left_back_layout;
      RelativeLayout leftBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftBackLayout == null) {
        break missingId;
      }

      // main is the root itself and needs no lookup; this cast throws a ClassCastException for a
      // root that is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityJifenRuleBinding((LinearLayout) rootView, leftBack, leftBackLayout, main);
    }
    // Runs only after a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
