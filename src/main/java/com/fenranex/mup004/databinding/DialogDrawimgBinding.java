/*
 * Maps the dialog_drawimg layout to typed fields, one per view with an id. inflate creates the
 * tree and calls bind. bind checks seven descendants by id, stopping at the first one absent, and
 * takes the remaining field straight from the root. The root therefore appears twice in the
 * instance, as rootView and as rel, so changes through either field affect the same view.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

/**
 * Entry point to access the generated views from a layout defined in dialog_drawimg.xml.
 */
public final class DialogDrawimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancleUpdate;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView imgContent;

  /**
   * Same object as rootView; bind fills both from the one cast of the root.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvTitle;

  private DialogDrawimgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancleUpdate, @NonNull ImageView header, @NonNull ImageView imgContent,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel2, @NonNull ScrollView scroll,
      @NonNull TextView textview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancleUpdate = btnCancleUpdate;
    this.header = header;
    this.imgContent = imgContent;
    this.rel = rel;
    this.rel2 = rel2;
    this.scroll = scroll;
    this.textview = textview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the inflated root's layout params here; adding the root to
    // the parent is done separately below.
    View root = inflater.inflate(R.layout.dialog_drawimg, parent, false);
    if (attachToParent) {
      // Adding after inflate keeps root pointing at the layout's own view; this path needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawimgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_cancle_update;
      ImageView btnCancleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCancleUpdate == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // No lookup and no null check, because this view is the root itself; the cast throws
      // ClassCastException if the view given to bind is not a RelativeLayout.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rel is passed twice, once as the root and once for its own field.
      return new DialogDrawimgBinding(rel, btnCancleUpdate, header, imgContent, rel, rel2, scroll,
          textview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
