/*
 * Binds the module_recyclevie_item_drafts layout, a LinearLayout with a delete ImageView, a video
 * icon, a RoundImageView and two TextViews. bind resolves five children by ID in order and throws
 * on the first missing one; mineDraftsContainer needs no lookup because it is the root itself. The
 * result gives callers one final field per view.
 */
package com.fenranex.mine.databinding;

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

import com.fenranex.mine.R;
import com.branetro.common.widget.RoundImageView;

public final class ModuleRecyclevieItemDraftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView draftsDelect;

  /**
   * Same object as rootView, exposed under its own name; it can never be missing once bind
   * succeeds.
   */
  @NonNull
  public final LinearLayout mineDraftsContainer;

  @NonNull
  public final ImageView moduleRecyclerItemVideoIcon;

  @NonNull
  public final RoundImageView rivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ModuleRecyclevieItemDraftsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView draftsDelect, @NonNull LinearLayout mineDraftsContainer,
      @NonNull ImageView moduleRecyclerItemVideoIcon, @NonNull RoundImageView rivImage,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.draftsDelect = draftsDelect;
    this.mineDraftsContainer = mineDraftsContainer;
    this.moduleRecyclerItemVideoIcon = moduleRecyclerItemVideoIcon;
    this.rivImage = rivImage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRecyclevieItemDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRecyclevieItemDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only supplies layout params,
    // and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.module_recyclevie_item_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRecyclevieItemDraftsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    // Lookups run drafts_delect, module_recycler_item_video_icon, riv_image, tv_name, tv_time; the
    // first missing one is the one reported.
    missingId: {
      id = R.id.drafts_delect;
      ImageView draftsDelect = ViewBindings.findChildViewById(rootView, id);
      if (draftsDelect == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the container is taken by cast instead; id is
      // left unchanged because this step cannot fail for a missing view.
      LinearLayout mineDraftsContainer = (LinearLayout) rootView;

      id = R.id.module_recycler_item_video_icon;
      ImageView moduleRecyclerItemVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerItemVideoIcon == null) {
        break missingId;
      }

      id = R.id.riv_image;
      RoundImageView rivImage = ViewBindings.findChildViewById(rootView, id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All five looked-up views are non-null here; rootView and mineDraftsContainer are passed as
      // the same LinearLayout.
      return new ModuleRecyclevieItemDraftsBinding((LinearLayout) rootView, draftsDelect,
          mineDraftsContainer, moduleRecyclerItemVideoIcon, rivImage, tvName, tvTime);
    }
    // For example, if tv_name is absent, id was set to R.id.tv_name just before the miss and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
