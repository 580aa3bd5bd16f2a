package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.RoundImageView;
import com.fenranex.mup004.customview.other.CircleImageView;

/**
 * Binding base for the home_item layout. It exposes five views and declares no variables.
 */
public abstract class HomeItemBinding extends ViewDataBinding {
  @g0
  public final CircleImageView avatarItemHome;

  @g0
  public final TextView countLikeItemHome;

  @g0
  public final RoundImageView imageTaglistItemBody;

  @g0
  public final ImageView likeItemHome;

  @g0
  public final TextView nicknameItemHome;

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

  @g0
  public static HomeItemBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
  }

  @Deprecated
  @g0
  public static HomeItemBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot, @h0 Object component) {
    // The cast holds only while home_item is bound to this type. Any other layout id here fails
    // with ClassCastException.
    return ((HomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_item, root, attachToRoot, component));
  }

  @g0
  public static HomeItemBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m.i());
  }

  @Deprecated
  @g0
  public static HomeItemBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
    // No parent is given and nothing is attached. Layout params in the XML root are then not
    // resolved against any parent.
    return ((HomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_item, null, false, component));
  }

  public static HomeItemBinding bind(@g0 View view) {
    return bind(view, androidx.databinding.m.i());
  }

  @Deprecated
  public static HomeItemBinding bind(@g0 View view, @h0 Object component) {
    // The view must be the root of an inflated home_item layout for this cast to succeed.
    return ((HomeItemBinding)bind(component, view, R.layout.home_item));
  }
}
