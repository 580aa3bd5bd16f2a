/*
 * Fills the fragment's three @Bind view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleFragmentSingalProductRecycleView$$ViewBinder<T extends ModuleFragmentSingalProductRecycleView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv_sigle_product, "field 'rvSigleProduct'");
        target.rvSigleProduct = (RecyclerView) finder.castView(view, R.id.rv_sigle_product, "field 'rvSigleProduct'");
        view = (View) finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'");
        target.progressIv = (ImageView) finder.castView(view, R.id.progressIv, "field 'progressIv'");
        view = (View) finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
        target.llLoading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the destroyed view tree; the fragment's response callback
        // checks for these nulls before touching the views.
        target.rvSigleProduct = null;
        target.progressIv = null;
        target.llLoading = null;
    }
}
