/*
 * Fills an InforViewholder's progressIv, moreTV and moreLayout fields from the views with those
 * ids in source, using the same ids as the footer because both holders inflate the same layout.
 * findRequiredView fails, naming the field, if an id is missing. unbind nulls every field it set.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleGlobalBrandListAdapter$InforViewholder$$ViewBinder<T extends ModuleGlobalBrandListAdapter.InforViewholder> implements ButterKnife.ViewBinder<T> {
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
