/*
 * Connects the fragment's list field to its layout view: bind looks up the required view by id and
 * casts it into the field, and unbind sets the field back to null.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

@SuppressWarnings("ALL") public class ModuleFragmentMakeupCameraProductionViewOne$$ViewBinder<T extends com.fenranex.mup004.view.impl.fitting.makeup.ModuleFragmentMakeupCameraProductionViewOne> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field in the error raised when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.rv_makeup_full, "field 'rvMakeupFull'");
    target.rvMakeupFull = finder.castView(view, R.id.rv_makeup_full, "field 'rvMakeupFull'");
  }

  @Override public void unbind(T target) {
    target.rvMakeupFull = null;
  }
}
