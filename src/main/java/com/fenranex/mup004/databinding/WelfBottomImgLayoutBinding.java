/*
 * Binds the welf_bottom_img_layout layout. inflate builds the LinearLayout root, and bind finds
 * its one required child, the RoundImageView with id welf_img_show, before the binding is built.
 * Both inflate overloads go through bind, so the missing-view check runs however the tree was
 * created.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public final class WelfBottomImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView welfImgShow;

  private WelfBottomImgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView welfImgShow) {
    this.rootView = rootView;
    this.welfImgShow = welfImgShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfBottomImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfBottomImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.welf_bottom_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfBottomImgLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.welf_img_show;
      RoundImageView welfImgShow = ViewBindings.findChildViewById(rootView, id);
      if (welfImgShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child lookup, so a layout without
      // welf_img_show fails with the missing-id message rather than a ClassCastException.
      return new WelfBottomImgLayoutBinding((LinearLayout) rootView, welfImgShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
