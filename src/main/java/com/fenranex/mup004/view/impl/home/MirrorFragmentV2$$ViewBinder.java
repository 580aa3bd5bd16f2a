/*
 * Binds the mirror home screen's views to a MirrorFragmentV2 by resource id. bind looks up
 * banner_pager and banner_dot and stores them in the fragment's fields. It then attaches a click
 * listener to twelve views: three "more" links, the mirror icon, six makeup shortcuts, the search
 * box and ranfa. Each listener forwards the tapped view to target.onViewClicked, which chooses the
 * action by the view's id. unbind clears only the two stored fields.
 */
package com.fenranex.mup004.view.impl.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

public class MirrorFragmentV2$$ViewBinder<T extends MirrorFragmentV2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception if the id is absent from source, and the quoted
        // text names the field in that error. Every view listed here must therefore exist in the
        // inflated layout.
        view = finder.findRequiredView(source, R.id.banner_pager, "field 'banner_pager'");
        // castView casts the found view to the field's declared type, BannerPager here, and
        // reports the same description if the cast does not fit.
        target.banner_pager = finder.castView(view, R.id.banner_pager, "field 'banner_pager'");
        view = finder.findRequiredView(source, R.id.banner_dot, "field 'banner_dot'");
        target.banner_dot = finder.castView(view, R.id.banner_dot, "field 'banner_dot'");
        // Each clickable id is looked up the same way; its description names the handler method
        // rather than a field.
        view = finder.findRequiredView(source, R.id.ll_single_more, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores repeated taps that arrive before it re-enables itself,
        // so a double tap starts the target screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All twelve listeners call the same method with the tapped view. onViewClicked
                // then switches on view.getId() to tell them apart.
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_global_more, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_beauty_more, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.img_mojing, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.zhuti, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.kouhon, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.saihon, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.yanyin, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.yanxian, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.jiemao, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ranfa, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears only the two fields bind assigned. The click listeners stay on the views, which
     * belong to the cached layout.
     */
    @Override
    public void unbind(T target) {
        target.banner_pager = null;
        target.banner_dot = null;
    }
}
