/*
 * Looks up the footer's progress image, text and layout in the inflated view and casts each one
 * into the holder's field, failing in bind if one is missing; unbind sets the three fields back to
 * null.
 */
package com.fenranex.mup004.adapter.home;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class BwelfareBottomAdapter$FooterViewholder$$ViewBinder<T extends BwelfareBottomAdapter.FooterViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.progressIv = finder.castView(finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'"), R.id.progressIv, "field 'progressIv'");
    target.moreTV = finder.castView(finder.findRequiredView(source, R.id.moreTV, "field 'moreTV'"), R.id.moreTV, "field 'moreTV'");
    target.moreLayout = finder.castView(finder.findRequiredView(source, R.id.moreLayout, "field 'moreLayout'"), R.id.moreLayout, "field 'moreLayout'");
  }

  @Override
  public void unbind(T target) {
    target.progressIv = null;
    target.moreTV = null;
    target.moreLayout = null;
  }
}
