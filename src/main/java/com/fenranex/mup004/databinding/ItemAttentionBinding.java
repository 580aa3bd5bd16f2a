/*
 * Gives typed access to the four child views of the item_attention layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and then hand the root to bind.
 * Callers that already have an inflated view can call bind directly. bind looks each child up by
 * id and creates the holder only when all four are found, so every public field is non-null once
 * an instance exists.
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
import com.branetro.common.widget.CircleImageView;

public final class ItemAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAttention;

  @NonNull
  public final TextView des;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView username;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemAttentionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAttention,
      @NonNull TextView des, @NonNull CircleImageView img, @NonNull TextView username) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.des = des;
    this.img = img;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater even when not attaching, so the inflater can build the
    // root's layout params for that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_attention, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; the
    // one-argument overload passes null and false, so nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and only a complete set reaches the return; for example, if des is absent,
    // btnAttention is found, id becomes R.id.des and the exception names that resource.
    missingId: {
      id = R.id.btn_attention;
      ImageView btnAttention = ViewBindings.findChildViewById(rootView, id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemAttentionBinding((RelativeLayout) rootView, btnAttention, des, img, username);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
