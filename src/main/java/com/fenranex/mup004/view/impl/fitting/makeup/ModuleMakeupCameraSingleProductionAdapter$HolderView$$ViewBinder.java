/*
 * Binds the seven view fields of the product list's row holder to the views of one inflated row,
 * and clears them again. bind looks up each id as a required view and casts it to the field's
 * type. unbind sets every field back to null.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public class ModuleMakeupCameraSingleProductionAdapter$HolderView$$ViewBinder<T extends ModuleMakeupCameraSingleProductionAdapter.HolderView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView fails with the given description when the row layout has
        // no view with this id, so each id here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.riv_product_image, "field 'rivProductImage'");
        target.rivProductImage = finder.castView(view, R.id.riv_product_image, "field 'rivProductImage'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        // This panel is the one the adapter shows only for the selected row and hides for all
        // others.
        view = finder.findRequiredView(source, R.id.constraintLayout2, "field 'constraintLayout2'");
        target.constraintLayout2 = finder.castView(view, R.id.constraintLayout2, "field 'constraintLayout2'");
        view = finder.findRequiredView(source, R.id.tv_bottom_title, "field 'tvBottomTitle'");
        target.tvBottomTitle = finder.castView(view, R.id.tv_bottom_title, "field 'tvBottomTitle'");
        view = finder.findRequiredView(source, R.id.ll_background, "field 'llBackground'");
        target.llBackground = finder.castView(view, R.id.ll_background, "field 'llBackground'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the holder from keeping references to the row's views after
        // unbinding.
        target.rivProductImage = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvPrice = null;
        target.constraintLayout2 = null;
        target.tvBottomTitle = null;
        target.llBackground = null;
    }
}
