/*
 * Binds the feed_back_select_images layout, which has a LinearLayout root, to three required
 * children: a RecyclerView, a TextView and an AppCompatTextView. Both inflate overloads end in
 * bind, which looks the children up by id in a fixed order. bind throws NullPointerException
 * naming the first id it cannot find; otherwise it passes all three views to the private
 * constructor, which sets the final fields once.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class FeedBackSelectImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listUpload;

  @NonNull
  public final TextView tipsMineUploadBoxPanel3;

  @NonNull
  public final AppCompatTextView tv1MineUploadBoxPanel3;

  private FeedBackSelectImagesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listUpload, @NonNull TextView tipsMineUploadBoxPanel3,
      @NonNull AppCompatTextView tv1MineUploadBoxPanel3) {
    this.rootView = rootView;
    this.listUpload = listUpload;
    this.tipsMineUploadBoxPanel3 = tipsMineUploadBoxPanel3;
    this.tv1MineUploadBoxPanel3 = tv1MineUploadBoxPanel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackSelectImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params wait until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackSelectImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only lends layout params. addView attaches
    // when attachToParent is true, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.feed_back_select_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackSelectImagesBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break reports the first missing view. If list_upload
    // is found but tips_mine_upload_box_panel3 is not, the error names that id, and the third
    // lookup never runs.
    missingId: {
      id = R.id.list_upload;
      RecyclerView listUpload = ViewBindings.findChildViewById(rootView, id);
      if (listUpload == null) {
        break missingId;
      }

      id = R.id.tips_mine_upload_box_panel3;
      TextView tipsMineUploadBoxPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (tipsMineUploadBoxPanel3 == null) {
        break missingId;
      }

      id = R.id.tv1_mine_upload_box_panel3;
      // The generic lookup is cast to AppCompatTextView on assignment. A view with this id of
      // another class throws ClassCastException rather than the missing-id error.
      AppCompatTextView tv1MineUploadBoxPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (tv1MineUploadBoxPanel3 == null) {
        break missingId;
      }

      // Reached only with all three views found. The root cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FeedBackSelectImagesBinding((LinearLayout) rootView, listUpload,
          tipsMineUploadBoxPanel3, tv1MineUploadBoxPanel3);
    }
    // The int id is turned into its resource name, so the exception message identifies the view by
    // its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
