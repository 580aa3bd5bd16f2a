/*
 * Wires the slide adapter's ViewHolder: bind finds the image view and the delete icon in the item
 * view through the ButterKnife finder, failing if either is missing, and casts each into its
 * field; unbind sets both fields back to null.
 */
package com.fenranex.mup004.adapter.home.dispath;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleDispathSlidePicAdapter$ViewHolder$$ViewBinder<T extends ModuleDispathSlidePicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.riv_product_image111, "field 'pic'");
    target.pic = finder.castView(view, R.id.riv_product_image111, "field 'pic'");
    view = finder.findRequiredView(source, R.id.iv_pic_del, "field 'ivDel'");
    target.ivDel = finder.castView(view, R.id.iv_pic_del, "field 'ivDel'");
  }

  @Override
  public void unbind(T target) {
    target.pic = null;
    target.ivDel = null;
  }
}
