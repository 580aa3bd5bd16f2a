/*
 * Binds the welcome layout, a RelativeLayout root holding a plain ImageView and an FAImageView,
 * both of which are required. inflate builds the tree, optionally attaches it to parent, and
 * passes it to bind. bind looks up image_bg and then image_fa, and fails on the first one absent.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final FAImageView imageFa;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBg,
      @NonNull FAImageView imageFa) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageFa = imageFa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; it is added to parent below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // If image_bg is missing, image_fa is never looked up, and the error names image_bg alone.
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_fa;
      FAImageView imageFa = ViewBindings.findChildViewById(rootView, id);
      if (imageFa == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws, and both children are known non-null
      // by this point.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, imageBg, imageFa);
    }
    // The failed id is turned into its resource name so the message reads as a view name, for
    // example package:id/image_fa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
