/*
 * Binds the setup_clear_cache_panel layout, whose root is a RelativeLayout holding an ImageView
 * and a TextView reached through public final fields. The inflate overloads produce the tree and
 * hand it to bind. bind resolves the two children by ID and either returns a filled holder or
 * throws when one is absent. getRoot returns the RelativeLayout, so callers can add it to a
 * container.
 */
package com.fenranex.mine.databinding;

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

import com.fenranex.mine.R;

public final class SetupClearCachePanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSetupClearCachePanel;

  @NonNull
  public final TextView tvSetupClearCachePanel;

  private SetupClearCachePanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSetupClearCachePanel, @NonNull TextView tvSetupClearCachePanel) {
    this.rootView = rootView;
    this.ivSetupClearCachePanel = ivSetupClearCachePanel;
    this.tvSetupClearCachePanel = tvSetupClearCachePanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupClearCachePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupClearCachePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, with layout params taken from
    // parent. The optional attach below relies on parent being non-null.
    View root = inflater.inflate(R.layout.setup_clear_cache_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupClearCachePanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked image first, then text. A break from inside the block skips the return
    // and reaches the throw with id still naming the child that failed.
    missingId: {
      id = R.id.iv_setup_clear_cache_panel;
      ImageView ivSetupClearCachePanel = ViewBindings.findChildViewById(rootView, id);
      if (ivSetupClearCachePanel == null) {
        break missingId;
      }

      id = R.id.tv_setup_clear_cache_panel;
      TextView tvSetupClearCachePanel = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupClearCachePanel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the layout's root type. Binding a view of any other
      // class throws ClassCastException here.
      return new SetupClearCachePanelBinding((RelativeLayout) rootView, ivSetupClearCachePanel,
          tvSetupClearCachePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
