/*
 * Binds the view_mine_record_refresh_empty layout, a RelativeLayout root with one required
 * ImageView, mine_empty_pic. Callers either inflate the layout, optionally into a parent, or pass
 * an already inflated root to bind. Both routes end in bind, which returns a binding with final
 * fields or throws if the image is missing.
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

public final class ViewMineRecordRefreshEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mineEmptyPic;

  private ViewMineRecordRefreshEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mineEmptyPic) {
    this.rootView = rootView;
    this.mineEmptyPic = mineEmptyPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineRecordRefreshEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineRecordRefreshEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only lends layout params at this step. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mine_record_refresh_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineRecordRefreshEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.mine_empty_pic;
      ImageView mineEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (mineEmptyPic == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      return new ViewMineRecordRefreshEmptyBinding((RelativeLayout) rootView, mineEmptyPic);
    }
    // id can only be mine_empty_pic here. Resolving its name throws Resources.NotFoundException if
    // the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
