/*
 * Gives typed access to a loading-row layout: a LinearLayout root holding one TextView and one
 * ImageView. inflate builds the layout and hands the root to bind, which fills the fields or
 * throws, naming the first missing id.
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

public final class MoreLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTV;

  @NonNull
  public final ImageView progressIv;

  private MoreLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout moreLayout,
      @NonNull TextView moreTV, @NonNull ImageView progressIv) {
    this.rootView = rootView;
    this.moreLayout = moreLayout;
    this.moreTV = moreTV;
    this.progressIv = progressIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, so bind receives the LinearLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.more_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      // moreLayout is the root view itself, taken by a cast rather than a lookup, so moreLayout
      // and getRoot() refer to the same object. A root that is not a LinearLayout throws
      // ClassCastException here, before any id lookup.
      LinearLayout moreLayout = (LinearLayout) rootView;

      id = R.id.moreTV;
      TextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.progressIv;
      ImageView progressIv = ViewBindings.findChildViewById(rootView, id);
      if (progressIv == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both fields end up holding the same
      // view.
      return new MoreLoadingBinding((LinearLayout) rootView, moreLayout, moreTV, progressIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
