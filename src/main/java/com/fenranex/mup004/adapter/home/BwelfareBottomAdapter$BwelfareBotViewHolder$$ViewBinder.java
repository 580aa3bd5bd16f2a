/*
 * Binds the post row's holder fields to the views in its inflated layout and wires its click views
 * to one handler. bind looks up each view through the Finder, casts it into the matching holder
 * field and, for the tappable views, installs a DebouncingOnClickListener that forwards the tapped
 * view to target.onClick. unbind sets each field that bind assigned back to null. bind has to run
 * before the holder reads any field, and after unbind the fields are null again.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

/**
 * T is the holder type whose fields are written directly, so each field named here must exist in
 * the holder, and its type must fit the view found in the layout, or castView fails with an error
 * naming the field.
 */
public class BwelfareBottomAdapter$BwelfareBotViewHolder$$ViewBinder<T extends BwelfareBottomAdapter.BwelfareBotViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each view that gets both a field and a click listener, so the listener
    // goes on exactly the view that was just stored.
    View view;
    // findRequiredView throws an exception carrying the description text when the layout has no
    // view with that id, so a row layout missing any of these views fails during bind rather than
    // later.
    view = finder.findRequiredView(source, 2131296692, "field 'circleImageUser' and method 'onClick'");
    target.circleImageUser = finder.castView(view, 2131296692, "field 'circleImageUser'");
    // Each tap goes through ButterKnife's DebouncingOnClickListener, which ignores further taps
    // until the current one has gone back through the main thread loop, and then reaches the
    // holder's single onClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llImg is only stored; it gets no listener, so taps on the star row are not forwarded to
    // onClick.
    target.llImg = finder.castView(finder.findRequiredView(source, R.id.ll_img, "field 'llImg'"), R.id.ll_img, "field 'llImg'");
    view = finder.findRequiredView(source, R.id.tv_remark_welf, "field 'tvRemarkWelf' and method 'onClick'");
    target.tvRemarkWelf = finder.castView(view, R.id.tv_remark_welf, "field 'tvRemarkWelf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_spread, "field 'tvSpread' and method 'onClick'");
    target.tvSpread = finder.castView(view, R.id.tv_spread, "field 'tvSpread'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcWelfBottomView = finder.castView(finder.findRequiredView(source, R.id.rc_welf_bottom_view, "field 'rcWelfBottomView'"), R.id.rc_welf_bottom_view, "field 'rcWelfBottomView'");
    target.imgRemarkCard = finder.castView(finder.findRequiredView(source, R.id.img_remark_card, "field 'imgRemarkCard'"), R.id.img_remark_card, "field 'imgRemarkCard'");
    target.tvRemarkCardTitle = finder.castView(finder.findRequiredView(source, R.id.tv_remark_card_title, "field 'tvRemarkCardTitle'"), R.id.tv_remark_card_title, "field 'tvRemarkCardTitle'");
    target.tvRemarkCardTitleSe = finder.castView(finder.findRequiredView(source, R.id.tv_remark_card_title_se, "field 'tvRemarkCardTitleSe'"), R.id.tv_remark_card_title_se, "field 'tvRemarkCardTitleSe'");
    target.imgStar = finder.castView(finder.findRequiredView(source, R.id.img_star, "field 'imgStar'"), R.id.img_star, "field 'imgStar'");
    target.tvScoreCard = finder.castView(finder.findRequiredView(source, R.id.tv_score_card, "field 'tvScoreCard'"), R.id.tv_score_card, "field 'tvScoreCard'");
    view = finder.findRequiredView(source, R.id.welf_img_share, "field 'welfImgShare' and method 'onClick'");
    target.welfImgShare = finder.castView(view, R.id.welf_img_share, "field 'welfImgShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWelfZanCount = finder.castView(finder.findRequiredView(source, R.id.tv_welf_zan_count, "field 'tvWelfZanCount'"), R.id.tv_welf_zan_count, "field 'tvWelfZanCount'");
    view = finder.findRequiredView(source, R.id.welf_img_zan, "field 'welfImgZan' and method 'onClick'");
    target.welfImgZan = finder.castView(view, R.id.welf_img_zan, "field 'welfImgZan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWelfCommentCount = finder.castView(finder.findRequiredView(source, R.id.tv_welf_comment_count, "field 'tvWelfCommentCount'"), R.id.tv_welf_comment_count, "field 'tvWelfCommentCount'");
    view = finder.findRequiredView(source, R.id.welf_img_comment, "field 'welfImgComment' and method 'onClick'");
    target.welfImgComment = finder.castView(view, R.id.welf_img_comment, "field 'welfImgComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLevelStar = finder.castView(finder.findRequiredView(source, R.id.tv_level_star, "field 'tvLevelStar'"), R.id.tv_level_star, "field 'tvLevelStar'");
    view = finder.findRequiredView(source, R.id.rl_welf_product, "field 'rlWelfProduct' and method 'onClick'");
    target.rlWelfProduct = finder.castView(view, R.id.rl_welf_product, "field 'rlWelfProduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field and id names differ here: the holder field roundImageViewb receives the view with id
    // welf_img_show_b.
    target.roundImageViewb = finder.castView(finder.findRequiredView(source, R.id.welf_img_show_b, "field 'roundImageViewb'"), R.id.welf_img_show_b, "field 'roundImageViewb'");
    target.rlVideoWelf = finder.castView(finder.findRequiredView(source, R.id.rl_video_wefl, "field 'rlVideoWelf'"), R.id.rl_video_wefl, "field 'rlVideoWelf'");
    target.imgVideo = finder.castView(finder.findRequiredView(source, R.id.welf_video_img, "field 'imgVideo'"), R.id.welf_video_img, "field 'imgVideo'");
  }

  /**
   * Clears each field that bind set, so the holder no longer refers to the views; the click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.circleImageUser = null;
    target.tvUserName = null;
    target.llImg = null;
    target.tvRemarkWelf = null;
    target.tvSpread = null;
    target.rcWelfBottomView = null;
    target.imgRemarkCard = null;
    target.tvRemarkCardTitle = null;
    target.tvRemarkCardTitleSe = null;
    target.imgStar = null;
    target.tvScoreCard = null;
    target.welfImgShare = null;
    target.tvWelfZanCount = null;
    target.welfImgZan = null;
    target.tvWelfCommentCount = null;
    target.welfImgComment = null;
    target.tvLevelStar = null;
    target.rlWelfProduct = null;
    target.roundImageViewb = null;
    target.rlVideoWelf = null;
    target.imgVideo = null;
  }
}
