/*
 * Finds the footer row's progress icon, status text and container layout inside a row view and
 * stores them in a FooterViewholder's fields, following ButterKnife's ViewBinder contract; unbind
 * clears the same three fields.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class VerbFuliAdapter$FooterViewholder$$ViewBinder<T extends VerbFuliAdapter.FooterViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the quoted field text in its message, if the row layout has no
    // view with this id, so binding needs all three views.
    view = finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'");
    target.progressIv = (ImageView) finder.castView(view, R.id.progressIv, "field 'progressIv'");
    view = finder.findRequiredView(source, R.id.moreTV, "field 'moreTV'");
    target.moreTV = (TextView) finder.castView(view, R.id.moreTV, "field 'moreTV'");
    view = finder.findRequiredView(source, R.id.moreLayout, "field 'moreLayout'");
    target.moreLayout = (LinearLayout) finder.castView(view, R.id.moreLayout, "field 'moreLayout'");
  }

  @Override
  public void unbind(T target) {
    target.progressIv = null;
    target.moreTV = null;
    target.moreLayout = null;
  }
}
