/*
 * Abstract binding for the item_imgae layout that exposes the layout's single rounded image view.
 * Every inflate and bind overload routes to the data-binding runtime with that layout id. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated forms, so only those forms pass R.layout.item_imgae directly.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public abstract class ItemImgaeBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView img;

    protected ItemImgaeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    @NonNull
    public static ItemImgaeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component; the root and the attach flag go through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImgaeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemImgaeBinding)ViewDataBinding.<ItemImgaeBinding>inflateInternal(inflater, R.layout.item_imgae, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImgaeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImgaeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (ItemImgaeBinding)ViewDataBinding.<ItemImgaeBinding>inflateInternal(inflater, R.layout.item_imgae, null, false, bindingComponent);
    }

    @NonNull
    public static ItemImgaeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImgaeBinding bind(View view, Object bindingComponent) {
        // Binds a view tree that already exists against the item_imgae layout id.
        return (ItemImgaeBinding)bind(bindingComponent, view, R.layout.item_imgae);
    }
}
