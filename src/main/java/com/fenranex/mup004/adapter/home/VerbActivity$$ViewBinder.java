/*
 * Connects VerbActivity's annotated fields and click handlers to its views. Each lookup is
 * required, so a missing view fails binding with the quoted description, and each view is cast to
 * the field's type. The wangqi view serves both as a field and as the trigger for OnClickWangqi,
 * and the back view triggers onBackClick. unbind clears only the four view fields; it does not
 * remove the listeners.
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

public class VerbActivity$$ViewBinder<T extends VerbActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.space = (Space) finder.castView((View) finder.findRequiredView(source, 2131298290, "field 'space'"), 2131298290, "field 'space'");
        target.tabLayout = (RecyclerTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_title, "field 'tabLayout'"), R.id.tab_title, "field 'tabLayout'");
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, 2131298839, "field 'mViewPager'"), 2131298839, "field 'mViewPager'");
        // A single lookup supplies both the field and the click listener, so the error description
        // names both.
        View view = (View) finder.findRequiredView(source, R.id.wangqi, "field 'wangqi' and method 'OnClickWangqi'");
        target.wangqi = (TextView) finder.castView(view, R.id.wangqi, "field 'wangqi'");
        // The debouncing listener drops repeat clicks that arrive before the first one has been
        // handled.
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
