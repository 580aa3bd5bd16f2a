/*
 * Finds and casts the holder's two views from its inflated layout, then releases them. bind asks
 * the finder for each id as a required view and casts it to the field's type. unbind nulls both
 * fields so the holder stops referencing the views.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * CwImageAdapter$CwViewHolder$$ViewBinder - Generated ViewBinder
 *
 * @see ButterKnife
 */
public class CwImageAdapter$CwViewHolder$$ViewBinder<T extends com.fenranex.mup004.adapter.home.welfare.CwImageAdapter.CwViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.riv_product_image111, "field 'rivProductImage111'");
    target.rivProductImage111 = finder.<RoundedImageView>castView(view, R.id.riv_product_image111, "field 'rivProductImage111'");
    view = finder.findRequiredView(source, R.id.iv_pic_del, "field 'ivPicDel'");
    target.ivPicDel = finder.<ImageView>castView(view, R.id.iv_pic_del, "field 'ivPicDel'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields lets the views be collected once the holder is discarded; bind must run
    // again before either field is read.
    target.rivProductImage111 = null;
    target.ivPicDel = null;
  }
}
