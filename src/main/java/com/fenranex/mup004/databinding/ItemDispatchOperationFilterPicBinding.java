/*
 * Declares the typed handle for the dispatch operation filter picture item layout. It holds the
 * four bound child views and three bindable variables: position, adapter and item bean. The
 * concrete subclass implements the setters, so each set can mark state dirty and schedule a
 * rebind, while the getters here return the stored field and trigger no bind. The static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * this layout's resource id, and cast the result to this type.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.dispath.DispatchOperationFilterPicAdapter;
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemDispatchOperationFilterPicBinding extends ViewDataBinding {

    @Bindable
    protected int mPosition;

    @Bindable
    protected DispatchOperationFilterPicAdapter mAdapter;

    @Bindable
    protected DispatchFilterBean mItemBean;

    @NonNull
    public final RoundedImageView rivFlag;

    @NonNull
    public final RoundedImageView rivImage;

    @NonNull
    public final RelativeLayout squareRelative;

    @NonNull
    public final TextView tvName;

    /**
     * The views arrive already cast from the subclass's binding array. The order of these
     * parameters fixes which array slot lands in which field.
     */
    protected ItemDispatchOperationFilterPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView rivFlag
        , RoundedImageView rivImage
        , RelativeLayout squareRelative
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivFlag = rivFlag;
        this.rivImage = rivImage;
        this.squareRelative = squareRelative;
        this.tvName = tvName;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setItemBean(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean itemBean);

    @Nullable
    public DispatchOperationFilterPicAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable DispatchOperationFilterPicAdapter adapter);

    @Nullable
    public DispatchFilterBean getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemDispatchOperationFilterPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads all forward to the deprecated ones, passing
        // androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the inflated root gets no parent layout
     * parameters.
     */
    @NonNull
    public static ItemDispatchOperationFilterPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemDispatchOperationFilterPicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDispatchOperationFilterPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the data binding runtime mapping this layout id to its concrete
        // binding class.
        return (ItemDispatchOperationFilterPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dispatch_operation_filter_pic, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDispatchOperationFilterPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDispatchOperationFilterPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dispatch_operation_filter_pic, null, false, component);
    }

    @Deprecated
    public static ItemDispatchOperationFilterPicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDispatchOperationFilterPicBinding)ViewDataBinding.bind(component, view, R.layout.item_dispatch_operation_filter_pic);
    }
}
