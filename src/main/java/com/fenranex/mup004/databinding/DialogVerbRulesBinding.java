/*
 * Binds the views of the dialog_verb_rules layout to typed fields. inflate inflates the layout and
 * hands its root to bind; bind can also be called on an existing view from that layout. bind looks
 * up each child by id in a fixed order and builds the object only when all are found. Otherwise it
 * throws, naming the first id that was missing.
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

public final class DialogVerbRulesBinding implements ViewBinding {
  /**
   * The root RelativeLayout, returned by getRoot and also exposed as rel.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancleUpdate;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Unlike rel, which is the root, rel2 is found by id among the root's descendants.
   */
  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvTitle;

  private DialogVerbRulesBinding(@NonNull RelativeLayout rootView,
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
  public static DialogVerbRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerbRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached directly; the root is added to parent afterwards only when
    // requested, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_verb_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerbRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at the failing id; the code after the
    // block runs only on that path, because success returns inside.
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

      // The root is reused as rel rather than looked up, and the cast fails with
      // ClassCastException if rootView is not a RelativeLayout.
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

      return new DialogVerbRulesBinding((RelativeLayout) rootView, btnCancleUpdate, header,
          imgContent, rel, rel2, scroll, textview, tvTitle);
    }
    // getResourceName converts the id to package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
