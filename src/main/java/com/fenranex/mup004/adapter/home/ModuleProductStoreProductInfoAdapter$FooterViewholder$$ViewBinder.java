/*
 * Looks up the footer row's three views in the inflated layout and stores them on the holder, then
 * clears those references on unbind. ButterKnife.bind in the holder's constructor finds this class
 * by its name.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleProductStoreProductInfoAdapter$FooterViewholder$$ViewBinder<T extends ModuleProductStoreProductInfoAdapter.FooterViewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field name if the id is missing from the layout.
   * castView then converts the found view to the field's declared type, such as ImageView or
   * LinearLayout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'");
    target.progressIv = finder.castView(view, R.id.progressIv, "field 'progressIv'");
    view = finder.findRequiredView(source, R.id.moreTV, "field 'moreTV'");
    target.moreTV = finder.castView(view, R.id.moreTV, "field 'moreTV'");
    view = finder.findRequiredView(source, R.id.moreLayout, "field 'moreLayout'");
    target.moreLayout = finder.castView(view, R.id.moreLayout, "field 'moreLayout'");
  }

  @Override
  public void unbind(T target) {
    target.progressIv = null;
    target.moreTV = null;
    target.moreLayout = null;
  }
}
