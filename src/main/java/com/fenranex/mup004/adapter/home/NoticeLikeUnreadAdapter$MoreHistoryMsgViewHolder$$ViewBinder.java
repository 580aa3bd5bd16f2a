/*
 * Binds the footer holder's one text view, tv_more_his_msg, into its tvMoreHisMsg field when bind
 * runs, and clears that field in unbind.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class NoticeLikeUnreadAdapter$MoreHistoryMsgViewHolder$$ViewBinder<T extends NoticeLikeUnreadAdapter.MoreHistoryMsgViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_more_his_msg, "field 'tvMoreHisMsg'");
    target.tvMoreHisMsg = finder.castView(view, R.id.tv_more_his_msg, "field 'tvMoreHisMsg'");
  }

  @Override public void unbind(T target) {
    target.tvMoreHisMsg = null;
  }
}
