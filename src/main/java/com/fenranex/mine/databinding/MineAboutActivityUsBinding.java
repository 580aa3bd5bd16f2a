/*
 * Gives typed access to the six text views of mine_about_activity_us under a LinearLayout root.
 * inflate creates the tree and calls bind. bind searches the ids in the order back, privacy,
 * service, update, version, wechat and stops at the first absent one with an exception naming it.
 * Otherwise the private constructor stores all six views together with the root.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MineAboutActivityUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineAboutBack;

  @NonNull
  public final TextView mineAboutPrivacy;

  @NonNull
  public final TextView mineAboutService;

  @NonNull
  public final TextView mineAboutUpdate;

  @NonNull
  public final TextView mineAboutVersion;

  @NonNull
  public final TextView mineAboutWechat;

  /**
   * Private, so every instance comes from bind with all six views already found and non-null.
   */
  private MineAboutActivityUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineAboutBack, @NonNull TextView mineAboutPrivacy,
      @NonNull TextView mineAboutService, @NonNull TextView mineAboutUpdate,
      @NonNull TextView mineAboutVersion, @NonNull TextView mineAboutWechat) {
    this.rootView = rootView;
    this.mineAboutBack = mineAboutBack;
    this.mineAboutPrivacy = mineAboutPrivacy;
    this.mineAboutService = mineAboutService;
    this.mineAboutUpdate = mineAboutUpdate;
    this.mineAboutVersion = mineAboutVersion;
    this.mineAboutWechat = mineAboutWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAboutActivityUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAboutActivityUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is a separate addView below, so inflate
    // returns the new root. A non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_about_activity_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAboutActivityUsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // For example, in a layout lacking mine_about_update, back, privacy and service are found and
    // id ends at R.id.mine_about_update, so the message names that entry. version and wechat are
    // never checked.
    missingId: {
      id = R.id.mine_about_back;
      TextView mineAboutBack = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutBack == null) {
        break missingId;
      }

      id = R.id.mine_about_privacy;
      TextView mineAboutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutPrivacy == null) {
        break missingId;
      }

      id = R.id.mine_about_service;
      TextView mineAboutService = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutService == null) {
        break missingId;
      }

      id = R.id.mine_about_update;
      TextView mineAboutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutUpdate == null) {
        break missingId;
      }

      id = R.id.mine_about_version;
      TextView mineAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutVersion == null) {
        break missingId;
      }

      id = R.id.mine_about_wechat;
      TextView mineAboutWechat = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutWechat == null) {
        break missingId;
      }

      return new MineAboutActivityUsBinding((LinearLayout) rootView, mineAboutBack,
          mineAboutPrivacy, mineAboutService, mineAboutUpdate, mineAboutVersion, mineAboutWechat);
    }
    // The full resource name, not the raw integer, goes into the message so the failing layout
    // entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
