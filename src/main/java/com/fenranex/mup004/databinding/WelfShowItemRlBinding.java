package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.other.CircleImageView;
import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;
import com.fenranex.mup004.view.customview.FolderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view holder for R.layout.welf_show_item_rl. Several fields are custom view classes, so the
 * layout must declare exactly those classes for a subclass's casts to succeed.
 */
public abstract class WelfShowItemRlBinding extends ViewDataBinding {
  @g0
  public final CircleImageView circleImageUser;

  @g0
  public final ConstraintLayout clEndBg;

  @g0
  public final ImageView imgLike;

  @g0
  public final View line;

  @g0
  public final CustomAnimRatingBar rbStar;

  /**
   * Here rel is a RecyclerView, unlike the RelativeLayout field of the same name in
   * VerbAddressDialogBinding.
   */
  @g0
  public final RecyclerView rel;

  @g0
  public final TextView tvLikeNum;

  @g0
  public final FolderTextView tvRemark;

  @g0
  public final TextView tvRemarkRank;

  @g0
  public final TextView tvSpread;

  @g0
  public final TextView tvUserName;

  @g0
  public final RoundedImageView videoImg;

  @g0
  public final ImageView videoPlay;

  /**
   * Each parameter goes to the field of the same name. The four TextView parameters follow each
   * other closely, so a subclass passing them out of order still compiles.
   */
  protected WelfShowItemRlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageUser, ConstraintLayout clEndBg, ImageView imgLike, View line,
      CustomAnimRatingBar rbStar, RecyclerView rel, TextView tvLikeNum, FolderTextView tvRemark,
      TextView tvRemarkRank, TextView tvSpread, TextView tvUserName, RoundedImageView videoImg,
      ImageView videoPlay) {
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

  public static WelfShowItemRlBinding bind(@g0 View view) {
    return bind(view, m.i());
  }

  @g0
  public static WelfShowItemRlBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, m.i());
  }

  @Deprecated
  public static WelfShowItemRlBinding bind(@g0 View view, @h0 Object component) {
    return (WelfShowItemRlBinding)bind(component, view, R.layout.welf_show_item_rl);
  }

  @Deprecated
  @g0
  public static WelfShowItemRlBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup parent,
      boolean attachToParent, @h0 Object component) {
    return (WelfShowItemRlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.welf_show_item_rl, parent, attachToParent, component);
  }

  @g0
  public static WelfShowItemRlBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, m.i());
  }

  @Deprecated
  @g0
  public static WelfShowItemRlBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // With no parent, the root is not attached and its XML layout params are not applied.
    return (WelfShowItemRlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.welf_show_item_rl, null, false, component);
  }
}
