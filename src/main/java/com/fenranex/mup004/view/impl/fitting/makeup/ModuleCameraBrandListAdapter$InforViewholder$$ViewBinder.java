/*
 * Binds an InforViewholder's spinner image, text and container from the item view and nulls them
 * on unbind. It uses the same three ids as the footer binder, because both holders are built on
 * the same layout.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleCameraBrandListAdapter$InforViewholder$$ViewBinder<T extends ModuleCameraBrandListAdapter.InforViewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup must find its id under source, and the failure message names the field. The cast
    // then gives the view the declared widget type.
    view = finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'");
    target.progressIv = (ImageView) finder.castView(view, R.id.progressIv, "field 'progressIv'");
    view = finder.findRequiredView(source, R.id.moreTV, "field 'moreTV'");
    target.moreTV = (TextView) finder.castView(view, R.id.moreTV, "field 'moreTV'");
    view = finder.findRequiredView(source, R.id.moreLayout, "field 'moreLayout'");
    target.moreLayout = (LinearLayout) finder.castView(view, R.id.moreLayout, "field 'moreLayout'");
  }

  @Override public void unbind(T target) {
    // Setting the fields to null drops the references taken in bind.
    target.progressIv = null;
    target.moreTV = null;
    target.moreLayout = null;
  }
}
