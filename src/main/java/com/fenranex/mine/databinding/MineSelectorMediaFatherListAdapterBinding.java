/*
 * Binds the mine_selector_media_father_list_adapter layout, a LinearLayout with a RoundImageView
 * and two AppCompatTextViews. Inflation goes through bind, which resolves the three children in
 * order and throws on the first absent one, naming its resource. The fields then give callers
 * direct access to the image and both text views.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.branetro.common.widget.RoundImageView;

public final class MineSelectorMediaFatherListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.logo_album_list_item; the child IDs follow a different naming than the
   * layout file, so search by ID when editing the XML.
   */
  @NonNull
  public final RoundImageView logoAlbumListItem;

  @NonNull
  public final AppCompatTextView nameAlbumListItem;

  @NonNull
  public final AppCompatTextView numberAlbumListItem;

  private MineSelectorMediaFatherListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView logoAlbumListItem, @NonNull AppCompatTextView nameAlbumListItem,
      @NonNull AppCompatTextView numberAlbumListItem) {
    this.rootView = rootView;
    this.logoAlbumListItem = logoAlbumListItem;
    this.nameAlbumListItem = nameAlbumListItem;
    this.numberAlbumListItem = numberAlbumListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSelectorMediaFatherListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSelectorMediaFatherListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params without attaching; attaching
    // follows below only if attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.mine_selector_media_father_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSelectorMediaFatherListAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    // On a miss the block is left by break, so the constructor runs only when all three children
    // were found.
    missingId: {
      id = R.id.logo_album_list_item;
      RoundImageView logoAlbumListItem = ViewBindings.findChildViewById(rootView, id);
      if (logoAlbumListItem == null) {
        break missingId;
      }

      id = R.id.name_album_list_item;
      AppCompatTextView nameAlbumListItem = ViewBindings.findChildViewById(rootView, id);
      if (nameAlbumListItem == null) {
        break missingId;
      }

      id = R.id.number_album_list_item;
      AppCompatTextView numberAlbumListItem = ViewBindings.findChildViewById(rootView, id);
      if (numberAlbumListItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new MineSelectorMediaFatherListAdapterBinding((LinearLayout) rootView,
          logoAlbumListItem, nameAlbumListItem, numberAlbumListItem);
    }
    // For example, with the logo and name present but number_album_list_item absent, id holds that
    // last ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
