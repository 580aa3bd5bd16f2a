/*
 * Wraps one inflated list-item layout whose root is a LinearLayout and gives typed final
 * references to ten of its descendant views: a rounded cover image, text views, icon images and
 * the containers around them. Callers either use inflate, which inflates the
 * mine_like_list_item_adapter layout and forwards the root to bind, or call bind on a view they
 * already hold. bind looks up each required id in a fixed order. It then either builds the object
 * through the private constructor or throws an exception naming the first id it could not find.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.branetro.common.widget.CustomRoundImageView;

/**
 * Holds only final references, so an instance cannot be pointed at a different view tree; a fresh
 * tree needs a fresh bind call.
 */
public final class MineLikeListItemAdapterBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundImageView coverMineLikeListItemItemAdapter;

  @NonNull
  public final TextView descMineLikeListItemItemAdapter;

  @NonNull
  public final ImageView isVideoMineLikeListItemItemAdapter;

  @NonNull
  public final RelativeLayout layoutLogoMineLikeListItemItemAdapter;

  @NonNull
  public final ImageView likeIvMineLikeListItemItemAdapter;

  @NonNull
  public final LinearLayout likeMineLikeListItemItemAdapter;

  @NonNull
  public final TextView likeTvMineLikeListItemItemAdapter;

  @NonNull
  public final ImageView logoMineLikeListItemItemAdapter;

  @NonNull
  public final RelativeLayout minelistInfo;

  @NonNull
  public final TextView nameMineLikeListItemItemAdapter;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking that
   * it is non-null.
   */
  private MineLikeListItemAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView coverMineLikeListItemItemAdapter,
      @NonNull TextView descMineLikeListItemItemAdapter,
      @NonNull ImageView isVideoMineLikeListItemItemAdapter,
      @NonNull RelativeLayout layoutLogoMineLikeListItemItemAdapter,
      @NonNull ImageView likeIvMineLikeListItemItemAdapter,
      @NonNull LinearLayout likeMineLikeListItemItemAdapter,
      @NonNull TextView likeTvMineLikeListItemItemAdapter,
      @NonNull ImageView logoMineLikeListItemItemAdapter, @NonNull RelativeLayout minelistInfo,
      @NonNull TextView nameMineLikeListItemItemAdapter) {
    this.rootView = rootView;
    this.coverMineLikeListItemItemAdapter = coverMineLikeListItemItemAdapter;
    this.descMineLikeListItemItemAdapter = descMineLikeListItemItemAdapter;
    this.isVideoMineLikeListItemItemAdapter = isVideoMineLikeListItemItemAdapter;
    this.layoutLogoMineLikeListItemItemAdapter = layoutLogoMineLikeListItemItemAdapter;
    this.likeIvMineLikeListItemItemAdapter = likeIvMineLikeListItemItemAdapter;
    this.likeMineLikeListItemItemAdapter = likeMineLikeListItemItemAdapter;
    this.likeTvMineLikeListItemItemAdapter = likeTvMineLikeListItemItemAdapter;
    this.logoMineLikeListItemItemAdapter = logoMineLikeListItemItemAdapter;
    this.minelistInfo = minelistInfo;
    this.nameMineLikeListItemItemAdapter = nameMineLikeListItemItemAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLikeListItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLikeListItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent; the parent only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.mine_like_list_item_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLikeListItemAdapterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it names the missing view; e.g. if the cover
    // is found but the desc view is not, it still holds the desc id when control leaves the block.
    int id;
    // A labeled block: each failed lookup breaks out to the error path below instead of nesting
    // ten if statements, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.cover_mine_like_list_item_item_adapter;
      // Searches the root's descendants for the id and returns null when none matches, which is
      // what each check below tests.
      CustomRoundImageView coverMineLikeListItemItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (coverMineLikeListItemItemAdapter == null) {
        break missingId;
      }

      id = R.id.desc_mine_like_list_item_item_adapter;
      TextView descMineLikeListItemItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (descMineLikeListItemItemAdapter == null) {
        break missingId;
      }

      id = R.id.isVideo_mine_like_list_item_item_adapter;
      ImageView isVideoMineLikeListItemItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (isVideoMineLikeListItemItemAdapter == null) {
        break missingId;
      }

      id = R.id.layout_logo_mine_like_list_item_item_adapter;
      RelativeLayout layoutLogoMineLikeListItemItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoMineLikeListItemItemAdapter == null) {
        break missingId;
      }

      id = R.id.likeIv_mine_like_list_item_item_adapter;
      ImageView likeIvMineLikeListItemItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (likeIvMineLikeListItemItemAdapter == null) {
        break missingId;
      }

      id = R.id.like_mine_like_list_item_item_adapter;
      LinearLayout likeMineLikeListItemItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (likeMineLikeListItemItemAdapter == null) {
        break missingId;
      }

      id = R.id.likeTv_mine_like_list_item_item_adapter;
      TextView likeTvMineLikeListItemItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (likeTvMineLikeListItemItemAdapter == null) {
        break missingId;
      }

      id = R.id.logo_mine_like_list_item_item_adapter;
      ImageView logoMineLikeListItemItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (logoMineLikeListItemItemAdapter == null) {
        break missingId;
      }

      id = R.id.minelist_info;
      RelativeLayout minelistInfo = ViewBindings.findChildViewById(rootView, id);
      if (minelistInfo == null) {
        break missingId;
      }

      id = R.id.name_mine_like_list_item_item_adapter;
      TextView nameMineLikeListItemItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameMineLikeListItemItemAdapter == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast here, so a root of any other
      // type fails at this point with ClassCastException.
      return new MineLikeListItemAdapterBinding((LinearLayout) rootView,
          coverMineLikeListItemItemAdapter, descMineLikeListItemItemAdapter,
          isVideoMineLikeListItemItemAdapter, layoutLogoMineLikeListItemItemAdapter,
          likeIvMineLikeListItemItemAdapter, likeMineLikeListItemItemAdapter,
          likeTvMineLikeListItemItemAdapter, logoMineLikeListItemItemAdapter, minelistInfo,
          nameMineLikeListItemItemAdapter);
    }
    // Turns the saved id into its full resource name for the message; because the lookups run in a
    // fixed order, only the first missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
