/*
 * Wires NativeHomeFragment's three view fields to ids in its inflated layout and sends clicks on
 * the search layout to OnClickBtn through a debouncing listener. bind needs the layout to exist
 * already, since findRequiredView fails on a missing id. unbind clears the three view fields but
 * does not touch the click listener on the search layout.
 */
package com.fenranex.mup004.view.impl.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.fenranex.mup004.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NativeHomeFragment$$ViewBinder<T extends NativeHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_makeup_full, "field 'rvMakeupFull'");
    target.rvMakeupFull = finder.castView(view, R.id.rv_makeup_full, "field 'rvMakeupFull'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar, "field 'appBarLayout'");

    // The quoted string names the target method only for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.search_layout, "method 'OnClickBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBtn(v);
      }
    });

  }

  @Override public void unbind(T target) {
    target.rvMakeupFull = null;
    target.swipeRefresh = null;
    target.appBarLayout = null;
  }
}
