/*
 * Abstract data-binding base for the fragment_keyboard_face layout, exposing its
 * CustomPicIndicatorView and ViewPager2 as final fields. Its static inflate and bind methods
 * delegate to ViewDataBinding, which maps the layout id to a concrete subclass such as
 * FragmentKeyboardFaceBindingImpl. The overloads without a component argument pass
 * DataBindingUtil's default component, and the deprecated overloads accept one explicitly.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CustomPicIndicatorView;

public abstract class FragmentKeyboardFaceBinding extends ViewDataBinding {
  @NonNull
  public final CustomPicIndicatorView indicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentKeyboardFaceBindingImpl passes 0. The two views arrive already resolved by the
   * subclass.
   */
  protected FragmentKeyboardFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPicIndicatorView indicator, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentKeyboardFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKeyboardFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_keyboard_face and returns the binding the library
    // creates for that layout, cast to this type.
    return ViewDataBinding.<FragmentKeyboardFaceBinding>inflateInternal(inflater, R.layout.fragment_keyboard_face, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyboardFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKeyboardFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with no parent and no attachment.
    return ViewDataBinding.<FragmentKeyboardFaceBinding>inflateInternal(inflater, R.layout.fragment_keyboard_face, null, false, component);
  }

  public static FragmentKeyboardFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyboardFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is needed; it succeeds only if view
    // was inflated from fragment_keyboard_face.
    return (FragmentKeyboardFaceBinding)bind(component, view, R.layout.fragment_keyboard_face);
  }
}
