/*
 * Fills an InforViewholder's progress image, message text and layout fields, using the same three
 * ids as the footer, and empties them again. bind finds and casts each view from source, and
 * unbind sets each field to null.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class WelfareShow_Adapter$InforViewholder$$ViewBinder<T extends WelfareShow_Adapter.InforViewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes the required lookup fail, and the failure names the quoted field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.progressIv = finder.castView((View) finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'"), R.id.progressIv, "field 'progressIv'");
    target.moreTV = finder.castView((View) finder.findRequiredView(source, R.id.moreTV, "field 'moreTV'"), R.id.moreTV, "field 'moreTV'");
    target.moreLayout = finder.castView((View) finder.findRequiredView(source, R.id.moreLayout, "field 'moreLayout'"), R.id.moreLayout, "field 'moreLayout'");
  }

  @Override public void unbind(T target) {
    target.progressIv = null;
    target.moreTV = null;
    target.moreLayout = null;
  }
}
