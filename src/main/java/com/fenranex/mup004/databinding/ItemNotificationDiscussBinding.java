/*
 * Holds typed references to the fourteen views of the notification discussion item and offers
 * inflate and bind entry points for layout item_notification_discuss. It declares no bindable
 * variables, so it only holds views and binds no data. Overloads without a component forward to
 * their component-taking form using the default component.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The object returned by inflate or bind is the concrete subclass, which maps the views into this
 * type's fields.
 */
public abstract class ItemNotificationDiscussBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so callers can use it right after
   * inflating without a null check.
   */
  @NonNull
  public final CircleImageView circleIvHeadPortrait;

  @NonNull
  public final RoundedImageView ivContentPic;

  @NonNull
  public final ImageView ivGoodOpt;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llReply1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAtuser;

  @NonNull
  public final TextView tvConment;

  @NonNull
  public final TextView tvReceiveContent;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyIcon;

  @NonNull
  public final TextView tvReplyOperation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataGinding together with the component and root.
   */
  protected ItemNotificationDiscussBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleIvHeadPortrait, RoundedImageView ivContentPic,
      ImageView ivGoodOpt, LinearLayout llReply, LinearLayout llReply1, RecyclerView recyclerView,
      TextView tvAtuser, TextView tvConment, TextView tvReceiveContent, TextView tvReplyContent,
      TextView tvReplyIcon, TextView tvReplyOperation, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvHeadPortrait = circleIvHeadPortrait;
    this.ivContentPic = ivContentPic;
    this.ivGoodOpt = ivGoodOpt;
    this.llReply = llReply;
    this.llReply1 = llReply1;
    this.recyclerView = recyclerView;
    this.tvAtuser = tvAtuser;
    this.tvConment = tvConment;
    this.tvReceiveContent = tvReceiveContent;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyIcon = tvReplyIcon;
    this.tvReplyOperation = tvReplyOperation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNotificationDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root size parameters are not applied until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached.
    return ViewDataBinding.<ItemNotificationDiscussBinding>inflateInternal(inflater, R.layout.item_notification_discuss, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationDiscussBinding>inflateInternal(inflater, R.layout.item_notification_discuss, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from item_notification_discuss.
   */
  public static ItemNotificationDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the result to this type.
    return (ItemNotificationDiscussBinding)bind(component, view, R.layout.item_notification_discuss);
  }
}
