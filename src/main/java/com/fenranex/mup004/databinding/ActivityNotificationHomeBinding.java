/*
 * Gives typed access to the views of the activity_notification_home layout: the title include, the
 * like, fans and discuss icons with their count texts, a further text, a separator and a
 * RecyclerView. Callers get an instance through inflate or bind. The shorter inflate overloads
 * forward to the component-taking ones with the default component, and those inflate the layout
 * and return the matching binding. The concrete subclass supplies the view references through the
 * protected constructor.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;

public abstract class ActivityNotificationHomeBinding extends ViewDataBinding {
  @NonNull
  public final View includeTitle;

  @NonNull
  public final ImageView ivDiscuss;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDiscussNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLikeText;

  @NonNull
  public final TextView tvSeparatedLine;

  /**
   * Each view argument is stored once in a final field; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observable slots from it.
   */
  protected ActivityNotificationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeTitle, ImageView ivDiscuss, ImageView ivFans, ImageView ivLike,
      RecyclerView recyclerView, TextView tvDiscussNum, TextView tvFansNum, TextView tvLikeNum,
      TextView tvLikeText, TextView tvSeparatedLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivDiscuss = ivDiscuss;
    this.ivFans = ivFans;
    this.ivLike = ivLike;
    this.recyclerView = recyclerView;
    this.tvDiscussNum = tvDiscussNum;
    this.tvFansNum = tvFansNum;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeText = tvLikeText;
    this.tvSeparatedLine = tvSeparatedLine;
  }

  @NonNull
  public static ActivityNotificationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any component set through
    // DataBindingUtil.setDefaultComponent applies to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityNotificationHomeBinding>inflateInternal(inflater, R.layout.activity_notification_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityNotificationHomeBinding>inflateInternal(inflater, R.layout.activity_notification_home, null, false, component);
  }

  public static ActivityNotificationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_notification_home; the cast assumes the binding found
    // for that layout id is of this type.
    return (ActivityNotificationHomeBinding)bind(component, view, R.layout.activity_notification_home);
  }
}
