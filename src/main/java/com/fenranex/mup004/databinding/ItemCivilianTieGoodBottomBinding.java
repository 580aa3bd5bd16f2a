/*
 * Binds the item_civilian_tie_good_bottom layout, whose root LinearLayout is itself the only bound
 * view, so bind does no child lookups.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenranex.mup004.R;

public final class ItemCivilianTieGoodBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and llBottom are interchangeable.
   */
  @NonNull
  public final LinearLayout llBottom;

  private ItemCivilianTieGoodBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCivilianTieGoodBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCivilianTieGoodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_civilian_tie_good_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCivilianTieGoodBottomBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the view with this role, so a non-LinearLayout root fails here with
    // ClassCastException.
    LinearLayout llBottom = (LinearLayout) rootView;

    return new ItemCivilianTieGoodBottomBinding((LinearLayout) rootView, llBottom);
  }
}
