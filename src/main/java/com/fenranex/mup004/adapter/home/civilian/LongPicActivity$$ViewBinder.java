/*
 * Connects LongPicActivity's fields to views in its inflated layout and wires the back button to
 * the activity's onClick, so the activity can use these fields after binding. bind must run after
 * the layout is set, and unbind clears the same three fields so the views are not held afterward.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

public class LongPicActivity$$ViewBinder<T extends LongPicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.statusBarView = (View) finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        // The back view is looked up once and used both for the field cast and for the click
        // listener.
        View view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.llTotalTopTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_total_top_title, "field 'llTotalTopTitle'"), R.id.ll_total_top_title, "field 'llTotalTopTitle'");
    }

    @Override
    public void unbind(T target) {
        target.statusBarView = null;
        target.back = null;
        target.llTotalTopTitle = null;
    }
}
