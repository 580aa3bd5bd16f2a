package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicContentAdapter;
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean;

/**
 * Base for item_dispath_filter_pic with variables position, adapter and itemBean. Only itemBean
 * drives what is drawn (see the subclass). The setters are abstract so the subclass decides
 * whether a change requests a rebind.
 */
public abstract class ItemDispathFilterPicBinding extends ViewDataBinding {

    @c_2
    protected int mPosition;

    @c_2
    protected DispatchOperationPicContentAdapter mAdapter;

    @c_2
    protected DispatchShowPicBean mItemBean;

    @g0
    public final ConstraintLayout squareRelative;

    @g0
    public final ImageView surfaceView1;

    @g0
    public final ImageView surfaceView2;

    /**
     * The three view references are final and are set once from the subclass constructor.
     */
    protected ItemDispathFilterPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout squareRelative
        , ImageView surfaceView1
        , ImageView surfaceView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.squareRelative = squareRelative;
        this.surfaceView1 = surfaceView1;
        this.surfaceView2 = surfaceView2;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setAdapter(@h0 com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicContentAdapter adapter);

    @h0
    public com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicContentAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setItemBean(@h0 com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean itemBean);

    @h0
    public com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean getItemBean() {
        return mItemBean;
    }

    @g0
    public static ItemDispathFilterPicBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload, passing androidx.databinding.m.i() as the
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @g0
    public static ItemDispathFilterPicBinding inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m.i());
    }

    public static ItemDispathFilterPicBinding bind(@g0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @g0
    @Deprecated
    public static ItemDispathFilterPicBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
        // The cast holds only because this layout resource is tied to this binding type.
        return (ItemDispathFilterPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dispath_filter_pic, root, attachToRoot, component);
    }

    @g0
    @Deprecated
    public static ItemDispathFilterPicBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // parent itself.
        return (ItemDispathFilterPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dispath_filter_pic, null, false, component);
    }

    @Deprecated
    public static ItemDispathFilterPicBinding bind(@g0 View view, @h0 Object component) {
        // The view must be the root of an inflated item_dispath_filter_pic layout, or the cast
        // fails.
        return (ItemDispathFilterPicBinding)ViewDataBinding.bind(component, view, R.layout.item_dispath_filter_pic);
    }
}
