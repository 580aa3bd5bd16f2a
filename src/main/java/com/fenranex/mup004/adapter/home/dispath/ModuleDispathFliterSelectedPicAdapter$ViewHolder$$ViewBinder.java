/*
 * Binds the four views of a selected-filter row to
 * ModuleDispathFliterSelectedPicAdapter.ViewHolder. bind finds two image views, a vertical seek
 * bar and a number label by id and casts each to its field type. unbind clears all four fields
 * again.
 */
package com.fenranex.mup004.adapter.home.dispath;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleDispathFliterSelectedPicAdapter$ViewHolder$$ViewBinder<T extends ModuleDispathFliterSelectedPicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surface_view1, "field 'surfaceView1'");
    target.surfaceView1 = finder.castView(view, R.id.surface_view1, "field 'surfaceView1'");
    view = finder.findRequiredView(source, R.id.surface_view2, "field 'surfaceView2'");
    target.surfaceView2 = finder.castView(view, R.id.surface_view2, "field 'surfaceView2'");
    // The cast target is VerticalRangeSeekBar, so the view under this id must be of that class or
    // binding fails with the quoted field description.
    view = finder.findRequiredView(source, R.id.vertical_seek_bar, "field 'verticalSeekBar'");
    target.verticalSeekBar = finder.castView(view, R.id.vertical_seek_bar, "field 'verticalSeekBar'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
  }

  @Override
  public void unbind(T target) {
    target.surfaceView1 = null;
    target.surfaceView2 = null;
    target.verticalSeekBar = null;
    target.tvNum = null;
  }
}
