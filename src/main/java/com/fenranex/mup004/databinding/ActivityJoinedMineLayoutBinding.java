/*
 * Typed view references for the activity_joined_mine_layout screen, holding a MagicIndicator and a
 * ViewPager among six required children. Either inflate overload builds the tree and hands its
 * LinearLayout root to bind. bind creates the binding only if it finds all six children. A missing
 * child stops binding with a NullPointerException naming its ID, so fields of a returned binding
 * are never null.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityJoinedMineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llTotalTopTitle;

  @NonNull
  public final View statusBarView;

  /**
   * Indicator from the MagicIndicator library; this class only holds it and does not connect it to
   * vpJoinedMine.
   */
  @NonNull
  public final MagicIndicator tabJoinedMine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager vpJoinedMine;

  private ActivityJoinedMineLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llTotalTopTitle, @NonNull View statusBarView,
      @NonNull MagicIndicator tabJoinedMine, @NonNull TextView titleText,
      @NonNull ViewPager vpJoinedMine) {
    this.rootView = rootView;
    this.back = back;
    this.llTotalTopTitle = llTotalTopTitle;
    this.statusBarView = statusBarView;
    this.tabJoinedMine = tabJoinedMine;
    this.titleText = titleText;
    this.vpJoinedMine = vpJoinedMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinedMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinedMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; a true attachToParent adds the root
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_joined_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinedMineLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so breaking out leaves it on the failing ID; for example,
    // a missing tab_joined_mine after three successful lookups leaves R.id.tab_joined_mine.
    missingId: {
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

      id = R.id.tab_joined_mine;
      MagicIndicator tabJoinedMine = ViewBindings.findChildViewById(rootView, id);
      if (tabJoinedMine == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vp_joined_mine;
      ViewPager vpJoinedMine = ViewBindings.findChildViewById(rootView, id);
      if (vpJoinedMine == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityJoinedMineLayoutBinding((LinearLayout) rootView, back, llTotalTopTitle,
          statusBarView, tabJoinedMine, titleText, vpJoinedMine);
    }
    // Only reachable via a break; the resource name of id identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
