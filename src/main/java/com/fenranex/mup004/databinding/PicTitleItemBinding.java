/*
 * Binds pic_title_item, a LinearLayout root with one image and two text views. The root doubles as
 * the layoutPicTitle field. inflate builds the tree and calls bind. bind resolves the three
 * children in order and throws NullPointerException naming the first one missing.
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

import com.fenranex.mup004.R;

public final class PicTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePicTitle;

  /**
   * Same object as getRoot(); bind assigns it from rootView.
   */
  @NonNull
  public final LinearLayout layoutPicTitle;

  @NonNull
  public final TextView textCountPicTitle;

  @NonNull
  public final TextView textNamePicTitle;

  private PicTitleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePicTitle,
      @NonNull LinearLayout layoutPicTitle, @NonNull TextView textCountPicTitle,
      @NonNull TextView textNamePicTitle) {
    this.rootView = rootView;
    this.imagePicTitle = imagePicTitle;
    this.layoutPicTitle = layoutPicTitle;
    this.textCountPicTitle = textCountPicTitle;
    this.textNamePicTitle = textNamePicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the result passed to bind is this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.pic_title_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicTitleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go image, count text, name text. If both text views are missing, only
    // text_count_pic_title is reported, because the block is left before text_name_pic_title is
    // checked.
    missingId: {
      id = R.id.image_pic_title;
      ImageView imagePicTitle = ViewBindings.findChildViewById(rootView, id);
      if (imagePicTitle == null) {
        break missingId;
      }

      // Needs no lookup and cannot break the block. It throws ClassCastException if rootView is
      // not a LinearLayout.
      LinearLayout layoutPicTitle = (LinearLayout) rootView;

      id = R.id.text_count_pic_title;
      TextView textCountPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCountPicTitle == null) {
        break missingId;
      }

      id = R.id.text_name_pic_title;
      TextView textNamePicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNamePicTitle == null) {
        break missingId;
      }

      return new PicTitleItemBinding((LinearLayout) rootView, imagePicTitle, layoutPicTitle,
          textCountPicTitle, textNamePicTitle);
    }
    // Maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
