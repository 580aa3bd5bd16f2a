/*
 * Binds the view_share_cover layout: inflate builds it and calls bind, which looks up six child
 * views, five TextViews and one ImageView, and exposes them as public final fields. If any lookup
 * returns null, bind stops there and throws NullPointerException naming that ID, so a returned
 * binding never has a null field. The root is cast to RelativeLayout, so the layout's top element
 * must be of that type. No state is kept beyond the views stored in each instance.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class ViewShareCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewShareCoverDesc;

  @NonNull
  public final TextView viewShareCoverFansNum;

  @NonNull
  public final TextView viewShareCoverLikeNum;

  @NonNull
  public final ImageView viewShareCoverLogo;

  @NonNull
  public final TextView viewShareCoverName;

  @NonNull
  public final TextView viewShareCoverPostNum;

  /**
   * Only bind calls this, after checking each view for null; fields are assigned once and never
   * change.
   */
  private ViewShareCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewShareCoverDesc, @NonNull TextView viewShareCoverFansNum,
      @NonNull TextView viewShareCoverLikeNum, @NonNull ImageView viewShareCoverLogo,
      @NonNull TextView viewShareCoverName, @NonNull TextView viewShareCoverPostNum) {
    this.rootView = rootView;
    this.viewShareCoverDesc = viewShareCoverDesc;
    this.viewShareCoverFansNum = viewShareCoverFansNum;
    this.viewShareCoverLikeNum = viewShareCoverLikeNum;
    this.viewShareCoverLogo = viewShareCoverLogo;
    this.viewShareCoverName = viewShareCoverName;
    this.viewShareCoverPostNum = viewShareCoverPostNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false and a null parent this is what the one-argument inflate does; with
   * it true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewShareCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root, which
    // bind then searches.
    View root = inflater.inflate(R.layout.view_share_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareCoverBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so the first missing view can be reported.
    int id;
    // The label lets one throw handle every failed lookup: each step writes its ID to id before
    // searching, so after a break id names the view that was absent.
    missingId: {
      id = R.id.view_share_cover_desc;
      TextView viewShareCoverDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewShareCoverDesc == null) {
        break missingId;
      }

      // The R field names follow the resource IDs exactly, mixed case included; if
      // view_share_cover_fansNum alone were absent, desc would be found first and fansNum
      // reported.
      id = R.id.view_share_cover_fansNum;
      TextView viewShareCoverFansNum = ViewBindings.findChildViewById(rootView, id);
      if (viewShareCoverFansNum == null) {
        break missingId;
      }

      id = R.id.view_share_cover_likeNum;
      TextView viewShareCoverLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (viewShareCoverLikeNum == null) {
        break missingId;
      }

      id = R.id.view_share_cover_logo;
      ImageView viewShareCoverLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewShareCoverLogo == null) {
        break missingId;
      }

      id = R.id.view_share_cover_name;
      TextView viewShareCoverName = ViewBindings.findChildViewById(rootView, id);
      if (viewShareCoverName == null) {
        break missingId;
      }

      id = R.id.view_share_cover_postNum;
      TextView viewShareCoverPostNum = ViewBindings.findChildViewById(rootView, id);
      if (viewShareCoverPostNum == null) {
        break missingId;
      }

      // Runs only after all six lookups found a view; a root that is not a RelativeLayout causes
      // ClassCastException here.
      return new ViewShareCoverBinding((RelativeLayout) rootView, viewShareCoverDesc,
          viewShareCoverFansNum, viewShareCoverLikeNum, viewShareCoverLogo, viewShareCoverName,
          viewShareCoverPostNum);
    }
    // Resolving the ID to its resource name gives a readable message such as one ending in
    // id/view_share_cover_likeNum rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
