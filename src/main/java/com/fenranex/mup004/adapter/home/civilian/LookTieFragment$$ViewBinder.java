/*
 * Connects LookTieFragment's list, empty-state image and refresh layout fields to views in the
 * fragment's root view. bind runs from onCreateView each time the view is created, and unbind
 * nulls the same three fields.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LookTieFragment$$ViewBinder<T extends LookTieFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails if the ID is missing from the layout, and castView checks that the
        // view has the expected type.
        target.rcCivilianTieLook = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rc_civilian_tie_look, "field 'rcCivilianTieLook'"), R.id.rc_civilian_tie_look, "field 'rcCivilianTieLook'");
        target.imgCivilianEmpty = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_civilian_empty, "field 'imgCivilianEmpty'"), R.id.img_civilian_empty, "field 'imgCivilianEmpty'");
        target.lookThroughTieRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.look_through_tie_refresh, "field 'lookThroughTieRefresh'"), R.id.look_through_tie_refresh, "field 'lookThroughTieRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the views be freed while the fragment object is kept.
        target.rcCivilianTieLook = null;
        target.imgCivilianEmpty = null;
        target.lookThroughTieRefresh = null;
    }
}
