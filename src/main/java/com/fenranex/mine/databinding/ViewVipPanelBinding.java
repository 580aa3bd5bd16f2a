/*
 * Binds the view_vip_panel layout: inflate builds the tree and calls bind, which finds three
 * TextViews and one LinearLayout by ID and keeps them in public final fields under a
 * RelativeLayout root. Lookups run in a fixed order; the first that returns null stops bind with a
 * NullPointerException naming that ID, so a returned binding has all four views.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class ViewVipPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vipBtn;

  @NonNull
  public final TextView vipIntroduce;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final LinearLayout vipTitleLayout;

  private ViewVipPanelBinding(@NonNull RelativeLayout rootView, @NonNull TextView vipBtn,
      @NonNull TextView vipIntroduce, @NonNull TextView vipTitle,
      @NonNull LinearLayout vipTitleLayout) {
    this.rootView = rootView;
    this.vipBtn = vipBtn;
    this.vipIntroduce = vipIntroduce;
    this.vipTitle = vipTitle;
    this.vipTitleLayout = vipTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ViewVipPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vip_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipPanelBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so the first missing view can be reported.
    int id;
    // Each break jumps past the return to the throw, with id left at the ID just tried; if
    // vip_title is absent, vip_btn and vip_introduce are found and vip_title is reported.
    missingId: {
      id = R.id.vip_btn;
      TextView vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vip_introduce;
      TextView vipIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroduce == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.vip_title_layout;
      LinearLayout vipTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleLayout == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new ViewVipPanelBinding((RelativeLayout) rootView, vipBtn, vipIntroduce, vipTitle,
          vipTitleLayout);
    }
    // Converts the failed integer ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
