/*
 * Connects JiFenActivity's layout to its fields and click handlers. bind finds each required view
 * in the source, casts it and assigns it, then attaches debounced listeners that call
 * OnClickWangqi and onBackClick. unbind sets the four view fields back to null.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.dao.welfare.RecyclerTabLayout;

public class JiFenActivity$$ViewBinder<T extends JiFenActivity> implements ButterKnife.ViewBinder<T> {
    public JiFenActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description if the view is absent, so each
        // layout using this binder must contain all five ids.
        target.space = (Space) finder.castView((View) finder.findRequiredView(source, 2131298290, "field 'space'"), 2131298290, "field 'space'");
        target.tabLayout = (RecyclerTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_title, "field 'tabLayout'"), R.id.tab_title, "field 'tabLayout'");
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, 2131298839, "field 'mViewPager'"), 2131298839, "field 'mViewPager'");
        // One lookup serves both as the wangqi field and as the target of its click listener.
        View view = (View) finder.findRequiredView(source, R.id.wangqi, "field 'wangqi' and method 'OnClickWangqi'");
        target.wangqi = (TextView) finder.castView(view, R.id.wangqi, "field 'wangqi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickWangqi();
            }
        });
        ((View) finder.findRequiredView(source, R.id.back, "method 'onBackClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.space = null;
        target.tabLayout = null;
        target.mViewPager = null;
        target.wangqi = null;
    }
}
