/*
 * Binds activity_camera: a FrameLayout root holding a CircleProgressBar, a TextView and a
 * GLSurfaceView. inflate builds the tree from the resource and passes the root to bind. bind takes
 * the root itself as layoutActivityCamera, then resolves the three children by ID. It throws with
 * the resource name of the first child absent; on success rootView and layoutActivityCamera are
 * the same object.
 */
package com.fenranex.mup004.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.other.CircleProgressBar;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutActivityCamera;

  @NonNull
  public final CircleProgressBar progressBarTakephotoCamera;

  @NonNull
  public final TextView shadowSwitchCamera;

  @NonNull
  public final GLSurfaceView surfaceViewCamera;

  /**
   * Private, so every instance comes from bind after its lookups succeed.
   */
  private ActivityCameraBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutActivityCamera,
      @NonNull CircleProgressBar progressBarTakephotoCamera,
      @NonNull TextView shadowSwitchCamera, @NonNull GLSurfaceView surfaceViewCamera) {
    this.rootView = rootView;
    this.layoutActivityCamera = layoutActivityCamera;
    this.progressBarTakephotoCamera = progressBarTakephotoCamera;
    this.shadowSwitchCamera = shadowSwitchCamera;
    this.surfaceViewCamera = surfaceViewCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The root is cast rather than searched, so this field can never take the missing-ID path; a
      // root that is not a FrameLayout throws ClassCastException here before any child lookup.
      FrameLayout layoutActivityCamera = (FrameLayout) rootView;

      // Children are checked as progressBar_takephoto_camera, shadow_switch_camera, then
      // surfaceView_camera, and the first one absent is the one reported.
      id = R.id.progressBar_takephoto_camera;
      CircleProgressBar progressBarTakephotoCamera = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTakephotoCamera == null) {
        break missingId;
      }

      id = R.id.shadow_switch_camera;
      TextView shadowSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (shadowSwitchCamera == null) {
        break missingId;
      }

      id = R.id.surfaceView_camera;
      GLSurfaceView surfaceViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewCamera == null) {
        break missingId;
      }

      // layoutActivityCamera and the cast root are the same view, so both fields point at one
      // FrameLayout.
      return new ActivityCameraBinding((FrameLayout) rootView, layoutActivityCamera,
          progressBarTakephotoCamera, shadowSwitchCamera, surfaceViewCamera);
    }
    // id was set just before the failing lookup, so the name matches the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
