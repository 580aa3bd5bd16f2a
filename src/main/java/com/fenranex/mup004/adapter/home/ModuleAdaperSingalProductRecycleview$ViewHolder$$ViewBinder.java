/*
 * Binds the product row's two image views and two text views from the source to the holder by id,
 * casting each to the holder's field type. unbind nulls all four so a discarded holder keeps no
 * views.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import com.fenranex.mup004.R;

public class ModuleAdaperSingalProductRecycleview$ViewHolder$$ViewBinder<T extends com.fenranex.mup004.adapter.home.ModuleAdaperSingalProductRecycleview.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the field in the error raised when this required view is
    // missing.
    view = finder.findRequiredView(source, R.id.riv_product_image, "field 'rivProductImage'");
    target.rivProductImage = finder.castView(view, R.id.riv_product_image, "field 'rivProductImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.cv_small_symbol, "field 'cvSmallSymbol'");
    target.cvSmallSymbol = finder.castView(view, R.id.cv_small_symbol, "field 'cvSmallSymbol'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.rivProductImage = null;
    target.tvTitle = null;
    target.cvSmallSymbol = null;
    target.tvName = null;
  }
}
