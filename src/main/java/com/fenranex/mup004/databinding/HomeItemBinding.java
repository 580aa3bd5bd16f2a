/*
 * Declares the binding type for the home_item layout: five final view references set once through
 * the constructor, plus static factories that inflate or bind that layout. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those call inflateInternal or bind with R.layout.home_item and cast the result to this
 * type.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;

public abstract class HomeItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarItemHome;

  @NonNull
  public final TextView countLikeItemHome;

  @NonNull
  public final RoundImageView imageTaglistItemBody;

  @NonNull
  public final ImageView likeItemHome;

  @NonNull
  public final TextView nicknameItemHome;

  /**
   * _localFieldCount sizes the superclass's observed-field tracking, and HomeItemBindingImpl
   * passes 0. The view arguments are stored as-is, so the fields are only as non-null as the views
   * passed in.
   */
  protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarItemHome, TextView countLikeItemHome,
      RoundImageView imageTaglistItemBody, ImageView likeItemHome, TextView nicknameItemHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarItemHome = avatarItemHome;
    this.countLikeItemHome = countLikeItemHome;
    this.imageTaglistItemBody = imageTaglistItemBody;
    this.likeItemHome = likeItemHome;
    this.nicknameItemHome = nicknameItemHome;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to HomeItemBinding, so the layout's binding must be this type or a
    // subclass of it.
    return ((HomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_item, root, attachToRoot, component));
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is not attached to any
    // parent.
    return ((HomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_item, null, false, component));
  }

  public static HomeItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated instead of inflating one, then casts the result to
    // this type.
    return ((HomeItemBinding)bind(component, view, R.layout.home_item));
  }
}
