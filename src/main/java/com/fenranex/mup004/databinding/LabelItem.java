/*
 * Gives typed access to the two TextViews of the show_label_item layout, spaceLabelItem and
 * textLabelItem. There are no bindable variables. The static inflate and bind factories create the
 * instance through ViewDataBinding and cast it, and the shorter overloads fill in the default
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

import com.fenranex.mup004.R;

public abstract class LabelItem extends ViewDataBinding {
    @NonNull
    public final TextView spaceLabelItem;
    @NonNull
    public final TextView textLabelItem;

    /**
     * The views are stored as given, so a subclass must pass the space view before the text view.
     */
    protected LabelItem(Object bindingComponent, View root, int localFieldCount, TextView spaceLabelItem, TextView textLabelItem) {
        super(bindingComponent, root, localFieldCount);
        this.spaceLabelItem = spaceLabelItem;
        this.textLabelItem = textLabelItem;
    }

    @NonNull
    public static LabelItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the component from androidx.databinding.DataBindingUtil.getDefaultComponent() to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LabelItem inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LabelItem bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LabelItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding that inflateInternal builds, and the cast relies on it
        // being show_label_item.
        return ((LabelItem)inflateInternal(inflater, R.layout.show_label_item, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static LabelItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((LabelItem)inflateInternal(inflater, R.layout.show_label_item, null, false, component));
    }

    @Deprecated
    public static LabelItem bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a show_label_item layout for the cast to succeed.
        return (LabelItem)bind(component, view, R.layout.show_label_item);
    }
}
