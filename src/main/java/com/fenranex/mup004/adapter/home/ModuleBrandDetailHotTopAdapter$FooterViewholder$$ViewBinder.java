/*
 * ButterKnife binder for ModuleBrandDetailHotTopAdapter.FooterViewholder: bind pulls the spinner
 * image, the message text and their container out of the loading layout by id and casts each into
 * its field; unbind nulls all three.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleBrandDetailHotTopAdapter$FooterViewholder$$ViewBinder<T extends ModuleBrandDetailHotTopAdapter.FooterViewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the inflated layout
    // lacks the id.
    view = finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'");
    target.progressIv = finder.castView(view, R.id.progressIv, "field 'progressIv'");
    view = finder.findRequiredView(source, R.id.moreTV, "field 'moreTV'");
    target.moreTV = finder.castView(view, R.id.moreTV, "field 'moreTV'");
    view = finder.findRequiredView(source, R.id.moreLayout, "field 'moreLayout'");
    target.moreLayout = finder.castView(view, R.id.moreLayout, "field 'moreLayout'");
  }

  @Override public void unbind(T target) {
    target.progressIv = null;
    target.moreTV = null;
    target.moreLayout = null;
  }
}
