/*
 * Binds the activity_html layout, whose root is a LinearLayout, to typed fields. inflate builds
 * the tree and hands the root to bind, which finds five required children by id and fails on the
 * first one that is absent. The root itself fills both the private rootView and the public
 * layoutXml. The WebView is the imported com.tencent.smtt.sdk class, not the platform one, so the
 * layout must declare that class.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackBeautyXml;

  @NonNull
  public final ImageView imageSearch1;

  /**
   * The same object as the private root; bind fills it by casting, with no id lookup.
   */
  @NonNull
  public final LinearLayout layoutXml;

  @NonNull
  public final TextView space;

  /**
   * The layout must use the com.tencent.smtt.sdk WebView here; a platform WebView under web_xml
   * makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final WebView webXml;

  @NonNull
  public final TextView webspace;

  private ActivityHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBackBeautyXml, @NonNull ImageView imageSearch1,
      @NonNull LinearLayout layoutXml, @NonNull TextView space, @NonNull WebView webXml,
      @NonNull TextView webspace) {
    this.rootView = rootView;
    this.btnBackBeautyXml = btnBackBeautyXml;
    this.imageSearch1 = imageSearch1;
    this.layoutXml = layoutXml;
    this.space = space;
    this.webXml = webXml;
    this.webspace = webspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not the parent; with
    // attachToParent true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_back_beauty_xml;
      ImageView btnBackBeautyXml = ViewBindings.findChildViewById(rootView, id);
      if (btnBackBeautyXml == null) {
        break missingId;
      }

      // Lookups run in this order and the first absent id is reported: with btn_back_beauty_xml
      // present and image_search1 absent, id is R.id.image_search1 at the break.
      id = R.id.image_search1;
      ImageView imageSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch1 == null) {
        break missingId;
      }

      // Cast after two lookups, so a missing back button or search image is reported first; only
      // then does a root that is not a LinearLayout throw ClassCastException here.
      LinearLayout layoutXml = (LinearLayout) rootView;

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.web_xml;
      WebView webXml = ViewBindings.findChildViewById(rootView, id);
      if (webXml == null) {
        break missingId;
      }

      id = R.id.webspace;
      TextView webspace = ViewBindings.findChildViewById(rootView, id);
      if (webspace == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as layoutXml.
      return new ActivityHtmlBinding((LinearLayout) rootView, btnBackBeautyXml, imageSearch1,
          layoutXml, space, webXml, webspace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Named by its full resource name, and thrown as NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
