/*
 * Binds the R.layout.tv resource, a LinearLayout root holding a TextView and an ImageView, to
 * typed fields. The inflate overloads build the tree and pass it to bind. bind resolves the two
 * children by id in order and throws if either is missing, so a returned instance never holds a
 * null field.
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

public final class TvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hisSearch;

  @NonNull
  public final ImageView searchMore;

  private TvBinding(@NonNull LinearLayout rootView, @NonNull TextView hisSearch,
      @NonNull ImageView searchMore) {
    this.rootView = rootView;
    this.hisSearch = hisSearch;
    this.searchMore = searchMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the addView below is the only attach; parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run his_search first and then search_more. The first one that finds nothing ends the
    // block, and its id is the one reported.
    missingId: {
      id = R.id.his_search;
      TextView hisSearch = ViewBindings.findChildViewById(rootView, id);
      if (hisSearch == null) {
        break missingId;
      }

      id = R.id.search_more;
      ImageView searchMore = ViewBindings.findChildViewById(rootView, id);
      if (searchMore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new TvBinding((LinearLayout) rootView, hisSearch, searchMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
