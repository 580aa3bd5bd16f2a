/*
 * Binds the views of NewUserKolActivity. bind looks up five views by id in the source and stores
 * them in the activity's fields. It gives the next, select-all and follow-count views debounced
 * click listeners that all forward to the activity's single onClick, which tells them apart by
 * view id. unbind clears the same five fields, so the activity must not use them after unbinding.
 */
package com.fenranex.mup004.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

public class NewUserKolActivity$$ViewBinder<T extends NewUserKolActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, using the quoted
        // description to name the field; statusBarView stays a plain View, so it needs no cast.
        view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.statusBarView = view;
        view = finder.findRequiredView(source, R.id.rc_user, "field 'rcUser'");
        target.rcUser = finder.castView(view, R.id.rc_user, "field 'rcUser'");
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
        // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
        // dispatched, so a fast double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_total_select, "field 'tvTotalSelect' and method 'onClick'");
        target.tvTotalSelect = finder.castView(view, R.id.tv_total_select, "field 'tvTotalSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_follow_count, "field 'tvFollowCount' and method 'onClick'");
        target.tvFollowCount = finder.castView(view, R.id.tv_follow_count, "field 'tvFollowCount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.statusBarView = null;
        target.rcUser = null;
        target.tvNext = null;
        target.tvTotalSelect = null;
        target.tvFollowCount = null;
    }
}
