/*
 * Binds pic_item_album, a FrameLayout root that holds one ImageView. inflate creates the tree and
 * passes it to bind. bind finds the image by id, reuses the root itself for the layout field, and
 * throws NullPointerException naming the image id if it is absent.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class PicItemAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageAlbumItemPic;

  /**
   * Same object as getRoot(): bind fills it from rootView, not from a lookup.
   */
  @NonNull
  public final FrameLayout layoutPhotoShowCreate;

  private PicItemAlbumBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageAlbumItemPic,
      @NonNull FrameLayout layoutPhotoShowCreate) {
    this.rootView = rootView;
    this.imageAlbumItemPic = imageAlbumItemPic;
    this.layoutPhotoShowCreate = layoutPhotoShowCreate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind receives the inflated root and not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.pic_item_album, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicItemAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image_album_item_pic;
      ImageView imageAlbumItemPic = ViewBindings.findChildViewById(rootView, id);
      if (imageAlbumItemPic == null) {
        break missingId;
      }

      // The root itself carries this view's id, so it is taken from rootView without a lookup and
      // cannot trigger the missing-view path. A ClassCastException here means rootView is not a
      // FrameLayout.
      FrameLayout layoutPhotoShowCreate = (FrameLayout) rootView;

      return new PicItemAlbumBinding((FrameLayout) rootView, imageAlbumItemPic,
          layoutPhotoShowCreate);
    }
    // With one lookup in the block, the name reported is always that of image_album_item_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
