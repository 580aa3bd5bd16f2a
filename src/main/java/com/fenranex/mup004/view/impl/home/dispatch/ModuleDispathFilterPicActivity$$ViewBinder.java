/*
 * Connects the filter-picture screen's fields to the views of its inflated layout and releases
 * them again. bind looks up each of the six views by id in source and casts it to the field's
 * type, except spaceShowalb, which is stored as a plain View. unbind sets the same six fields back
 * to null, so the target no longer holds the views.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleDispathFilterPicActivity$$ViewBinder<T extends ModuleDispathFilterPicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so the quoted field name is what gets reported when the layout
        // lacks the id or the view has a different type.
        view = (View) finder.findRequiredView(source, R.id.btn_back_pic, "field 'btnBackPic'");
        target.btnBackPic = (ImageView) finder.castView(view, R.id.btn_back_pic, "field 'btnBackPic'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
        target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
        view = (View) finder.findRequiredView(source, R.id.space_showalb, "field 'spaceShowalb'");
        target.spaceShowalb = view;
        view = (View) finder.findRequiredView(source, R.id.rv_bottom_pic, "field 'rvBottomPic'");
        target.rvBottomPic = (RecyclerView) finder.castView(view, R.id.rv_bottom_pic, "field 'rvBottomPic'");
        view = (View) finder.findRequiredView(source, R.id.rv_img, "field 'rvImg'");
        target.rvImg = (RecyclerView) finder.castView(view, R.id.rv_img, "field 'rvImg'");
    }

    @Override
    public void unbind(T target) {
        target.btnBackPic = null;
        target.tvTitle = null;
        target.tvNext = null;
        target.spaceShowalb = null;
        target.rvBottomPic = null;
        target.rvImg = null;
    }
}
