/*
 * Gives typed access to a toast layout: a RelativeLayout root with one ImageView and one TextView
 * inside it. inflate builds the layout and hands its root to bind, which returns a filled instance
 * or throws, naming the first missing id.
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

public final class MytoastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView mytoastTv;

  private MytoastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIv,
      @NonNull TextView mytoastTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.mytoastTv = mytoastTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MytoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MytoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the toast layout's root rather than parent. The
    // optional attach comes on the next lines.
    View root = inflater.inflate(R.layout.mytoast, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MytoastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      // deleteIv is looked up before mytoastTv. If both are missing, the message names deleteIv
      // only.
      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.mytoastTv;
      TextView mytoastTv = ViewBindings.findChildViewById(rootView, id);
      if (mytoastTv == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, the cast throws ClassCastException rather than
      // reaching the missing-view message.
      return new MytoastBinding((RelativeLayout) rootView, deleteIv, mytoastTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
