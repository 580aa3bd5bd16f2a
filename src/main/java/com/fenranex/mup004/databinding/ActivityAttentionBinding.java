/*
 * Binds the activity_attention layout: a LinearLayout root containing a second LinearLayout and a
 * RecyclerView. inflate turns the resource into a view tree and passes it to bind. bind resolves
 * both children by ID and throws with the resource name of the first one absent. Callers then
 * reach both children through the final fields without further lookups.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayoutMycanyu;

  @NonNull
  public final RecyclerView rvCanyu;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ActivityAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayoutMycanyu, @NonNull RecyclerView rvCanyu) {
    this.rootView = rootView;
    this.emptyLayoutMycanyu = emptyLayoutMycanyu;
    this.rvCanyu = rvCanyu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // emptyLayout_mycanyu is searched before rv_canyu, and id always holds the last ID searched,
    // which is the missing one on break.
    missingId: {
      id = R.id.emptyLayout_mycanyu;
      LinearLayout emptyLayoutMycanyu = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutMycanyu == null) {
        break missingId;
      }

      id = R.id.rv_canyu;
      RecyclerView rvCanyu = ViewBindings.findChildViewById(rootView, id);
      if (rvCanyu == null) {
        break missingId;
      }

      // Expects a LinearLayout root; any other type throws ClassCastException.
      return new ActivityAttentionBinding((LinearLayout) rootView, emptyLayoutMycanyu, rvCanyu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
