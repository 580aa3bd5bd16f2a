/*
 * Binds FooterGoodViewHolder's llBottom field to the ll_bottom view and clears it on unbind; a
 * missing view or wrong type fails with the field description.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class JudgeGoodAdapter$FooterGoodViewHolder$$ViewBinder<T extends JudgeGoodAdapter.FooterGoodViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  public void unbind(T target) {
    target.llBottom = null;
  }
}
