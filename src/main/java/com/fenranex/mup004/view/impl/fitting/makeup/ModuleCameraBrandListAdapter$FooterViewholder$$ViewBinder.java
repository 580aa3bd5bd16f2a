/*
 * Binds a FooterViewholder's three view fields from the item view and clears them again on unbind,
 * so the fields are set only between those two calls.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleCameraBrandListAdapter$FooterViewholder$$ViewBinder<T extends ModuleCameraBrandListAdapter.FooterViewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks up each id under source and reports the quoted field name if the id
    // is missing. castView then gives the view the field's type.
    view = finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'");
    target.progressIv = (ImageView) finder.castView(view, R.id.progressIv, "field 'progressIv'");
    view = finder.findRequiredView(source, R.id.moreTV, "field 'moreTV'");
    target.moreTV = (TextView) finder.castView(view, R.id.moreTV, "field 'moreTV'");
    view = finder.findRequiredView(source, R.id.moreLayout, "field 'moreLayout'");
    target.moreLayout = (LinearLayout) finder.castView(view, R.id.moreLayout, "field 'moreLayout'");
  }

  @Override public void unbind(T target) {
    // Setting the fields to null drops the holder's references to the views.
    target.progressIv = null;
    target.moreTV = null;
    target.moreLayout = null;
  }
}
