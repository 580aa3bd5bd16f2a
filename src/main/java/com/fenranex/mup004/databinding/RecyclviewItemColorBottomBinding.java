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
import com.fenranex.mup004.bean.fitting.MakeupClassBean;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.ColorMakeupBottomAdapter;

/**
 * Abstract binding for a bottom color item. It holds the adapter, bean and position variables and
 * the single text view, and the Impl subclass supplies the setters.
 */
public abstract class RecyclviewItemColorBottomBinding extends ViewDataBinding {
    @c_2
    protected ColorMakeupBottomAdapter mAdapter;
    @c_2
    protected MakeupClassBean mBean;
    @c_2
    protected int mPosition;
    @g0
    public final TextView tvMpmTypeItem;

    protected RecyclviewItemColorBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvMpmTypeItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMpmTypeItem = tvMpmTypeItem;
    }

    @h0
    public ColorMakeupBottomAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations store the value, mark its dirty bit and schedule a rebind.
     */
    public abstract void setAdapter(@h0 ColorMakeupBottomAdapter Adapter);

    @h0
    public MakeupClassBean getBean() {
        return mBean;
    }

    public abstract void setBean(@h0 MakeupClassBean Bean);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int Position);

    @g0
    public static RecyclviewItemColorBottomBinding inflate(@g0 LayoutInflater inflater,
            @h0 ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @g0
    public static RecyclviewItemColorBottomBinding inflate(@g0 LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached to anything.
        return inflate(inflater, androidx.databinding.m.i());
    }

    public static RecyclviewItemColorBottomBinding bind(@g0 View view) {
        // Binds a view that was already inflated from recyclview_item_color_bottom.
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    @g0
    public static RecyclviewItemColorBottomBinding inflate(@g0 LayoutInflater inflater,
            @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
        // Casting is valid because the layout id ties the result to this binding type.
        return (RecyclviewItemColorBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclview_item_color_bottom, root, attachToRoot, component);
    }

    @Deprecated
    @g0
    public static RecyclviewItemColorBottomBinding inflate(@g0 LayoutInflater inflater,
            @h0 Object component) {
        return (RecyclviewItemColorBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclview_item_color_bottom, null, false, component);
    }

    @Deprecated
    public static RecyclviewItemColorBottomBinding bind(@g0 View view, @h0 Object component) {
        return (RecyclviewItemColorBottomBinding) ViewDataBinding.bind(component, view, R.layout.recyclview_item_color_bottom);
    }
}
