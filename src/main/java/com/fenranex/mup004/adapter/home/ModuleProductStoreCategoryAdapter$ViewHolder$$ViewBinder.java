/*
 * Fills a store-category row holder's ivPic with the RoundImageView at iv_pic and tvName with the
 * text at tv_name. findRequiredView fails, naming the field, if either id is missing from source.
 * unbind nulls both fields.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public class ModuleProductStoreCategoryAdapter$ViewHolder$$ViewBinder<T extends ModuleProductStoreCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.ivPic = null;
    target.tvName = null;
  }
}
