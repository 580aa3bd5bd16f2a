/*
 * Wraps the view_header_panel layout, whose LinearLayout root is exposed twice: privately through
 * getRoot and publicly as headerLayout. The holder also carries one TextView, mineHeaderDesc. The
 * inflate overloads create the tree and call bind, which looks up only that TextView by ID.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class ViewHeaderPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the same object getRoot returns, because bind takes it straight from the root
   * instead of searching by ID.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView mineHeaderDesc;

  private ViewHeaderPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView mineHeaderDesc) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.mineHeaderDesc = mineHeaderDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which bind casts and stores.
    // Layout params still come from parent.
    View root = inflater.inflate(R.layout.view_header_panel, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout headerLayout = (LinearLayout) rootView;

    int id;
    // Only mine_header_desc is searched for. If it is absent, the break leaves id on it and the
    // throw below names it.
    missingId: {
      id = R.id.mine_header_desc;
      TextView mineHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderDesc == null) {
        break missingId;
      }

      // The root is passed both as rootView and as headerLayout, so both fields point to one view.
      return new ViewHeaderPanelBinding((LinearLayout) rootView, headerLayout, mineHeaderDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
