/*
 * Binds the mine_selector_media_child_list_adapter layout, whose root is itself a MediaGrid. bind
 * does no ID lookups at all: it casts the root once, so rootView and
 * containerMediaChildListAdapter refer to the same view.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenranex.mine.R;
import com.fenranex.selector_media.internal.ui.MediaGrid;

public final class MineSelectorMediaChildListAdapterBinding implements ViewBinding {
  @NonNull
  private final MediaGrid rootView;

  /**
   * Same object as rootView, exposed under a named public field.
   */
  @NonNull
  public final MediaGrid containerMediaChildListAdapter;

  private MineSelectorMediaChildListAdapterBinding(@NonNull MediaGrid rootView,
      @NonNull MediaGrid containerMediaChildListAdapter) {
    this.rootView = rootView;
    this.containerMediaChildListAdapter = containerMediaChildListAdapter;
  }

  @Override
  @NonNull
  public MediaGrid getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSelectorMediaChildListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSelectorMediaChildListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_selector_media_child_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSelectorMediaChildListAdapterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this guard a binding with null fields would be
    // built; here a null root throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a MediaGrid.
    MediaGrid containerMediaChildListAdapter = (MediaGrid) rootView;
    return new MineSelectorMediaChildListAdapterBinding((MediaGrid) rootView,
        containerMediaChildListAdapter);
  }
}
