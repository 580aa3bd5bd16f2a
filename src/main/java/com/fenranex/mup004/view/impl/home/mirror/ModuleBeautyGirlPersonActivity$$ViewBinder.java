/*
 * Wires the person screen's views into the activity's fields by resource id and attaches the back
 * button's click handler, and unbind clears the same fields. Each lookup goes through the
 * ButterKnife finder. If a required view is absent from the inflated layout, the lookup fails and
 * reports the quoted field description.
 */
package com.fenranex.mup004.view.impl.home.mirror;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.indicator.PageRedIndicator;

public class ModuleBeautyGirlPersonActivity$$ViewBinder<T extends ModuleBeautyGirlPersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // statusBarView is declared as a plain View, so it is assigned without going through castView.
    view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.statusBarView = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the click method because this one view serves both.
    // The same view reference is reused for the listener below.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops rapid repeated taps, so a quick double tap does not call
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
    target.rvPic = finder.castView(view, R.id.rv_pic, "field 'rvPic'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.pri, "field 'pri'");
    target.pri = finder.castView(view, R.id.pri, "field 'pri'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'");
    target.progressIv = finder.castView(view, R.id.progressIv, "field 'progressIv'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field assigned in bind so the activity keeps no view references afterwards. The
    // click listener set on tv_back is not removed here.
    target.statusBarView = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.rvPic = null;
    target.vp = null;
    target.pri = null;
    target.imageView = null;
    target.progressIv = null;
    target.llLoading = null;
  }
}
