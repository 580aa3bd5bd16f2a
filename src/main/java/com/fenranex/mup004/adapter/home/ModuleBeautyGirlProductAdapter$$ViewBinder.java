/*
 * Connects the four product views of ModuleBeautyGirlProductAdapter to fields on the adapter
 * object itself, and later clears them. Each view is found by id, cast to its field type, and set
 * back to null in unbind.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

/**
 * Binder for the adapter's own fields. The adapter's instantiateItem does not use these fields; it
 * looks up its views locally for each page.
 */
public class ModuleBeautyGirlProductAdapter$$ViewBinder<T extends ModuleBeautyGirlProductAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup must succeed and cast correctly, or binding fails and the quoted field name
     * appears in the error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T adapter, Object obj) {
        adapter.rivProductImage = (RoundImageView) finder.castView((View) finder.findRequiredView(obj, R.id.riv_product_image, "field 'rivProductImage'"), R.id.riv_product_image, "field 'rivProductImage'");
        adapter.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        adapter.tvName = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        adapter.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    }

    /**
     * Sets the four fields that bind filled back to null.
     */
    @Override
    public void unbind(T adapter) {
        adapter.rivProductImage = null;
        adapter.tvTitle = null;
        adapter.tvName = null;
        adapter.tvPrice = null;
    }
}
