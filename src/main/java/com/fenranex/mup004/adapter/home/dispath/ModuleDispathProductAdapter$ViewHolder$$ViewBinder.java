/*
 * Fills the product-row fields of ModuleDispathProductAdapter.ViewHolder from an item view through
 * ButterKnife. bind looks up nine ids in order, each as a required view. castView converts each
 * one to the field's declared type, e.g. RoundedImageView for the product image, CornersGifView
 * for the delete control and CustomRatingBar for the stars. unbind sets all nine fields back to
 * null, so a released holder no longer refers to its views.
 */
package com.fenranex.mup004.adapter.home.dispath;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleDispathProductAdapter$ViewHolder$$ViewBinder<T extends ModuleDispathProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.riv_product_image, "field 'rivProductImage'");
    target.rivProductImage = finder.castView(view, R.id.riv_product_image, "field 'rivProductImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // iv_del is cast to CornersGifView, the type the holder declares, so the layout must provide
    // that view class under this id.
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel'");
    target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'");
    // rbStar is cast to CustomRatingBar, whose star-change listener the adapter attaches on every
    // bind.
    view = finder.findRequiredView(source, R.id.rb_star, "field 'rbStar'");
    target.rbStar = finder.castView(view, R.id.rb_star, "field 'rbStar'");
    view = finder.findRequiredView(source, R.id.tv_marked_name, "field 'tvMarkedName'");
    target.tvMarkedName = finder.castView(view, R.id.tv_marked_name, "field 'tvMarkedName'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    // imageView7 holds the star icon; the adapter swaps it between two mipmaps depending on
    // whether a score exists.
    view = finder.findRequiredView(source, R.id.imageView7, "field 'imageView7'");
    target.imageView7 = finder.castView(view, R.id.imageView7, "field 'imageView7'");
  }

  @Override
  public void unbind(T target) {
    target.rivProductImage = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPrice = null;
    target.ivDel = null;
    target.rbStar = null;
    target.tvMarkedName = null;
    target.tvScore = null;
    target.imageView7 = null;
  }
}
