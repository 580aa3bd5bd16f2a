/*
 * Binds the activity_otherweburl_detail layout, whose root is a FrameLayout, to typed final
 * references for one ImageView, one TextView and one WebView. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child by ID and constructs the
 * binding only when all three are found. Otherwise it throws an exception that names the first
 * missing ID.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityOtherweburlDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBackAd;

  @NonNull
  public final TextView textShrink;

  @NonNull
  public final WebView webOther;

  private ActivityOtherweburlDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBackAd, @NonNull TextView textShrink, @NonNull WebView webOther) {
    this.rootView = rootView;
    this.btnBackAd = btnBackAd;
    this.textShrink = textShrink;
    this.webOther = webOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherweburlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherweburlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it. Attaching happens
    // separately below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_otherweburl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherweburlDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so breaking out of this block leaves it naming
    // the view that was not found.
    missingId: {
      id = R.id.btn_back_ad;
      ImageView btnBackAd = ViewBindings.findChildViewById(rootView, id);
      if (btnBackAd == null) {
        break missingId;
      }

      id = R.id.text_shrink;
      TextView textShrink = ViewBindings.findChildViewById(rootView, id);
      if (textShrink == null) {
        break missingId;
      }

      id = R.id.web_other;
      WebView webOther = ViewBindings.findChildViewById(rootView, id);
      if (webOther == null) {
        break missingId;
      }

      return new ActivityOtherweburlDetailBinding((FrameLayout) rootView, btnBackAd, textShrink,
          webOther);
    }
    // For example, if web_other is absent, id is R.id.web_other and the message ends with a
    // resource name of the form package:id/web_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
