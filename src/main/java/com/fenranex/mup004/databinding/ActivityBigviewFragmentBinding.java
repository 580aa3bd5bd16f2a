/*
 * Binds activity_bigview_fragment: a RelativeLayout root holding a ViewPager and two TextViews
 * whose names mark them as top and bottom spacers. inflate produces the tree from the resource and
 * hands its root to bind. bind looks up all three children by ID and stops at the first one
 * missing, throwing with its resource name. Otherwise it returns a binding whose three public
 * fields and root are all non-null.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;

public final class ActivityBigviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomSpaceTv;

  @NonNull
  public final ViewPager imgViewpager;

  @NonNull
  public final TextView topSpaceTv;

  /**
   * Private, so construction always follows bind's checks.
   */
  private ActivityBigviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomSpaceTv, @NonNull ViewPager imgViewpager,
      @NonNull TextView topSpaceTv) {
    this.rootView = rootView;
    this.bottomSpaceTv = bottomSpaceTv;
    this.imgViewpager = imgViewpager;
    this.topSpaceTv = topSpaceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; the root is attached only below, so a true
    // attachToParent with null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bigview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigviewFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The order is bottom_space_tv, then img_viewpager, then top_space_tv; if the pager and the
    // top TextView are both missing, only img_viewpager is reported.
    missingId: {
      id = R.id.bottom_space_tv;
      TextView bottomSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceTv == null) {
        break missingId;
      }

      id = R.id.img_viewpager;
      ViewPager imgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imgViewpager == null) {
        break missingId;
      }

      id = R.id.top_space_tv;
      TextView topSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityBigviewFragmentBinding((RelativeLayout) rootView, bottomSpaceTv,
          imgViewpager, topSpaceTv);
    }
    // id still holds the ID whose lookup returned null, because every step assigns it before
    // checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
