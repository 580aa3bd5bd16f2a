/*
 * Binds the mine_picture_list_adapter layout's two ImageViews, a picture and a mask image, to
 * non-null fields under a LinearLayout root. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds both by id and builds the instance through the private constructor,
 * or throws naming the one it could not find.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MinePictureListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beautifyPicMaskMinePictureListAdapter;

  @NonNull
  public final ImageView beautifyPicMinePictureListAdapter;

  private MinePictureListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beautifyPicMaskMinePictureListAdapter,
      @NonNull ImageView beautifyPicMinePictureListAdapter) {
    this.rootView = rootView;
    this.beautifyPicMaskMinePictureListAdapter = beautifyPicMaskMinePictureListAdapter;
    this.beautifyPicMinePictureListAdapter = beautifyPicMinePictureListAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePictureListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePictureListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root. When attachToParent is true
    // the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_picture_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePictureListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.beautify_pic_mask_mine_picture_list_adapter;
      ImageView beautifyPicMaskMinePictureListAdapter = ViewBindings.findChildViewById(rootView, id);
      // The mask is checked before the picture, so if neither exists the message names
      // beautify_pic_mask_mine_picture_list_adapter.
      if (beautifyPicMaskMinePictureListAdapter == null) {
        break missingId;
      }

      id = R.id.beautify_pic_mine_picture_list_adapter;
      ImageView beautifyPicMinePictureListAdapter = ViewBindings.findChildViewById(rootView, id);
      if (beautifyPicMinePictureListAdapter == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast needs the layout root to be a LinearLayout.
      return new MinePictureListAdapterBinding((LinearLayout) rootView,
          beautifyPicMaskMinePictureListAdapter, beautifyPicMinePictureListAdapter);
    }
    // getResourceName resolves the kept id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
