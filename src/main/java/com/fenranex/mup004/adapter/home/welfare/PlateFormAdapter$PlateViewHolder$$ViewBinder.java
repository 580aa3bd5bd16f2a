/*
 * Looks up the text and image views of a PlateViewHolder row by id, casts them to the holder's
 * field types and stores them; unbind sets both back to null. findRequiredView fails when either
 * id is missing.
 */
package com.fenranex.mup004.adapter.home.welfare;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

/**
 * {@link butterknife.ButterKnife.ViewBinder} for {@link PlateFormAdapter.PlateViewHolder}.
 */
public class PlateFormAdapter$PlateViewHolder$$ViewBinder<T extends PlateFormAdapter.PlateViewHolder>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvPlateform = finder.castView(finder.findRequiredView(source, R.id.tv_plateform, "field 'tvPlateform'"), R.id.tv_plateform, "field 'tvPlateform'");
    target.imgPlateform = finder.castView(finder.findRequiredView(source, R.id.img_plateform, "field 'imgPlateform'"), R.id.img_plateform, "field 'imgPlateform'");
  }

  @Override public void unbind(T target) {
    target.tvPlateform = null;
    target.imgPlateform = null;
  }
}
