/*
 * Binds the mine_upload_box_panel3_state1 layout, a RelativeLayout holding a RoundImageView and an
 * ImageView for delete. inflate builds the view tree and passes it to bind, which resolves the two
 * children in order and throws on the first missing one. Callers use the two fields instead of
 * their own lookups.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.branetro.common.widget.RoundImageView;

public final class MineUploadBoxPanel3State1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved under R.id.delete_mine_upload_box_panel3_state1 and checked before the image view.
   */
  @NonNull
  public final ImageView deleteMineUploadBoxPanel3State1;

  @NonNull
  public final RoundImageView ivMineUploadBoxPanel3State1;

  private MineUploadBoxPanel3State1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteMineUploadBoxPanel3State1,
      @NonNull RoundImageView ivMineUploadBoxPanel3State1) {
    this.rootView = rootView;
    this.deleteMineUploadBoxPanel3State1 = deleteMineUploadBoxPanel3State1;
    this.ivMineUploadBoxPanel3State1 = ivMineUploadBoxPanel3State1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUploadBoxPanel3State1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUploadBoxPanel3State1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind expects; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.mine_upload_box_panel3_state1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUploadBoxPanel3State1Binding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    // A null lookup breaks to the throw below, leaving id at the ID that failed.
    missingId: {
      id = R.id.delete_mine_upload_box_panel3_state1;
      ImageView deleteMineUploadBoxPanel3State1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteMineUploadBoxPanel3State1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_upload_box_panel3_state1;
      RoundImageView ivMineUploadBoxPanel3State1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineUploadBoxPanel3State1 == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws if the root is not a
      // RelativeLayout.
      return new MineUploadBoxPanel3State1Binding((RelativeLayout) rootView,
          deleteMineUploadBoxPanel3State1, ivMineUploadBoxPanel3State1);
    }
    // If the delete view is missing, the image view is never looked up and the message names the
    // delete ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
