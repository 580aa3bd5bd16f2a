/*
 * Binds the activity_photo_singleview layout, rooted in a RelativeLayout, to typed references for
 * a PhotoView and two TextViews. inflate creates the tree and passes it to bind. bind resolves
 * each child by ID and returns a binding holding all of them, or throws an exception naming the
 * first ID it could not find.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.fenranex.mup004.R;

public final class ActivityPhotoSingleviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomSpaceTv;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView topSpaceTv;

  private ActivityPhotoSingleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomSpaceTv, @NonNull PhotoView photoView, @NonNull TextView topSpaceTv) {
    this.rootView = rootView;
    this.bottomSpaceTv = bottomSpaceTv;
    this.photoView = photoView;
    this.topSpaceTv = topSpaceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSingleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent, so the caller must add
    // it to a window or container itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSingleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so attaching happens only through the
    // explicit addView below and never twice.
    View root = inflater.inflate(R.layout.activity_photo_singleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSingleviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_space_tv, photo_view, top_space_tv. The first null stops the
    // search, so later IDs are not checked and are not reported.
    missingId: {
      id = R.id.bottom_space_tv;
      TextView bottomSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceTv == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.top_space_tv;
      TextView topSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceTv == null) {
        break missingId;
      }

      // bind assumes the given root is a RelativeLayout; any other root type raises
      // ClassCastException here, after all three children were found.
      return new ActivityPhotoSingleviewBinding((RelativeLayout) rootView, bottomSpaceTv, photoView,
          topSpaceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
