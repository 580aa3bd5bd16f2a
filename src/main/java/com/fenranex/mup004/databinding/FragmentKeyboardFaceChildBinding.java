/*
 * Abstract data-binding base for the fragment_keyboard_face_child layout, exposing its
 * RecyclerView as recycleView. Its static inflate and bind methods delegate to ViewDataBinding,
 * which maps the layout id to a concrete subclass such as FragmentKeyboardFaceChildBindingImpl.
 * Overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * take it explicitly.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;

public abstract class FragmentKeyboardFaceChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The subclass resolves the RecyclerView before this runs; _localFieldCount counts the
   * observable fields it tracks, which is 0 in FragmentKeyboardFaceChildBindingImpl.
   */
  protected FragmentKeyboardFaceChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentKeyboardFaceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise forwards the arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKeyboardFaceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_keyboard_face_child through the library and casts the binding it
    // returns for that layout.
    return ViewDataBinding.<FragmentKeyboardFaceChildBinding>inflateInternal(inflater, R.layout.fragment_keyboard_face_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyboardFaceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKeyboardFaceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, then follows the same path as the overload above.
    return ViewDataBinding.<FragmentKeyboardFaceChildBinding>inflateInternal(inflater, R.layout.fragment_keyboard_face_child, null, false, component);
  }

  public static FragmentKeyboardFaceChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyboardFaceChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required because ViewDataBinding.bind returns the base type, and it holds only
    // for views inflated from fragment_keyboard_face_child.
    return (FragmentKeyboardFaceChildBinding)bind(component, view, R.layout.fragment_keyboard_face_child);
  }
}
