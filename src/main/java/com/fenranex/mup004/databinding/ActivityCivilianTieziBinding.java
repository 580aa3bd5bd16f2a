/*
 * Gives typed access to the five named views of the activity_civilian_tiezi layout, whose root is
 * a LinearLayout. Both inflate methods build the tree, attach it to a parent only on request, and
 * call bind. bind looks up back, ll_total_top_title, status_bar_view, tab_civilian and vp_civilian
 * in turn, and it throws, naming the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenranex.mup004.R;

public final class ActivityCivilianTieziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llTotalTopTitle;

  @NonNull
  public final View statusBarView;

  /**
   * Found by id like the other views; bind neither links this tab layout to vpCivilian nor
   * configures either of them.
   */
  @NonNull
  public final TabLayout tabCivilian;

  @NonNull
  public final ViewPager vpCivilian;

  private ActivityCivilianTieziBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llTotalTopTitle, @NonNull View statusBarView,
      @NonNull TabLayout tabCivilian, @NonNull ViewPager vpCivilian) {
    this.rootView = rootView;
    this.back = back;
    this.llTotalTopTitle = llTotalTopTitle;
    this.statusBarView = statusBarView;
    this.tabCivilian = tabCivilian;
    this.vpCivilian = vpCivilian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCivilianTieziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCivilianTieziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false makes the inflater return the layout root rather than the parent, which bind
    // needs; attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_civilian_tiezi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCivilianTieziBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the first missing view.
    int id;
    missingId: {
      // The ids back, ll_total_top_title and status_bar_view also appear in the long picture
      // binding; each bind searches only under its own rootView, so the same id in two layouts
      // does not clash.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_total_top_title;
      LinearLayout llTotalTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTopTitle == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_civilian;
      TabLayout tabCivilian = ViewBindings.findChildViewById(rootView, id);
      if (tabCivilian == null) {
        break missingId;
      }

      id = R.id.vp_civilian;
      ViewPager vpCivilian = ViewBindings.findChildViewById(rootView, id);
      if (vpCivilian == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast to LinearLayout is the last
      // check before construction.
      return new ActivityCivilianTieziBinding((LinearLayout) rootView, back, llTotalTopTitle,
          statusBarView, tabCivilian, vpCivilian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
