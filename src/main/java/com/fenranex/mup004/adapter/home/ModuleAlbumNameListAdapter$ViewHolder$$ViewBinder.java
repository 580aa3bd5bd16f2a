/*
 * Connects the fields of ModuleAlbumNameListAdapter.ViewHolder to the row layout for ButterKnife.
 * bind finds each id in source through the finder, in the order image, title, picture count and
 * badge, and casts each view into the matching field; unbind sets all four back to null.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CustomRoundImageView;

public class ModuleAlbumNameListAdapter$ViewHolder$$ViewBinder<T extends ModuleAlbumNameListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and its message
    // carries the quoted field name, so a layout without these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.riv_product_image, "field 'rivProductImage'");
    target.rivProductImage = finder.castView(view, R.id.riv_product_image, "field 'rivProductImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_pic_num, "field 'tvPicNum'");
    target.tvPicNum = finder.castView(view, R.id.tv_pic_num, "field 'tvPicNum'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
  }

  /**
   * Clearing the fields drops the holder's references to its views.
   */
  @Override public void unbind(T target) {
    target.rivProductImage = null;
    target.tvTitle = null;
    target.tvPicNum = null;
    target.tvNum = null;
  }
}
