/*
 * Connects the twenty views of one review card to the fields of ItemHolder. bind runs once from
 * ItemHolder's constructor through ButterKnife.bind, so every field is filled before
 * onBindViewHolder first casts the holder. Every view is required, so a card layout without any of
 * these ids fails when the holder is built, not later during binding. unbind reverses the work by
 * nulling the same fields.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleProductStoreProductInfoAdapter$ItemHolder$$ViewBinder<T extends ModuleProductStoreProductInfoAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast happens in two steps. findRequiredView searches source, the card's root
   * view, for the id and fails with the quoted field name if it is absent. castView then checks
   * the view against the field's declared type, such as RoundImageView, CircleImageView,
   * CustomAnimRatingBar or ConstraintLayout. A type mismatch in the layout therefore surfaces
   * here, naming the field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.riv_product_image, "field 'rivProductImage'");
    target.rivProductImage = finder.castView(view, R.id.riv_product_image, "field 'rivProductImage'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tvPeopleNum'");
    target.tvPeopleNum = finder.castView(view, R.id.tv_people_num, "field 'tvPeopleNum'");
    view = finder.findRequiredView(source, R.id.iv_try, "field 'ivTry'");
    target.ivTry = finder.castView(view, R.id.iv_try, "field 'ivTry'");
    view = finder.findRequiredView(source, R.id.img_like, "field 'imgLike'");
    target.imgLike = finder.castView(view, R.id.img_like, "field 'imgLike'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_spread, "field 'tvSpread'");
    target.tvSpread = finder.castView(view, R.id.tv_spread, "field 'tvSpread'");
    // The four remark picture slots are bound separately because onShowProductImage shows, hides
    // and loads each one by its own field.
    view = finder.findRequiredView(source, R.id.riv_remark_pic_1, "field 'rivRemarkPic1'");
    target.rivRemarkPic1 = finder.castView(view, R.id.riv_remark_pic_1, "field 'rivRemarkPic1'");
    view = finder.findRequiredView(source, R.id.riv_remark_pic_2, "field 'rivRemarkPic2'");
    target.rivRemarkPic2 = finder.castView(view, R.id.riv_remark_pic_2, "field 'rivRemarkPic2'");
    view = finder.findRequiredView(source, R.id.riv_remark_pic_3, "field 'rivRemarkPic3'");
    target.rivRemarkPic3 = finder.castView(view, R.id.riv_remark_pic_3, "field 'rivRemarkPic3'");
    view = finder.findRequiredView(source, R.id.riv_remark_pic_4, "field 'rivRemarkPic4'");
    target.rivRemarkPic4 = finder.castView(view, R.id.riv_remark_pic_4, "field 'rivRemarkPic4'");
    view = finder.findRequiredView(source, R.id.circle_image_user, "field 'circleImageUser'");
    target.circleImageUser = finder.castView(view, R.id.circle_image_user, "field 'circleImageUser'");
    view = finder.findRequiredView(source, R.id.cl_end_bg, "field 'clEndBg'");
    target.clEndBg = finder.castView(view, R.id.cl_end_bg, "field 'clEndBg'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.rb_star, "field 'rbStar'");
    target.rbStar = finder.castView(view, R.id.rb_star, "field 'rbStar'");
    view = finder.findRequiredView(source, R.id.tv_remark_rank, "field 'tvRemarkRank'");
    target.tvRemarkRank = finder.castView(view, R.id.tv_remark_rank, "field 'tvRemarkRank'");
    view = finder.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum'");
    target.tvLikeNum = finder.castView(view, R.id.tv_like_num, "field 'tvLikeNum'");
    view = finder.findRequiredView(source, R.id.rv_remark_pic, "field 'rvRemarkPic'");
    target.rvRemarkPic = finder.castView(view, R.id.rv_remark_pic, "field 'rvRemarkPic'");
  }

  /**
   * Nulls the same twenty fields bind assigned, so the holder stops referencing the card's views.
   * Any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.rivProductImage = null;
    target.tvProductName = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvPeopleNum = null;
    target.ivTry = null;
    target.imgLike = null;
    target.tvRemark = null;
    target.tvSpread = null;
    target.rivRemarkPic1 = null;
    target.rivRemarkPic2 = null;
    target.rivRemarkPic3 = null;
    target.rivRemarkPic4 = null;
    target.circleImageUser = null;
    target.clEndBg = null;
    target.tvUserName = null;
    target.rbStar = null;
    target.tvRemarkRank = null;
    target.tvLikeNum = null;
    target.rvRemarkPic = null;
  }
}
