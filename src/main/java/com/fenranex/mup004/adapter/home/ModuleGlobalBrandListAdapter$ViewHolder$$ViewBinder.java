/*
 * Fills a brand row holder's two fields: the CircleImageView at cv_small_symbol and the name text
 * at tv_name. Each field is found with findRequiredView, which fails naming the field if the view
 * is absent, and cast to its field type. unbind nulls both fields again.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public class ModuleGlobalBrandListAdapter$ViewHolder$$ViewBinder<T extends ModuleGlobalBrandListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cv_small_symbol, "field 'cvSmallSymbol'");
    target.cvSmallSymbol = finder.castView(view, R.id.cv_small_symbol, "field 'cvSmallSymbol'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.cvSmallSymbol = null;
    target.tvName = null;
  }
}
