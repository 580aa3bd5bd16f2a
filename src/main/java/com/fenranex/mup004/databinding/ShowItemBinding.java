/*
 * Typed holder for the EditText and LinearLayout of the show_item layout, with static inflate and
 * bind factories. Overloads without a component argument substitute DataBindingUtil's default
 * component and forward to the overloads that take one, which call the ViewDataBinding helpers
 * with R.layout.show_item. The subclass supplies both views through the protected constructor.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public abstract class ShowItemBinding extends ViewDataBinding {

    @NonNull
    public final EditText editTopShowItem;

    @NonNull
    public final LinearLayout layoutTopShowItem;

    /**
     * Stores the two views the subclass found; _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected ShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editTopShowItem, LinearLayout layoutTopShowItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTopShowItem = editTopShowItem;
        this.layoutTopShowItem = layoutTopShowItem;
    }

    @NonNull
    public static ShowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // left unattached.
        return ViewDataBinding.<ShowItemBinding>inflateInternal(inflater, R.layout.show_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShowItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        // Inflates unattached and without any container layout parameters.
        return ViewDataBinding.<ShowItemBinding>inflateInternal(inflater, R.layout.show_item, null, false, component);
    }

    public static ShowItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from show_item and casts the result to this type.
        return (ShowItemBinding)bind(component, view, R.layout.show_item);
    }
}
