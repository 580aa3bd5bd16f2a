/*
 * Fills the seven view fields of a content row holder by id: the date, the text and its expand
 * label, the image strip, two image views and the video container. Each lookup is required, so a
 * row layout that lacks one of these ids, or holds a view of another type, fails with that field's
 * description. unbind sets all seven fields back to null.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class JudgeGoodAdapter$JudgeGoodViewHolder$$ViewBinder<T extends JudgeGoodAdapter.JudgeGoodViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tie_date, "field 'tvTieDate'");
    target.tvTieDate = finder.castView(view, R.id.tv_tie_date, "field 'tvTieDate'");
    view = finder.findRequiredView(source, R.id.tv_tie_content, "field 'tvTieContent'");
    target.tvTieContent = finder.castView(view, R.id.tv_tie_content, "field 'tvTieContent'");
    view = finder.findRequiredView(source, R.id.tv_expand, "field 'tvExpand'");
    target.tvExpand = finder.castView(view, R.id.tv_expand, "field 'tvExpand'");
    view = finder.findRequiredView(source, R.id.rc_civilian_tie_good, "field 'rcCivilianTieGood'");
    target.rcCivilianTieGood = finder.castView(view, R.id.rc_civilian_tie_good, "field 'rcCivilianTieGood'");
    // welf_img_show is the rounded view the adapter loads the video cover into. The adapter's
    // image viewer also looks up this id inside the image strip.
    view = finder.findRequiredView(source, R.id.welf_img_show, "field 'welfImgShow'");
    target.welfImgShow = finder.castView(view, R.id.welf_img_show, "field 'welfImgShow'");
    view = finder.findRequiredView(source, R.id.tie_video_img, "field 'tieVideoImg'");
    target.tieVideoImg = finder.castView(view, R.id.tie_video_img, "field 'tieVideoImg'");
    view = finder.findRequiredView(source, R.id.rl_video_pass, "field 'rlVideoPass'");
    target.rlVideoPass = finder.castView(view, R.id.rl_video_pass, "field 'rlVideoPass'");
  }

  @Override
  public void unbind(T target) {
    target.tvTieDate = null;
    target.tvTieContent = null;
    target.tvExpand = null;
    target.rcCivilianTieGood = null;
    target.welfImgShow = null;
    target.tieVideoImg = null;
    target.rlVideoPass = null;
  }
}
