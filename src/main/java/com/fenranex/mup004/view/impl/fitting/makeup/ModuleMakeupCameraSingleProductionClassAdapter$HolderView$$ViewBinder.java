/*
 * Binds the three view fields of the color-tile holder to the views of one inflated tile and
 * clears them on unbind. Each id is looked up as a required view and cast to the field's type.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public class ModuleMakeupCameraSingleProductionClassAdapter$HolderView$$ViewBinder<T extends ModuleMakeupCameraSingleProductionClassAdapter.HolderView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.riv_product_image, "field 'rivProductImage'");
        target.rivProductImage = finder.castView(view, R.id.riv_product_image, "field 'rivProductImage'");
        // This is the selection overlay that the color adapter shows only on the selected tile.
        view = finder.findRequiredView(source, R.id.riv_selected_image, "field 'rivSelectedImage'");
        target.rivSelectedImage = finder.castView(view, R.id.riv_selected_image, "field 'rivSelectedImage'");
        view = finder.findRequiredView(source, R.id.tv_color, "field 'tvColor'");
        target.tvColor = finder.castView(view, R.id.tv_color, "field 'tvColor'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the holder's references to the tile's views.
        target.rivProductImage = null;
        target.rivSelectedImage = null;
        target.tvColor = null;
    }
}
