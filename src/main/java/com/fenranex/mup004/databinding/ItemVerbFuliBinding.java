/*
 * Holds the fifteen views of this item layout as public final fields, among them two RecyclerViews
 * and a CustomAnimRatingBar, so an adapter can reach each one directly; the constructor stores
 * them and does nothing else.
 */
package com.fenranex.mup004.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;

/**
 * Views of item_verb_fuli, in the order ItemVerbFuliBindingImpl passes them; the root is clEndBg.
 */
public abstract class ItemVerbFuliBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImageUser;

  @NonNull
  public final ConstraintLayout clEndBg;

  @NonNull
  public final RecyclerView huifuRec;

  @NonNull
  public final TextView huifuZankai;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView itemProbationImage;

  /**
   * Typed as a plain View, so only View methods reach it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CustomAnimRatingBar rbStar;

  @NonNull
  public final RecyclerView rel;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNameCreator;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkRank;

  @NonNull
  public final TextView tvSpread;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views arrive in alphabetical order of the field names; a new view must go into this list, the
   * fields and the subclass's call at the same sorted place, or two views of one type, such as the
   * TextViews, silently swap.
   */
  protected ItemVerbFuliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImageUser, ConstraintLayout clEndBg, RecyclerView huifuRec,
      TextView huifuZankai, ImageView imgLike, ImageView itemProbationImage, View line,
      CustomAnimRatingBar rbStar, RecyclerView rel, TextView tvLikeNum, TextView tvNameCreator,
      TextView tvRemark, TextView tvRemarkRank, TextView tvSpread, TextView tvUserName) {
    // _localFieldCount is the number of observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageUser = circleImageUser;
    this.clEndBg = clEndBg;
    this.huifuRec = huifuRec;
    this.huifuZankai = huifuZankai;
    this.imgLike = imgLike;
    this.itemProbationImage = itemProbationImage;
    this.line = line;
    this.rbStar = rbStar;
    this.rel = rel;
    this.tvLikeNum = tvLikeNum;
    this.tvNameCreator = tvNameCreator;
    this.tvRemark = tvRemark;
    this.tvRemarkRank = tvRemarkRank;
    this.tvSpread = tvSpread;
    this.tvUserName = tvUserName;
  }
}
