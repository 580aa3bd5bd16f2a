/*
 * Wires the five views of a notice row into its holder. bind resolves each id in the source view
 * and casts it into the matching field. unbind sets the same five fields back to null.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class NoticeLikeUnreadAdapter$UnreadNoticeViewHolder$$ViewBinder<T extends NoticeLikeUnreadAdapter.UnreadNoticeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports a missing id as an error naming the quoted field, rather than
    // leaving the field null. castView converts the view to the field's declared type, such as
    // CircleImageView here.
    view = finder.findRequiredView(source, R.id.circle_iv_head_portrait, "field 'circleIvHeadPortrait'");
    target.circleIvHeadPortrait = finder.castView(view, R.id.circle_iv_head_portrait, "field 'circleIvHeadPortrait'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_conment, "field 'tvConment'");
    target.tvConment = finder.castView(view, R.id.tv_conment, "field 'tvConment'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_content_pic, "field 'ivContentPic'");
    target.ivContentPic = finder.castView(view, R.id.iv_content_pic, "field 'ivContentPic'");
  }

  /**
   * This must clear the same fields that bind sets, so a field added to bind needs its own null
   * assignment here.
   */
  @Override public void unbind(T target) {
    target.circleIvHeadPortrait = null;
    target.tvTitle = null;
    target.tvConment = null;
    target.tvTime = null;
    target.ivContentPic = null;
  }
}
