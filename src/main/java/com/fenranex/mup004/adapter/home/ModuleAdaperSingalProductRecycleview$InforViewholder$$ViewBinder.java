/*
 * Fills the empty-data holder's three fields from the source view, casting each found view to the
 * field's type, and unbind clears them. The ids match the footer binder because the adapter
 * inflates the same more_loading layout for both row kinds.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import com.fenranex.mup004.R;

public class ModuleAdaperSingalProductRecycleview$InforViewholder$$ViewBinder<T extends com.fenranex.mup004.adapter.home.ModuleAdaperSingalProductRecycleview.InforViewholder> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id stops the bind.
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
