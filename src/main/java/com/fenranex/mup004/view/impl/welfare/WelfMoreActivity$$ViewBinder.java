/*
 * Wires the views of a WelfMoreActivity layout into the activity's fields and clears them again.
 * bind looks up each view by id in the source, casts it to its field's type, assigns it and
 * attaches the back button's click handler; unbind nulls the same six fields.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WelfMoreActivity$$ViewBinder<T extends WelfMoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.statusBarView = (View) finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        // findRequiredView throws when the id is absent from the layout, and the message names
        // both the field and the method that need this view, so the failure points at what depends
        // on it.
        View view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        // The debouncing listener drops clicks that come in quick succession, so a fast double tap
        // on back reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvMoreWelf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_more_welf, "field 'tvMoreWelf'"), R.id.tv_more_welf, "field 'tvMoreWelf'");
        target.rcWelfMore = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rc_welf_more, "field 'rcWelfMore'"), R.id.rc_welf_more, "field 'rcWelfMore'");
        target.welfMorSfl = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.welf_mor_sfl, "field 'welfMorSfl'"), R.id.welf_mor_sfl, "field 'welfMorSfl'");
        target.tvNoMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_more, "field 'tvNoMore'"), R.id.tv_no_more, "field 'tvNoMore'");
    }

    @Override
    public void unbind(T target) {
        // Clearing exactly the fields bind assigned lets the views be released after unbinding; a
        // field left out here would keep its view referenced by the activity.
        target.statusBarView = null;
        target.back = null;
        target.tvMoreWelf = null;
        target.rcWelfMore = null;
        target.welfMorSfl = null;
        target.tvNoMore = null;
    }
}
