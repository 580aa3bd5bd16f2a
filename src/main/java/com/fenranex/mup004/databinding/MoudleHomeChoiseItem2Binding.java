/*
 * Gives typed access to a card-style item layout: a RelativeLayout root with eight views, seven
 * found by id and one that is the root itself. Callers get an instance from inflate, which builds
 * the layout and passes its root to bind, or from bind on a view they already have. bind walks the
 * ids in order and either returns an instance with every field set or throws, naming the first id
 * it could not find.
 */
package com.fenranex.mup004.databinding;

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

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;
import com.branetro.common.widget.CustomRoundImageView;

public final class MoudleHomeChoiseItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarHomeChoiseItem;

  @NonNull
  public final TextView countHomeChoiseItem;

  @NonNull
  public final CustomRoundImageView imageHomeChoiseItem;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView nameHomeChoiseItem;

  @NonNull
  public final TextView titleHomeChoiseItem;

  /**
   * Private, so instances come only from bind, after each looked-up view has passed its null
   * check.
   */
  private MoudleHomeChoiseItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarHomeChoiseItem, @NonNull TextView countHomeChoiseItem,
      @NonNull CustomRoundImageView imageHomeChoiseItem, @NonNull ImageView imgLike,
      @NonNull ImageView isVideo, @NonNull RelativeLayout llItem,
      @NonNull TextView nameHomeChoiseItem, @NonNull TextView titleHomeChoiseItem) {
    this.rootView = rootView;
    this.avatarHomeChoiseItem = avatarHomeChoiseItem;
    this.countHomeChoiseItem = countHomeChoiseItem;
    this.imageHomeChoiseItem = imageHomeChoiseItem;
    this.imgLike = imgLike;
    this.isVideo = isVideo;
    this.llItem = llItem;
    this.nameHomeChoiseItem = nameHomeChoiseItem;
    this.titleHomeChoiseItem = titleHomeChoiseItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoudleHomeChoiseItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against and
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoudleHomeChoiseItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than parent. The attach, if
    // any, happens on the next lines.
    View root = inflater.inflate(R.layout.moudle_home_choise_item2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoudleHomeChoiseItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Lookups run in this order: avatar, count, image, img_like, isVideo, name, title. For
      // example, if img_like is the first absent view, the thrown message names img_like, and
      // isVideo onward are not checked.
      id = R.id.avatar_home_choise_item;
      CircleImageView avatarHomeChoiseItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarHomeChoiseItem == null) {
        break missingId;
      }

      id = R.id.count_home_choise_item;
      TextView countHomeChoiseItem = ViewBindings.findChildViewById(rootView, id);
      if (countHomeChoiseItem == null) {
        break missingId;
      }

      id = R.id.image_home_choise_item;
      CustomRoundImageView imageHomeChoiseItem = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeChoiseItem == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.isVideo;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      // llItem is the root view itself, cast rather than looked up, so it and getRoot() are the
      // same object. The cast leaves id untouched, and a root that is not a RelativeLayout fails
      // with ClassCastException instead of the missing-view message.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.name_home_choise_item;
      TextView nameHomeChoiseItem = ViewBindings.findChildViewById(rootView, id);
      if (nameHomeChoiseItem == null) {
        break missingId;
      }

      id = R.id.title_home_choise_item;
      TextView titleHomeChoiseItem = ViewBindings.findChildViewById(rootView, id);
      if (titleHomeChoiseItem == null) {
        break missingId;
      }

      return new MoudleHomeChoiseItem2Binding((RelativeLayout) rootView, avatarHomeChoiseItem,
          countHomeChoiseItem, imageHomeChoiseItem, imgLike, isVideo, llItem, nameHomeChoiseItem,
          titleHomeChoiseItem);
    }
    // Turns the int id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
