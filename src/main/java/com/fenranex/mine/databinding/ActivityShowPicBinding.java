/*
 * Wraps the show-picture layout, whose RelativeLayout root also serves as the showPicLayout field.
 * bind finds the change-background layout, the modify text and the icon by id. The root itself is
 * taken by a cast, so only those three lookups can fail.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

/**
 * 背景图展示页。
 */
public final class ActivityShowPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changeBg;

  @NonNull
  public final TextView modifyPic;

  @NonNull
  public final RelativeLayout showPicLayout;

  @NonNull
  public final ImageView showpicInco;

  private ActivityShowPicBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout changeBg,
      @NonNull TextView modifyPic, @NonNull RelativeLayout showPicLayout,
      @NonNull ImageView showpicInco) {
    this.rootView = rootView;
    this.changeBg = changeBg;
    this.modifyPic = modifyPic;
    this.showPicLayout = showPicLayout;
    this.showpicInco = showpicInco;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Adding to it is done next only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing child for the
    // error message.
    missingId: {
      id = R.id.change_bg;
      LinearLayout changeBg = ViewBindings.findChildViewById(rootView, id);
      if (changeBg == null) {
        break missingId;
      }

      id = R.id.modify_pic;
      TextView modifyPic = ViewBindings.findChildViewById(rootView, id);
      if (modifyPic == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, because the lookup checks children only.
      // It cannot be missing and does not change id.
      RelativeLayout showPicLayout = (RelativeLayout) rootView;

      id = R.id.showpic_inco;
      ImageView showpicInco = ViewBindings.findChildViewById(rootView, id);
      if (showpicInco == null) {
        break missingId;
      }

      // rootView and showPicLayout are the same RelativeLayout object, passed twice.
      return new ActivityShowPicBinding((RelativeLayout) rootView, changeBg, modifyPic,
          showPicLayout, showpicInco);
    }
    // The resource name of the stored id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
