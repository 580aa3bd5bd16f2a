/*
 * Binds the dialog's views by id at creation time and routes clicks on four of them to one shared
 * handler. bind looks up each id in the inflated layout, casts it to the field's widget type and
 * stores it on the target dialog; unbind clears those fields again. The close button, the confirm
 * text and both address rows get debouncing listeners that forward the clicked view to the
 * dialog's onClick, which tells them apart by id.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

public class ReAddressDialog$$ViewBinder<T extends ReAddressDialog> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds each clickable view long enough to assign its field and then attach a listener;
        // views with no click handler are looked up and cast inline instead.
        View view;
        // findRequiredView fails with an exception naming the description string if the id is
        // absent from the layout, so a renamed or removed id breaks binding at dialog creation
        // rather than later.
        view = (View) finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
        target.close = (ImageView) finder.castView(view, R.id.close, "field 'close'");
        // The debouncing listener drops rapid repeat taps, so a double tap on a button reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three text fields are display-only and are refreshed by the dialog whenever the
        // chosen address changes.
        target.remarkAddressName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.remark_address_name, "field 'remarkAddressName'"), R.id.remark_address_name, "field 'remarkAddressName'");
        target.remarkAddressTelephone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.remark_address_telephone, "field 'remarkAddressTelephone'"), R.id.remark_address_telephone, "field 'remarkAddressTelephone'");
        target.remarkAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.remark_address, "field 'remarkAddress'"), R.id.remark_address, "field 'remarkAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark_adr, "field 'tvRemarkAdr' and method 'onClick'");
        target.tvRemarkAdr = (TextView) finder.castView(view, R.id.tv_remark_adr, "field 'tvRemarkAdr'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_remark_default, "field 'llRemarkDefault' and method 'onClick'");
        target.llRemarkDefault = (LinearLayout) finder.castView(view, R.id.ll_remark_default, "field 'llRemarkDefault'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_remark_adr, "field 'llRemarkAdr' and method 'onClick'");
        target.llRemarkAdr = (LinearLayout) finder.castView(view, R.id.ll_remark_adr, "field 'llRemarkAdr'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every bound field so the dialog no longer references its views once unbound.
     */
    @Override
    public void unbind(T target) {
        target.close = null;
        target.remarkAddressName = null;
        target.remarkAddressTelephone = null;
        target.remarkAddress = null;
        target.tvRemarkAdr = null;
        target.llRemarkDefault = null;
        target.llRemarkAdr = null;
    }
}
