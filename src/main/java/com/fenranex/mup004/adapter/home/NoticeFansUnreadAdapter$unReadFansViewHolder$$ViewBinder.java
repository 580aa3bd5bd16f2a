package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public class NoticeFansUnreadAdapter$unReadFansViewHolder$$ViewBinder<T extends NoticeFansUnreadAdapter.unReadFansViewHolder> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.circleIvHeadPortrait = (CircleImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.circleIv_head_portrait, "field 'circleIvHeadPortrait'"), R.id.circleIv_head_portrait, "field 'circleIvHeadPortrait'");

        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");

        target.tvConment = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_conment, "field 'tvConment'"), R.id.tv_conment, "field 'tvConment'");

        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");

        target.ivOperation = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.iv_operation, "field 'ivOperation'"), R.id.iv_operation, "field 'ivOperation'");

    }

    @Override
    public void unbind(T target) {
        target.circleIvHeadPortrait = null;
        target.tvTitle = null;
        target.tvConment = null;
        target.tvTime = null;
        target.ivOperation = null;

    }
}
