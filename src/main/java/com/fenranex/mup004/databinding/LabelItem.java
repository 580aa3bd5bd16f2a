package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

/**
 * The class name does not follow the layout name. Every factory here uses
 * R.layout.show_label_item.
 */
public abstract class LabelItem extends ViewDataBinding {
    @g0
    public final TextView spaceLabelItem;
    @g0
    public final TextView textLabelItem;

    /**
     * spaceLabelItem comes before textLabelItem, and the subclass passes slots 1 and 2 in that
     * order.
     */
    protected LabelItem(Object bindingComponent, View root, int localFieldCount, TextView spaceLabelItem, TextView textLabelItem) {
        super(bindingComponent, root, localFieldCount);
        this.spaceLabelItem = spaceLabelItem;
        this.textLabelItem = textLabelItem;
    }

    @g0
    public static LabelItem inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot) {
        // Forwards the component from androidx.databinding.m.i() to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @g0
    public static LabelItem inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m.i());
    }

    public static LabelItem bind(@g0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    @g0
    public static LabelItem inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
        return ((LabelItem)inflateInternal(inflater, R.layout.show_label_item, root, attachToRoot, component));
    }

    @Deprecated
    @g0
    public static LabelItem inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        // There is no parent and no attach, so the view is returned detached.
        return ((LabelItem)inflateInternal(inflater, R.layout.show_label_item, null, false, component));
    }

    @Deprecated
    public static LabelItem bind(@g0 View view, @h0 Object component) {
        return (LabelItem)bind(component, view, R.layout.show_label_item);
    }
}
