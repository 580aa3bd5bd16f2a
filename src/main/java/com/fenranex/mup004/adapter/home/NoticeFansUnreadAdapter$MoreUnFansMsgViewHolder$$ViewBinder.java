package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class NoticeFansUnreadAdapter$MoreUnFansMsgViewHolder$$ViewBinder<T extends NoticeFansUnreadAdapter.MoreUnFansMsgViewHolder> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.tvMoreHisMsg = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_more_his_msg, "field 'tvMoreHisMsg'"), R.id.tv_more_his_msg, "field 'tvMoreHisMsg'");
    }

    @Override
    public void unbind(T target) {

        target.tvMoreHisMsg = null;

    }
}
