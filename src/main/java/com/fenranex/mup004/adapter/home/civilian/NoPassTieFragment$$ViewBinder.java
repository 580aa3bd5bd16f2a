/*
 * Connects NoPassTieFragment's list, empty-state image and refresh layout fields to views in the
 * fragment's root view. onCreateView calls bind each time the view is created, and unbind nulls
 * the same three fields.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoPassTieFragment$$ViewBinder<T extends NoPassTieFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each required lookup fails if its ID is absent from the layout passed as source.
        target.rcCivilianTieNo = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rc_civilian_tie_no, "field 'rcCivilianTieNo'"), R.id.rc_civilian_tie_no, "field 'rcCivilianTieNo'");
        target.imgCivilianEmpty = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_civilian_empty, "field 'imgCivilianEmpty'"), R.id.img_civilian_empty, "field 'imgCivilianEmpty'");
        target.noTieRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_tie_refresh, "field 'noTieRefresh'"), R.id.no_tie_refresh, "field 'noTieRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the fragment from holding on to its old views.
        target.rcCivilianTieNo = null;
        target.imgCivilianEmpty = null;
        target.noTieRefresh = null;
    }
}
