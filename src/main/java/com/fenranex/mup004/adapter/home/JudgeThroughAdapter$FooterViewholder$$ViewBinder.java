/*
 * Wires the footer row's three views to the holder's fields when bind runs, and clears those
 * fields when unbind runs, so a released holder keeps no view references.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

/**
 * JudgeThroughAdapter$FooterViewholder$$ViewBinder
 */

public class JudgeThroughAdapter$FooterViewholder$$ViewBinder<T extends JudgeThroughAdapter.FooterViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required: a missing id raises an error that names the field from the quoted
    // description, and castView converts the view to the field's declared type.
    target.progressIv = finder.castView((View) finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'"), R.id.progressIv, "field 'progressIv'");
    target.moreTV = finder.castView((View) finder.findRequiredView(source, R.id.moreTV, "field 'moreTV'"), R.id.moreTV, "field 'moreTV'");
    target.moreLayout = finder.castView((View) finder.findRequiredView(source, R.id.moreLayout, "field 'moreLayout'"), R.id.moreLayout, "field 'moreLayout'");
  }

  @Override
  public void unbind(T target) {
    target.progressIv = null;
    target.moreTV = null;
    target.moreLayout = null;
  }
}
