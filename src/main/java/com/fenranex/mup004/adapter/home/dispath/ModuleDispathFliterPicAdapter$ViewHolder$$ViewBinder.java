/*
 * Binds the three views of one filter-picker row to the fields of
 * ModuleDispathFliterPicAdapter.ViewHolder through ButterKnife. bind looks up each required id in
 * the source and casts it to the field's declared type. unbind nulls the same three fields, so the
 * holder stops referring to the row's views.
 */
package com.fenranex.mup004.adapter.home.dispath;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleDispathFliterPicAdapter$ViewHolder$$ViewBinder<T extends ModuleDispathFliterPicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks this id, so
    // renaming an id in the layout breaks binding here.
    view = finder.findRequiredView(source, R.id.riv_image, "field 'rivImage'");
    target.rivImage = finder.castView(view, R.id.riv_image, "field 'rivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.square_relative, "field 'squareRelative'");
    target.squareRelative = finder.castView(view, R.id.square_relative, "field 'squareRelative'");
  }

  @Override
  public void unbind(T target) {
    target.rivImage = null;
    target.tvName = null;
    target.squareRelative = null;
  }
}
