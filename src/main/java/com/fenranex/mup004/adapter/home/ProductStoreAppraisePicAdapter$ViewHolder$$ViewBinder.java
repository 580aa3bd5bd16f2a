/*
 * Binds the two views of ProductStoreAppraisePicAdapter.ViewHolder: bind looks up iv_pic and
 * iv_pic_del in the item view and assigns them to pic and ivDel, and unbind clears both fields.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ProductStoreAppraisePicAdapter$ViewHolder$$ViewBinder<T extends ProductStoreAppraisePicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field, if the layout lacks the id.
        view = (View) finder.findRequiredView(source, R.id.iv_pic,"field 'pic'");
        target.pic = finder.castView(view, R.id.iv_pic, "field 'pic'");

        view = (View) finder.findRequiredView(source, R.id.iv_pic_del,"field 'ivDel'");
        target.ivDel = finder.castView(view, R.id.iv_pic_del, "field 'ivDel'");

    }

    @Override
    public void unbind(T target) {
        target.pic = null;
        target.ivDel=null;

    }
}
