/*
 * Binds a spinner item layout: a RelativeLayout root holding an ImageView and a TextView. The
 * steps run in order: inflation, optional attachment to a parent, then lookups in bind. bind
 * resolves the image first and the text second, throwing if either id finds nothing, so a returned
 * instance always carries both children.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class UmengSocializeSimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView umengSocializeSpinnerImg;

  @NonNull
  public final TextView umengSocializeSpinnerTxt;

  private UmengSocializeSimpleSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView umengSocializeSpinnerImg, @NonNull TextView umengSocializeSpinnerTxt) {
    this.rootView = rootView;
    this.umengSocializeSpinnerImg = umengSocializeSpinnerImg;
    this.umengSocializeSpinnerTxt = umengSocializeSpinnerTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view joins parent solely through the addView
    // below.
    View root = inflater.inflate(R.layout.umeng_socialize_simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeSimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the image is missing, the text is never looked up, so the message names
    // umeng_socialize_spinner_img even when both views are absent.
    missingId: {
      id = R.id.umeng_socialize_spinner_img;
      // The found view is cast to ImageView; a view of another class under this id throws
      // ClassCastException.
      ImageView umengSocializeSpinnerImg = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeSpinnerImg == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_spinner_txt;
      TextView umengSocializeSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeSpinnerTxt == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and throws ClassCastException otherwise.
      return new UmengSocializeSimpleSpinnerItemBinding((RelativeLayout) rootView,
          umengSocializeSpinnerImg, umengSocializeSpinnerTxt);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
