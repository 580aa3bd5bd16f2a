/*
 * Binds the activity_information_detail layout to typed fields. inflate builds a tree whose root
 * must be a LinearLayout and passes it to bind, which finds five required children by id in a
 * fixed order and fails on the first one that is absent. The root fills both the private rootView
 * and the public layoutinfoXml. The WebView is the platform android.webkit class.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityInformationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backiv;

  /**
   * Typed as TextView despite the btn prefix; a Button in the layout would also pass, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView btnBackInfo;

  /**
   * The same object as the private root; bind fills it by casting, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutinfoXml;

  @NonNull
  public final TextView space;

  /**
   * Its resource id is camel-case, R.id.videoContainer, so the layout must use exactly that name,
   * unlike the snake-case ids around it.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final WebView webInfo;

  private ActivityInformationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backiv, @NonNull TextView btnBackInfo,
      @NonNull LinearLayout layoutinfoXml, @NonNull TextView space,
      @NonNull FrameLayout videoContainer, @NonNull WebView webInfo) {
    this.rootView = rootView;
    this.backiv = backiv;
    this.btnBackInfo = btnBackInfo;
    this.layoutinfoXml = layoutinfoXml;
    this.space = space;
    this.videoContainer = videoContainer;
    this.webInfo = webInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root, not the parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.backiv;
      ImageView backiv = ViewBindings.findChildViewById(rootView, id);
      if (backiv == null) {
        break missingId;
      }

      // Order decides the report: with backiv present and btn_back_info absent, id holds
      // R.id.btn_back_info at the break.
      id = R.id.btn_back_info;
      TextView btnBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnBackInfo == null) {
        break missingId;
      }

      // Cast after two lookups, so a missing backiv or btn_back_info is reported before a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutinfoXml = (LinearLayout) rootView;

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.web_info;
      WebView webInfo = ViewBindings.findChildViewById(rootView, id);
      if (webInfo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is passed as itself and again as
      // layoutinfoXml.
      return new ActivityInformationDetailBinding((LinearLayout) rootView, backiv, btnBackInfo,
          layoutinfoXml, space, videoContainer, webInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the missing id goes into a NullPointerException, which is what
    // callers must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
