package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.dispath.DispatchOperationFilterPicAdapter;
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for item_dispatch_operation_filter_pic with variables position, adapter and itemBean. The
 * setters are abstract so the subclass can mark the matching dirty flag and request a rebind.
 * Writing the protected fields directly skips both.
 */
public abstract class ItemDispatchOperationFilterPicBinding extends ViewDataBinding {

    @c_2
    protected int mPosition;

    @c_2
    protected DispatchOperationFilterPicAdapter mAdapter;

    @c_2
    protected DispatchFilterBean mItemBean;

    @g0
    public final RoundedImageView rivFlag;

    @g0
    public final RoundedImageView rivImage;

    @g0
    public final RelativeLayout squareRelative;

    @g0
    public final TextView tvName;

    /**
     * The view references are final and are set once from the subclass constructor.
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

    public abstract void setItemBean(@h0 com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean itemBean);

    @h0
    public DispatchOperationFilterPicAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@h0 DispatchOperationFilterPicAdapter adapter);

    @h0
    public DispatchFilterBean getItemBean() {
        return mItemBean;
    }

    @g0
    public static ItemDispatchOperationFilterPicBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads all forward to the deprecated ones, passing
        // androidx.databinding.m.i() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @g0
    public static ItemDispatchOperationFilterPicBinding inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m.i());
    }

    public static ItemDispatchOperationFilterPicBinding bind(@g0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @g0
    @Deprecated
    public static ItemDispatchOperationFilterPicBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
        // The cast holds only because this layout resource is tied to this binding type.
        return (ItemDispatchOperationFilterPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dispatch_operation_filter_pic, root, attachToRoot, component);
    }

    @g0
    @Deprecated
    public static ItemDispatchOperationFilterPicBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // parent itself.
        return (ItemDispatchOperationFilterPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dispatch_operation_filter_pic, null, false, component);
    }

    @Deprecated
    public static ItemDispatchOperationFilterPicBinding bind(@g0 View view, @h0 Object component) {
        // The view must be the root of an inflated item_dispatch_operation_filter_pic layout, or
        // the cast fails.
        return (ItemDispatchOperationFilterPicBinding)ViewDataBinding.bind(component, view, R.layout.item_dispatch_operation_filter_pic);
    }
}
