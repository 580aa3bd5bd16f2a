/*
 * Does for InforViewholder what the footer binder does: the same three R.id lookups fill
 * progressIv, moreTV and moreLayout, so both holders can work on the same more_loading layout.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleProductionListAdapter$InforViewholder$$ViewBinder<T extends ModuleProductionListAdapter.InforViewholder>
        implements ButterKnife.ViewBinder<T> {
    public ModuleProductionListAdapter$InforViewholder$$ViewBinder() {
    }

    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.progressIv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.progressIv, "field 'progressIv'"), R.id.progressIv, "field 'progressIv'");
        target.moreTV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.moreTV, "field 'moreTV'"), R.id.moreTV, "field 'moreTV'");
        target.moreLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.moreLayout, "field 'moreLayout'"), R.id.moreLayout, "field 'moreLayout'");
    }

    /**
     * unbind clears exactly the fields that bind filled, so a field added to bind also needs
     * clearing here.
     */
    public void unbind(T target) {
        target.progressIv = null;
        target.moreTV = null;
        target.moreLayout = null;
    }
}
