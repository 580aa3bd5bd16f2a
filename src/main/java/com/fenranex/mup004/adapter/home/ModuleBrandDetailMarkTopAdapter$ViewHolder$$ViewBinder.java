/*
 * Binds the view fields of a ModuleBrandDetailMarkTopAdapter.ViewHolder for ButterKnife. bind
 * finds each required view in the row by its resource id and casts it into the matching holder
 * field; unbind sets the same four fields back to null, so the holder stops holding the row's
 * views.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public class ModuleBrandDetailMarkTopAdapter$ViewHolder$$ViewBinder<T extends ModuleBrandDetailMarkTopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // findRequiredView fails, naming the quoted field, when the id is not in the inflated row,
        // so item_brand_product_detail_top must contain all four ids.
        view = (View) finder.findRequiredView(source, R.id.img_brand_icon1, "field 'imgBrandIcon1'");
        target.imgBrandIcon1 = finder.castView(view, R.id.img_brand_icon1, "field 'imgBrandIcon1'");
        view = (View) finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
        target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    }

    @Override
    public void unbind(T target) {
        target.imgBrandIcon1 = null;
        target.imgIcon = null;
        target.tvName = null;
        target.tvNum = null;
    }
}
