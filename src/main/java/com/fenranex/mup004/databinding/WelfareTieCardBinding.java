/*
 * Binds the welfare_tie_card layout. inflate creates the RelativeLayout tree, and bind looks up
 * the RoundImageView, the img_star ImageView and three TextViews by id, then stores them with the
 * root in final fields. The root is stored twice, for getRoot() and as rlWelfProduct, because bind
 * casts the root into that field instead of looking it up. A missing id stops binding with a
 * NullPointerException that names it.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public final class WelfareTieCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgRemarkCard;

  @NonNull
  public final ImageView imgStar;

  /**
   * Same object as getRoot(), so a change made through either reference affects one view.
   */
  @NonNull
  public final RelativeLayout rlWelfProduct;

  @NonNull
  public final TextView tvRemarkCardTitle;

  @NonNull
  public final TextView tvRemarkCardTitleSe;

  @NonNull
  public final TextView tvScoreCard;

  private WelfareTieCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgRemarkCard, @NonNull ImageView imgStar,
      @NonNull RelativeLayout rlWelfProduct, @NonNull TextView tvRemarkCardTitle,
      @NonNull TextView tvRemarkCardTitleSe, @NonNull TextView tvScoreCard) {
    this.rootView = rootView;
    this.imgRemarkCard = imgRemarkCard;
    this.imgStar = imgStar;
    this.rlWelfProduct = rlWelfProduct;
    this.tvRemarkCardTitle = tvRemarkCardTitle;
    this.tvRemarkCardTitleSe = tvRemarkCardTitleSe;
    this.tvScoreCard = tvScoreCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareTieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareTieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The view joins parent through the addView
    // below only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.welfare_tie_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareTieCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.img_remark_card;
      RoundImageView imgRemarkCard = ViewBindings.findChildViewById(rootView, id);
      if (imgRemarkCard == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id. A root that is not a RelativeLayout throws
      // ClassCastException here, after img_remark_card and img_star have already been found.
      RelativeLayout rlWelfProduct = (RelativeLayout) rootView;

      id = R.id.tv_remark_card_title;
      TextView tvRemarkCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_card_title_se;
      TextView tvRemarkCardTitleSe = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCardTitleSe == null) {
        break missingId;
      }

      id = R.id.tv_score_card;
      TextView tvScoreCard = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCard == null) {
        break missingId;
      }

      return new WelfareTieCardBinding((RelativeLayout) rootView, imgRemarkCard, imgStar,
          rlWelfProduct, tvRemarkCardTitle, tvRemarkCardTitleSe, tvScoreCard);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null; for
    // example, tv_score_card if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
