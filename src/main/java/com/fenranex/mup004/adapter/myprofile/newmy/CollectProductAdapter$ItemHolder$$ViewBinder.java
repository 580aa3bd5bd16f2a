/*
 * Fills the eight view fields of a CollectProductAdapter.ItemHolder from its row view, and clears
 * them again, in the ButterKnife ViewBinder form. ItemHolder's constructor calls ButterKnife.bind,
 * which reaches bind here. Each field is found by its resource id and then cast to the field's
 * declared type. unbind nulls the same fields so the holder no longer keeps references to those
 * views.
 */
package com.fenranex.mup004.adapter.myprofile.newmy;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class CollectProductAdapter$ItemHolder$$ViewBinder<T extends CollectProductAdapter.ItemHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, using the quoted field description, if the row layout has no
        // view with this id, so every id listed here must exist in
        // module_recycle_item_production_list2.
        view = finder.findRequiredView(source, R.id.riv_product_image, "field 'rivProductImage'");
        target.rivProductImage = finder.castView(view, R.id.riv_product_image, "field 'rivProductImage'");
        view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
        target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
        view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tvPeopleNum'");
        target.tvPeopleNum = finder.castView(view, R.id.tv_people_num, "field 'tvPeopleNum'");
        view = finder.findRequiredView(source, R.id.iv_try, "field 'ivTry'");
        target.ivTry = finder.castView(view, R.id.iv_try, "field 'ivTry'");
        view = finder.findRequiredView(source, R.id.imagStar, "field 'imagStar'");
        target.imagStar = finder.castView(view, R.id.imagStar, "field 'imagStar'");
        view = finder.findRequiredView(source, R.id.bg, "field 'bg'");
        target.bg = finder.castView(view, R.id.bg, "field 'bg'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set. A field added to bind needs a matching line
        // here.
        target.rivProductImage = null;
        target.tvProductName = null;
        target.tvName = null;
        target.tvScore = null;
        target.tvPeopleNum = null;
        target.ivTry = null;
        target.imagStar = null;
        target.bg = null;
    }
}
