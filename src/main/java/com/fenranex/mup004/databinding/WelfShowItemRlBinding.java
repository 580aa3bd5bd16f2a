/*
 * Gives typed access to the thirteen views of the welf_show_item_rl layout, several of them custom
 * widgets (a circular user image, an animated rating bar, a folding text view, a rounded image)
 * next to platform views and a RecyclerView. Static factories either inflate
 * R.layout.welf_show_item_rl or bind an existing root, always through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and cast the result to this abstract
 * type. A concrete subclass must call the protected constructor with the views in its parameter
 * order.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;
import com.fenranex.mup004.view.customview.FolderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class WelfShowItemRlBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageUser;

  /**
   * clEndBg is a ConstraintLayout, so it may hold child views that have no field of their own
   * here.
   */
  @NonNull
  public final ConstraintLayout clEndBg;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final View line;

  @NonNull
  public final CustomAnimRatingBar rbStar;

  /**
   * rel is a nested RecyclerView; a caller must give it a layout manager and an adapter before it
   * can show any item.
   */
  @NonNull
  public final RecyclerView rel;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * tvRemark is a FolderTextView, so any text APIs beyond TextView's come from that widget.
   */
  @NonNull
  public final FolderTextView tvRemark;

  @NonNull
  public final TextView tvRemarkRank;

  @NonNull
  public final TextView tvSpread;

  @NonNull
  public final TextView tvUserName;

  /**
   * videoImg is a RoundedImageView from the makeramen library, used next to the videoPlay
   * ImageView.
   */
  @NonNull
  public final RoundedImageView videoImg;

  @NonNull
  public final ImageView videoPlay;

  /**
   * The five TextView parameters and three plain-View-or-ImageView parameters mean a subclass that
   * reorders same-typed arguments would compile yet wire the wrong views.
   */
  protected WelfShowItemRlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageUser, ConstraintLayout clEndBg, ImageView imgLike, View line,
      CustomAnimRatingBar rbStar, RecyclerView rel, TextView tvLikeNum, FolderTextView tvRemark,
      TextView tvRemarkRank, TextView tvSpread, TextView tvUserName, RoundedImageView videoImg,
      ImageView videoPlay) {
    // The base constructor runs first and sizes its tracking of observed fields by
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageUser = circleImageUser;
    this.clEndBg = clEndBg;
    this.imgLike = imgLike;
    this.line = line;
    this.rbStar = rbStar;
    this.rel = rel;
    this.tvLikeNum = tvLikeNum;
    this.tvRemark = tvRemark;
    this.tvRemarkRank = tvRemarkRank;
    this.tvSpread = tvSpread;
    this.tvUserName = tvUserName;
    this.videoImg = videoImg;
    this.videoPlay = videoPlay;
  }

  public static WelfShowItemRlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent false lets parent supply layout parameters while the caller, such as a
   * RecyclerView adapter, adds the root itself.
   */
  @NonNull
  public static WelfShowItemRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfShowItemRlBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding made for R.layout.welf_show_item_rl cast to this type; component may be
    // null.
    return (WelfShowItemRlBinding)bind(component, view, R.layout.welf_show_item_rl);
  }

  @Deprecated
  @NonNull
  public static WelfShowItemRlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflating and binding happen together, so the returned binding already holds every view
    // field.
    return (WelfShowItemRlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.welf_show_item_rl, parent, attachToParent, component);
  }

  @NonNull
  public static WelfShowItemRlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfShowItemRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, and its declared layout parameters are
    // not resolved until it is attached.
    return (WelfShowItemRlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.welf_show_item_rl, null, false, component);
  }
}
