/*
 * Declares typed references to fifteen views of the item_huifu_verb layout on top of
 * ViewDataBinding, while the subclass that calls the protected constructor decides which view
 * fills each field. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_huifu_verb, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads do the same for a view that is already
 * inflated and cast the library's result to this type.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;
import com.branetro.common.widget.AtTextView;
import com.branetro.common.widget.CircleImageView;

public abstract class ItemHuifuVerbBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageUser;

  @NonNull
  public final ConstraintLayout clEndBg;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView itemProbationImage;

  @NonNull
  public final View line;

  @NonNull
  public final CustomAnimRatingBar rbStar;

  @NonNull
  public final RecyclerView rel;

  @NonNull
  public final TextView tvFuliReply;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNameCreator;

  @NonNull
  public final AtTextView tvRemark;

  @NonNull
  public final TextView tvRemarkRank;

  @NonNull
  public final TextView tvSpread;

  @NonNull
  public final TextView tvUserFuliName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments are stored as given. _localFieldCount goes to the base class, which uses it as the
   * number of observable fields it tracks for this binding.
   */
  protected ItemHuifuVerbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageUser, ConstraintLayout clEndBg, ImageView imgLike,
      ImageView itemProbationImage, View line, CustomAnimRatingBar rbStar, RecyclerView rel,
      TextView tvFuliReply, TextView tvLikeNum, TextView tvNameCreator, AtTextView tvRemark,
      TextView tvRemarkRank, TextView tvSpread, TextView tvUserFuliName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageUser = circleImageUser;
    this.clEndBg = clEndBg;
    this.imgLike = imgLike;
    this.itemProbationImage = itemProbationImage;
    this.line = line;
    this.rbStar = rbStar;
    this.rel = rel;
    this.tvFuliReply = tvFuliReply;
    this.tvLikeNum = tvLikeNum;
    this.tvNameCreator = tvNameCreator;
    this.tvRemark = tvRemark;
    this.tvRemarkRank = tvRemarkRank;
    this.tvSpread = tvSpread;
    this.tvUserFuliName = tvUserFuliName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemHuifuVerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the component set as default on DataBindingUtil; the deprecated four-argument
    // overload lets a caller pass one directly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuifuVerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it only when attachToParent is
    // true, and returns the binding created for the inflated root.
    return ViewDataBinding.<ItemHuifuVerbBinding>inflateInternal(inflater, R.layout.item_huifu_verb, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHuifuVerbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuifuVerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root carries no container layout params and is not attached.
    return ViewDataBinding.<ItemHuifuVerbBinding>inflateInternal(inflater, R.layout.item_huifu_verb, null, false, component);
  }

  public static ItemHuifuVerbBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuifuVerbBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view and layout id; the cast
    // requires that result to be of this type.
    return (ItemHuifuVerbBinding)bind(component, view, R.layout.item_huifu_verb);
  }
}
