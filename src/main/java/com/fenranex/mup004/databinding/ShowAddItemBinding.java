/*
 * Typed holder for the four views of the show_add_item layout, with static factories that either
 * inflate that layout or attach to a view already inflated from it. The inflate and bind overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those call the ViewDataBinding helpers with R.layout.show_add_item, and
 * the concrete subclass supplies the view references through the protected constructor.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public abstract class ShowAddItemBinding extends ViewDataBinding {

    @NonNull
    public final EditText editAddShowItem;

    @NonNull
    public final LinearLayout layoutAddShowItem;

    @NonNull
    public final TextView spaceBottomAddShowItem;

    @NonNull
    public final TextView spaceTopAddShowItem;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already looked up from the inflated tree and are each stored once in a final
     * field.
     */
    protected ShowAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editAddShowItem, LinearLayout layoutAddShowItem, TextView spaceBottomAddShowItem
        , TextView spaceTopAddShowItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAddShowItem = editAddShowItem;
        this.layoutAddShowItem = layoutAddShowItem;
        this.spaceBottomAddShowItem = spaceBottomAddShowItem;
        this.spaceTopAddShowItem = spaceTopAddShowItem;
    }

    @NonNull
    public static ShowAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowAddItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowAddItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ShowAddItemBinding>inflateInternal(inflater, R.layout.show_add_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShowAddItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Inflates without a parent, so the returned root gets no layout parameters from a
        // container and is not attached to anything.
        return ViewDataBinding.<ShowAddItemBinding>inflateInternal(inflater, R.layout.show_add_item, null, false, component);
    }

    public static ShowAddItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowAddItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from show_add_item; the cast assumes the binding found
        // belongs to that layout.
        return (ShowAddItemBinding)bind(component, view, R.layout.show_add_item);
    }
}
