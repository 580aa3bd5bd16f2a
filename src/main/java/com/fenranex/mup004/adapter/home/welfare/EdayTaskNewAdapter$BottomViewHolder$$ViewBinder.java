/*
 * Binds the two views of EdayTaskNewAdapter's BottomViewHolder through ButterKnife. bind looks up
 * each required view by id in the source and casts it into the holder field, and unbind sets both
 * fields back to null.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class EdayTaskNewAdapter$BottomViewHolder$$ViewBinder<T extends EdayTaskNewAdapter.BottomViewHolder> implements ButterKnife.ViewBinder<T> {

    public EdayTaskNewAdapter$BottomViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing from the source, and the quoted field text
        // names the field in that error; castView then checks the view's type.
        target.tvJifenStatusPull = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jifen_status_pull, "field 'tvJifenStatusPull'"), R.id.tv_jifen_status_pull, "field 'tvJifenStatusPull'");
        target.ivJifenStatusPull = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jifen_status_pull_img, "field 'ivJifenStatusPull'"), R.id.tv_jifen_status_pull_img, "field 'ivJifenStatusPull'");
    }

    @Override
    public void unbind(T target) {
        target.tvJifenStatusPull = null;
        target.ivJifenStatusPull = null;
    }
}
