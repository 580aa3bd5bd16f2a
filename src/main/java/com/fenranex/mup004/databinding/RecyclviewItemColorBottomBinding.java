/*
 * Declares the binding for the recyclview_item_color_bottom layout. It holds the item's single
 * TextView and three bindable values (adapter, bean and position), whose setters are left to a
 * subclass that schedules the view updates. Static inflate and bind factories create or attach the
 * binding through ViewDataBinding, and the short overloads supply DataBindingUtil's default
 * component.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MakeupClassBean;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.ColorMakeupBottomAdapter;

public abstract class RecyclviewItemColorBottomBinding extends ViewDataBinding {
    @Bindable
    protected ColorMakeupBottomAdapter mAdapter;
    @Bindable
    protected MakeupClassBean mBean;
    @Bindable
    protected int mPosition;
    @NonNull
    public final TextView tvMpmTypeItem;

    /**
     * Receives a view the subclass has already located. _localFieldCount tells the base class how
     * many observable fields to watch.
     */
    protected RecyclviewItemColorBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvMpmTypeItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMpmTypeItem = tvMpmTypeItem;
    }

    @Nullable
    public ColorMakeupBottomAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * An implementation has to mark the value dirty and request a rebind, because assigning
     * mAdapter alone does not update the view.
     */
    public abstract void setAdapter(@Nullable ColorMakeupBottomAdapter Adapter);

    @Nullable
    public MakeupClassBean getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable MakeupClassBean Bean);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int Position);

    /**
     * With attachToRoot true, the inflated layout is added to root. root may be null, and then no
     * parent supplies layout params.
     */
    @NonNull
    public static RecyclviewItemColorBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to add the root view.
     */
    @NonNull
    public static RecyclviewItemColorBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static RecyclviewItemColorBottomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclviewItemColorBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclviewItemColorBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclview_item_color_bottom, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclviewItemColorBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (RecyclviewItemColorBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclview_item_color_bottom, null, false, component);
    }

    @Deprecated
    public static RecyclviewItemColorBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding is created, so view must be the root of
        // a recyclview_item_color_bottom layout for the cast to hold.
        return (RecyclviewItemColorBottomBinding) ViewDataBinding.bind(component, view, R.layout.recyclview_item_color_bottom);
    }
}
