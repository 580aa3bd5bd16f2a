/*
 * Fills the four view fields of a ModuleDraftsAdapter.ItemHoder from a row view and clears them
 * again, for ButterKnife to call through its ViewBinder interface; bind looks up and casts each
 * id, unbind nulls the same fields.
 */
package com.fenranex.mup004.adapter.myprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public class ModuleDraftsAdapter$ItemHoder$$ViewBinder<T extends ModuleDraftsAdapter.ItemHoder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a row layout lacking any of the four ids fails here
   * instead of leaving a field null; the quoted text names the field in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.riv_image, "field 'rivImage'");
    target.rivImage = finder.castView(view, R.id.riv_image, "field 'rivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.showVideo, "field 'showVideo'");
    target.showVideo = finder.castView(view, R.id.showVideo, "field 'showVideo'");
  }

  /**
   * Clears exactly the fields bind set, so the holder keeps no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.rivImage = null;
    target.tvName = null;
    target.tvTime = null;
    target.showVideo = null;
  }
}
