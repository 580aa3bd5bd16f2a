/*
 * Connects the dialog_expire_vip layout to typed fields for its root and seven views found by id,
 * among them a RecyclerView. inflate produces the tree and calls bind. bind walks the seven ids in
 * field order and builds the instance only after all of them are found. The constructor is
 * private, so no instance exists with a missing view.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

/**
 * Entry point to access the generated views from a layout defined in dialog_expire_vip.xml.
 */
public final class DialogExpireVipBinding implements ViewBinding {
  /**
   * getRoot hands this out; bind requires the root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogBtn;

  @NonNull
  public final TextView dialogExpireTitle;

  /**
   * Only found and typed here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView vipAgreeImage;

  @NonNull
  public final LinearLayout vipAgreeLayout;

  @NonNull
  public final TextView vipAgreeTextOne;

  @NonNull
  public final TextView vipAgreeTextTwo;

  private DialogExpireVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogBtn,
      @NonNull TextView dialogExpireTitle, @NonNull RecyclerView recyclerView,
      @NonNull ImageView vipAgreeImage, @NonNull LinearLayout vipAgreeLayout,
      @NonNull TextView vipAgreeTextOne, @NonNull TextView vipAgreeTextTwo) {
    this.rootView = rootView;
    this.dialogBtn = dialogBtn;
    this.dialogExpireTitle = dialogExpireTitle;
    this.recyclerView = recyclerView;
    this.vipAgreeImage = vipAgreeImage;
    this.vipAgreeLayout = vipAgreeLayout;
    this.vipAgreeTextOne = vipAgreeTextOne;
    this.vipAgreeTextTwo = vipAgreeTextTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpireVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpireVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the result the layout's root view; with a parent present it still
    // gets matching layout params. A true attachToParent then adds it, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_expire_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpireVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves it holding the missing one; for
      // example, a layout without dialog_expire_title breaks at the second step with that id.
      id = R.id.dialog_btn;
      TextView dialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_expire_title;
      TextView dialogExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogExpireTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vip_agree_image;
      ImageView vipAgreeImage = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreeImage == null) {
        break missingId;
      }

      id = R.id.vip_agree_layout;
      LinearLayout vipAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreeLayout == null) {
        break missingId;
      }

      id = R.id.vip_agree_text_one;
      TextView vipAgreeTextOne = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreeTextOne == null) {
        break missingId;
      }

      id = R.id.vip_agree_text_two;
      TextView vipAgreeTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreeTextTwo == null) {
        break missingId;
      }

      return new DialogExpireVipBinding((RelativeLayout) rootView, dialogBtn, dialogExpireTitle,
          recyclerView, vipAgreeImage, vipAgreeLayout, vipAgreeTextOne, vipAgreeTextTwo);
    }
    // Converts the numeric id into a readable resource name for the exception message; this line
    // is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
