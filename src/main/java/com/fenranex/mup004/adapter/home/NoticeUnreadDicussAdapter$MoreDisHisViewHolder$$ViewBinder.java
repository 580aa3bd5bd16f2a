/*
 * Connects the footer holder's tvMoreHisMsg field to its view for ButterKnife: bind looks up the
 * required view by id and casts it to the field's type, and unbind clears the field again.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class NoticeUnreadDicussAdapter$MoreDisHisViewHolder$$ViewBinder<T extends NoticeUnreadDicussAdapter.MoreDisHisViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_more_his_msg, "field 'tvMoreHisMsg'");
    target.tvMoreHisMsg = finder.castView(view, R.id.tv_more_his_msg, "field 'tvMoreHisMsg'");
  }

  @Override
  public void unbind(T target) {
    target.tvMoreHisMsg = null;
  }
}
