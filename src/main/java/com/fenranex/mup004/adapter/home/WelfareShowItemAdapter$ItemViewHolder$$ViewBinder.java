/*
 * Generated ButterKnife binder for WelfareShowItemAdapter.ItemViewHolder. bind looks up each of
 * the ten views of a comment row by its resource ID in the source and assigns it, cast to the
 * field's type, onto the holder. unbind clears the same ten fields. The holder calls bind from its
 * constructor, so its fields are filled before onBindViewHolder uses them.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class WelfareShowItemAdapter$ItemViewHolder$$ViewBinder<T extends WelfareShowItemAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with an exception naming the
    // quoted field when an ID is absent from the inflated layout, so each ID below must exist in
    // the row layout.
    View view;
    view = finder.findRequiredView(source, R.id.cl_end_bg, "field 'constraintLayout'");
    target.constraintLayout = finder.castView(view, R.id.cl_end_bg, "field 'constraintLayout'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.circle_image_user, "field 'circle_image_user'");
    target.circle_image_user = finder.castView(view, R.id.circle_image_user, "field 'circle_image_user'");
    view = finder.findRequiredView(source, R.id.rb_star, "field 'rb_star'");
    target.rb_star = finder.castView(view, R.id.rb_star, "field 'rb_star'");
    view = finder.findRequiredView(source, R.id.imgLike, "field 'imgLike'");
    target.imgLike = finder.castView(view, R.id.imgLike, "field 'imgLike'");
    view = finder.findRequiredView(source, R.id.tvLikeNum, "field 'tvLikeNum'");
    target.tvLikeNum = finder.castView(view, R.id.tvLikeNum, "field 'tvLikeNum'");
    view = finder.findRequiredView(source, R.id.rel, "field 'rel'");
    target.rel = finder.castView(view, R.id.rel, "field 'rel'");
    view = finder.findRequiredView(source, R.id.video_img, "field 'video_img'");
    target.video_img = finder.castView(view, R.id.video_img, "field 'video_img'");
    view = finder.findRequiredView(source, R.id.video_play, "field 'video_play'");
    target.video_play = finder.castView(view, R.id.video_play, "field 'video_play'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, in the same order, dropping the holder's references to its
    // views.
    target.constraintLayout = null;
    target.tv_remark = null;
    target.tv_user_name = null;
    target.circle_image_user = null;
    target.rb_star = null;
    target.imgLike = null;
    target.tvLikeNum = null;
    target.rel = null;
    target.video_img = null;
    target.video_play = null;
  }
}
