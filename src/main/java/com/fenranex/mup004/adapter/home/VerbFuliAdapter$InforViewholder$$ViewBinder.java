/*
 * Fills an InforViewholder's progress icon, status text and container layout from a row view
 * through ButterKnife's ViewBinder contract, and unbind clears them; the ids match the footer
 * binder because the adapter inflates the same more_loading layout for both holders.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class VerbFuliAdapter$InforViewholder$$ViewBinder<T extends VerbFuliAdapter.InforViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'");
    target.progressIv = (ImageView) finder.castView(view, R.id.progressIv, "field 'progressIv'");
    view = finder.findRequiredView(source, R.id.moreTV, "field 'moreTV'");
    target.moreTV = (TextView) finder.castView(view, R.id.moreTV, "field 'moreTV'");
    view = finder.findRequiredView(source, R.id.moreLayout, "field 'moreLayout'");
    target.moreLayout = (LinearLayout) finder.castView(view, R.id.moreLayout, "field 'moreLayout'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the holder's references to the row views once the row is
    // unbound.
    target.progressIv = null;
    target.moreTV = null;
    target.moreLayout = null;
  }
}
