/*
 * Binds and releases the fragment's list for ButterKnife: bind looks up rv_makeup_full and fails
 * with a message naming field rvMakeupFull if it is absent, and unbind sets that field to null.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleFragmentMakeupCameraProductionClassViewOne$$ViewBinder<T extends ModuleFragmentMakeupCameraProductionClassViewOne>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rvMakeupFull = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.rv_makeup_full, "field 'rvMakeupFull'"), R.id.rv_makeup_full, "field 'rvMakeupFull'");
    }

    @Override
    public void unbind(T target) {
        target.rvMakeupFull = null;
    }
}
