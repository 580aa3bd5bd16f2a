/*
 * Binds the album_image_item layout, a LinearLayout root holding one FrameLayout, two ImageViews
 * and a TextView, and stores them in final fields. inflate builds the tree, bind checks the four
 * ids in a fixed order, and a missing id throws a NullPointerException naming it.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class AlbumImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  /**
   * imageView and mark share the ImageView type. Swapping their order in the constructor would
   * still compile while binding the wrong views.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView selectAlbumItem;

  private AlbumImageItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView imageView, @NonNull ImageView mark, @NonNull TextView selectAlbumItem) {
    this.rootView = rootView;
    this.fl = fl;
    this.imageView = imageView;
    this.mark = mark;
    this.selectAlbumItem = selectAlbumItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id must be set before the lookup so that a break leaves it pointing at the absent view.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, the binding is built, and the error path below is
      // skipped.
      id = R.id.select_album_item;
      TextView selectAlbumItem = ViewBindings.findChildViewById(rootView, id);
      if (selectAlbumItem == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new AlbumImageItemBinding((LinearLayout) rootView, fl, imageView, mark,
          selectAlbumItem);
    }
    // Converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
