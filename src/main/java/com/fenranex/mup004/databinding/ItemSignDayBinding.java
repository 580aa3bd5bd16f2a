package com.fenranex.mup004.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_sign_day, found by id: the layout binds no expressions, and SignDayAdapter
 * reads them from the root.
 */
public abstract class ItemSignDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView plusTxt;

  protected ItemSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayTxt, ImageView img, TextView numTxt, TextView plusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTxt = dayTxt;
    this.img = img;
    this.numTxt = numTxt;
    this.plusTxt = plusTxt;
  }
}
