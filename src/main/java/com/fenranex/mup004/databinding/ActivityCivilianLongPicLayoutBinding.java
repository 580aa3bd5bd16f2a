/*
 * Binds the activity_civilian_long_pic_layout tree, rooted in a RelativeLayout, to four typed view
 * fields. The inflate methods inflate the layout, optionally add it to a parent, and pass the root
 * to bind. bind checks back, container_pic_long, ll_total_top_title and status_bar_view in that
 * order. It then either builds the binding with all four or throws for the first one that is
 * absent.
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

public final class ActivityCivilianLongPicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout containerPicLong;

  @NonNull
  public final LinearLayout llTotalTopTitle;

  /**
   * Only has to exist under the root; any view class satisfies the plain View type.
   */
  @NonNull
  public final View statusBarView;

  private ActivityCivilianLongPicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout containerPicLong,
      @NonNull LinearLayout llTotalTopTitle, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.back = back;
    this.containerPicLong = containerPicLong;
    this.llTotalTopTitle = llTotalTopTitle;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCivilianLongPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCivilianLongPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the inflater returning the layout root itself; attaching, when asked
    // for, is done next by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_civilian_long_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCivilianLongPicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container_pic_long;
      LinearLayout containerPicLong = ViewBindings.findChildViewById(rootView, id);
      if (containerPicLong == null) {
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

      // Every value reaching this call is non-null; the RelativeLayout cast runs only now, so a
      // wrong root type is reported after the id checks, not before them.
      return new ActivityCivilianLongPicLayoutBinding((RelativeLayout) rootView, back,
          containerPicLong, llTotalTopTitle, statusBarView);
    }
    // Converts the numeric id left by the failed lookup into its resource name; for example, a
    // tree missing only status_bar_view passes three lookups and the message names
    // status_bar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
