/*
 * View binding for a layout whose LinearLayout root contains two required LinearLayout children,
 * ll_to_tuwen and ll_to_video. inflate inflates the layout and passes it to bind. bind looks up
 * both children in order inside a labelled block. It returns the binding only when both exist, and
 * otherwise throws naming the first absent id.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class LayoutCivilianBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToTuwen;

  @NonNull
  public final LinearLayout llToVideo;

  private LayoutCivilianBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToTuwen, @NonNull LinearLayout llToVideo) {
    this.rootView = rootView;
    this.llToTuwen = llToTuwen;
    this.llToVideo = llToVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCivilianBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCivilianBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so it picks up the parent's layout params. It is added only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_civilian_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCivilianBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first: if both children are absent, the error names ll_to_tuwen.
      id = R.id.ll_to_tuwen;
      LinearLayout llToTuwen = ViewBindings.findChildViewById(rootView, id);
      if (llToTuwen == null) {
        break missingId;
      }

      // Reassigning `id` before each lookup keeps it pointing at the view that failed.
      id = R.id.ll_to_video;
      LinearLayout llToVideo = ViewBindings.findChildViewById(rootView, id);
      if (llToVideo == null) {
        break missingId;
      }

      // All three views are LinearLayouts, and a root of any other type throws a
      // ClassCastException.
      return new LayoutCivilianBottomBinding((LinearLayout) rootView, llToTuwen, llToVideo);
    }
    // Reached only through a break, when `id` holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
