/*
 * Keeps the eight views of a score item as public final fields, so an adapter can reach each one
 * directly after inflation without searching the tree; the constructor only stores them.
 */
package com.fenranex.mup004.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_score_go, found by id: the layout binds no expressions, and ScoreGoAdapter
 * reads them from the root.
 */
public abstract class ItemScoreGoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView buttonGo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView jifenNums;

  @NonNull
  public final ProgressBar progressLine;

  @NonNull
  public final TextView title;

  /**
   * The views come in alphabetical order of their field names, matching slots 1 to 8 of the
   * subclass's array; _localFieldCount is the number of observed fields, and the subclass passes
   * 0.
   */
  protected ItemScoreGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, TextView buttonGo, ConstraintLayout constraintLayout, TextView des, ImageView imgRight, TextView jifenNums, ProgressBar progressLine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.buttonGo = buttonGo;
    this.constraintLayout = constraintLayout;
    this.des = des;
    this.imgRight = imgRight;
    this.jifenNums = jifenNums;
    this.progressLine = progressLine;
    this.title = title;
  }
}
