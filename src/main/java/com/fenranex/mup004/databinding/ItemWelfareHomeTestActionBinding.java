package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.welfare.WelfareTestActionAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the five views of item_welfare_home_test_action and the adapter variable. The concrete
 * subclass supplies setAdapter.
 */
public abstract class ItemWelfareHomeTestActionBinding extends ViewDataBinding {
    @c_2
    protected WelfareTestActionAdapter mAdapter;

    @g0
    public final RoundedImageView imgTitle;
    @g0
    public final TextView tvRemind;
    @g0
    public final TextView tvText;
    @g0
    public final TextView tvTitle;
    @g0
    public final TextView tvTitleName;

    protected ItemWelfareHomeTestActionBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView imgTitle, TextView tvRemind, TextView tvText, TextView tvTitle, TextView tvTitleName) {
        super(bindingComponent, root, localFieldCount);
        this.imgTitle = imgTitle;
        this.tvRemind = tvRemind;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.tvTitleName = tvTitleName;
    }

    /**
     * getAdapter returns the last value passed here, or null before any call.
     */
    public abstract void setAdapter(@h0 WelfareTestActionAdapter Adapter);

    @h0
    public WelfareTestActionAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The three non-deprecated entry points forward the component from androidx.databinding.m.i()
     * to the deprecated overloads below.
     */
    @g0
    public static ItemWelfareHomeTestActionBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @g0
    public static ItemWelfareHomeTestActionBinding inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m.i());
    }

    public static ItemWelfareHomeTestActionBinding bind(@g0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    @g0
    public static ItemWelfareHomeTestActionBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
        // This cast holds only because the layout id maps to this binding type. Keep the id the
        // same in all three deprecated overloads.
        return ((ItemWelfareHomeTestActionBinding)inflateInternal(inflater, R.layout.item_welfare_home_test_action, root, attachToRoot, component));
    }

    @Deprecated
    @g0
    public static ItemWelfareHomeTestActionBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        // With a null parent and no attach, the view comes back detached, and LayoutInflater
        // ignores the root's layout_ attributes.
        return ((ItemWelfareHomeTestActionBinding)inflateInternal(inflater, R.layout.item_welfare_home_test_action, null, false, component));
    }

    @Deprecated
    public static ItemWelfareHomeTestActionBinding bind(@g0 View view, @h0 Object component) {
        return (ItemWelfareHomeTestActionBinding)bind(component, view, R.layout.item_welfare_home_test_action);
    }
}
