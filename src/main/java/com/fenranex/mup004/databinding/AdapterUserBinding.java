/*
 * Binds the adapter_user layout, whose ConstraintLayout root holds an ImageView, a CircleImageView
 * and two TextViews. The path is inflate, then bind, then the constructor. bind checks the four
 * ids in a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public final class AdapterUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attentionImg;

  /**
   * Typed as the common-library CircleImageView. The layout must use that class at R.id.img, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nums;

  private AdapterUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attentionImg,
      @NonNull CircleImageView img, @NonNull TextView name, @NonNull TextView nums) {
    this.rootView = rootView;
    this.attentionImg = attentionImg;
    this.img = img;
    this.name = name;
    this.nums = nums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.adapter_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserBinding bind(@NonNull View rootView) {
    int id;
    // Every break below jumps past the return to the error path, where id still holds the last id
    // tried.
    missingId: {
      id = R.id.attention_img;
      ImageView attentionImg = ViewBindings.findChildViewById(rootView, id);
      if (attentionImg == null) {
        break missingId;
      }

      // If this lookup fails, the message names img, not attention_img, because id was reassigned
      // just before.
      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nums;
      TextView nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, unlike most bindings here, which cast to
      // LinearLayout.
      return new AdapterUserBinding((ConstraintLayout) rootView, attentionImg, img, name, nums);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
