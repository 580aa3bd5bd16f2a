/*
 * Binds the activity_pic layout, rooted in a FrameLayout, to eight typed references. Seven of them
 * are children found by ID. The eighth, layoutActivityPic, is the root itself exposed a second
 * time. inflate builds the tree and hands it to bind. bind resolves the children in a fixed order
 * and stops at the first absent one, throwing an exception that names its ID.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ZoomView;
import com.fenranex.mup004.customview.recyclerView.RecyclerViewHeader;

public final class ActivityPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerViewHeader headerShowcreate;

  @NonNull
  public final ImageView imageBtnShowcreateHeader;

  @NonNull
  public final ImageView imageShowcreateHeader;

  @NonNull
  public final FrameLayout layoutActivityPic;

  @NonNull
  public final FrameLayout mainWorkSpace;

  @NonNull
  public final FrameLayout mainWrapper;

  @NonNull
  public final RecyclerView recyclerviewShowCreate;

  @NonNull
  public final ZoomView zoomViewShowcreateHeader;

  private ActivityPicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewHeader headerShowcreate,
      @NonNull ImageView imageBtnShowcreateHeader, @NonNull ImageView imageShowcreateHeader,
      @NonNull FrameLayout layoutActivityPic, @NonNull FrameLayout mainWorkSpace,
      @NonNull FrameLayout mainWrapper, @NonNull RecyclerView recyclerviewShowCreate,
      @NonNull ZoomView zoomViewShowcreateHeader) {
    this.rootView = rootView;
    this.headerShowcreate = headerShowcreate;
    this.imageBtnShowcreateHeader = imageBtnShowcreateHeader;
    this.imageShowcreateHeader = imageShowcreateHeader;
    this.layoutActivityPic = layoutActivityPic;
    this.mainWorkSpace = mainWorkSpace;
    this.mainWrapper = mainWrapper;
    this.recyclerviewShowCreate = recyclerviewShowCreate;
    this.zoomViewShowcreateHeader = zoomViewShowcreateHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller attaches getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching is left to the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whichever lookup breaks out leaves its own ID behind
    // for the error message.
    missingId: {
      // The search stops at the first missing view, so only one ID is reported even when several
      // are absent. Here header_showcreate is checked before all the others.
      id = R.id.header_showcreate;
      RecyclerViewHeader headerShowcreate = ViewBindings.findChildViewById(rootView, id);
      if (headerShowcreate == null) {
        break missingId;
      }

      id = R.id.image_btn_showcreate_header;
      ImageView imageBtnShowcreateHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnShowcreateHeader == null) {
        break missingId;
      }

      id = R.id.image_showcreate_header;
      ImageView imageShowcreateHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageShowcreateHeader == null) {
        break missingId;
      }

      // The root view itself is the layout_activity_pic layout
      FrameLayout layoutActivityPic = (FrameLayout) rootView;

      // ViewBindings.findChildViewById searches only the root's descendants and never the root
      // itself, so the root is taken by direct cast above rather than by ID. For that reason id is
      // not updated for it, and it can never be reported as missing.
      id = R.id.mainWorkSpace;
      FrameLayout mainWorkSpace = ViewBindings.findChildViewById(rootView, id);
      if (mainWorkSpace == null) {
        break missingId;
      }

      id = R.id.mainWrapper;
      FrameLayout mainWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mainWrapper == null) {
        break missingId;
      }

      id = R.id.recyclerview_show_create;
      RecyclerView recyclerviewShowCreate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewShowCreate == null) {
        break missingId;
      }

      // ZoomView is matched only by ID and type. A view of another class under this ID fails with
      // ClassCastException at this assignment rather than taking the missing-ID path.
      id = R.id.zoomView_showcreate_header;
      ZoomView zoomViewShowcreateHeader = ViewBindings.findChildViewById(rootView, id);
      if (zoomViewShowcreateHeader == null) {
        break missingId;
      }

      // rootView and layoutActivityPic refer to the same object, so getRoot() and the
      // layoutActivityPic field return the same FrameLayout.
      return new ActivityPicBinding((FrameLayout) rootView, headerShowcreate,
          imageBtnShowcreateHeader, imageShowcreateHeader, layoutActivityPic, mainWorkSpace,
          mainWrapper, recyclerviewShowCreate, zoomViewShowcreateHeader);
    }
    // For example, if mainWrapper is absent, id equals R.id.mainWrapper and the message ends with
    // a name of the form package:id/mainWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
