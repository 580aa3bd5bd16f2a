/*
 * Looks up each view the activity needs in the given source and stores it in the matching field of
 * the target, casting it to the field's type. It also hooks the back view's clicks to the
 * activity's click handler. bind must run before the activity touches any of these fields, and
 * unbind sets them back to null.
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

public class ModuleBeautyGirlMorePersonActivity$$ViewBinder<T extends com.fenranex.mup004.view.impl.home.mirror.ModuleBeautyGirlMorePersonActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // No castView is needed here because the field is a plain View.
        view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.statusBarView = (View) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The description names both the field and the click method, since a missing view would
        // break both bindings.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The click is routed through a debouncing listener, so taps that arrive too close
        // together reach onViewClicked only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
        target.rvPic = (RecyclerView) finder.castView(view, R.id.rv_pic, "field 'rvPic'");
        view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = (ViewPager) finder.castView(view, R.id.vp, "field 'vp'");
        view = finder.findRequiredView(source, R.id.pri, "field 'pri'");
        target.pri = (PageRedIndicator) finder.castView(view, R.id.pri, "field 'pri'");
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = (ImageView) finder.castView(view, R.id.imageView, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'");
        target.progressIv = (ImageView) finder.castView(view, R.id.progressIv, "field 'progressIv'");
        view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
        target.llLoading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    }

    @Override
    public void unbind(T target) {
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
