/*
 * Binds the five view fields of MoudleSingleTryMakeupActivity by resource id and routes
 * back-button clicks through a debouncing listener to onViewClicked. unbind nulls those same five
 * fields.
 */
package com.fenranex.mup004.view.impl.home.mirror;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.fenranex.mup004.R;

public class MoudleSingleTryMakeupActivity$$ViewBinder<T extends MoudleSingleTryMakeupActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // This single lookup serves both the tvBack field and the click handler, so the description
    // mentions both.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // A second click arriving before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tlTitle = finder.castView(finder.findRequiredView(source, R.id.tl_title, "field 'tlTitle'"), R.id.tl_title, "field 'tlTitle'");
    target.vpRecyle = finder.castView(finder.findRequiredView(source, R.id.vp_recyle, "field 'vpRecyle'"), R.id.vp_recyle, "field 'vpRecyle'");
    target.statusBarView = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
  }

  @Override 
  public void unbind(T target) {
    // After this, the activity's fields no longer point at views.
    target.tvTitle = null;
    target.tvBack = null;
    target.tlTitle = null;
    target.vpRecyle = null;
    target.statusBarView = null;
  }
}
