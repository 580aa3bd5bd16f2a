/*
 * Connects the emoticon cell holder's ivDel image and tv text fields for ButterKnife using the ids
 * iv_pic_del and tv, and nulls both on unbind. A layout missing either id fails at bind.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ProductStoreAppraiseFaceAdapter$ViewHolder$$ViewBinder<T extends ProductStoreAppraiseFaceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic_del, "field 'ivDel'");
    target.ivDel = finder.castView(view, R.id.iv_pic_del, "field 'ivDel'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  @Override
  public void unbind(T target) {
    target.ivDel = null;
    target.tv = null;
  }
}
