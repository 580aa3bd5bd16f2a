/*
 * Binds the six view fields of ModuleGlobalBrandListActivity by resource id and wires the back
 * button to the activity's onViewClicked. unbind sets the same six fields back to null, so the
 * activity's later code has to tolerate null views. findRequiredView fails when an id is absent
 * from the inflated layout, and the description string names the field in that failure.
 */
package com.fenranex.mup004.view.impl.home.mirror;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

public class ModuleGlobalBrandListActivity$$ViewBinder<T extends ModuleGlobalBrandListActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.statusBarView = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // One lookup feeds both the tvBack field and the click listener, which is why the description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The ButterKnife debouncing listener drops a repeat click that arrives before the previous
    // one has been handled. This is on top of the activity's own 500 ms touch filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.progressIv = finder.castView(finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'"), R.id.progressIv, "field 'progressIv'");
    target.llLoading = finder.castView(finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'"), R.id.ll_loading, "field 'llLoading'");
    target.rvList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
  }

  @Override 
  public void unbind(T target) {
    // Clearing the references lets the activity's views be collected. Code that runs after this
    // point must check the fields for null.
    target.statusBarView = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.progressIv = null;
    target.llLoading = null;
    target.rvList = null;
  }
}
