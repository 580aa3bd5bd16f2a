package com.fenranex.mup004.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_text, found by id: the layout binds no expressions, and UpdateAdapter
 * reads them from the root.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
