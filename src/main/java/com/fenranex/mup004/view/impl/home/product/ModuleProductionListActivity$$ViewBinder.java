/*
 * Connects the product list screen's layout to its fields. bind looks up six required views by id
 * and casts each to its field type, and unbind sets the same six fields back to null. The back
 * text view also gets a debouncing click listener that forwards to the activity's back handler.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

public class ModuleProductionListActivity$$ViewBinder<T extends ModuleProductionListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.statusBarView = (View) finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // The description names both the field and the click method, so a missing view reports both
    // uses in ButterKnife's error.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.progressIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'"), R.id.progressIv, "field 'progressIv'");
    target.rvList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
  }

  /**
   * Clears every field that bind set, so the activity holds no view references after unbinding;
   * the click listener set in bind stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.statusBarView = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.progressIv = null;
    target.rvList = null;
    target.imageView = null;
  }
}
