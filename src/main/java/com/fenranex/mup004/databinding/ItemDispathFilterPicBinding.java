/*
 * Declares the typed handle for the dispatch filter picture item layout. It holds the root layout,
 * two image views and three bindable variables: position, a picture content adapter and a
 * show-picture bean. The concrete subclass implements the setters, and the getters here just
 * return the stored fields. The static factories inflate or bind this layout's resource id through
 * ViewDataBinding and cast the result to this type.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicContentAdapter;
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean;

public abstract class ItemDispathFilterPicBinding extends ViewDataBinding {

    /**
     * Of the three variables, the concrete subclass's bind pass reads only the item bean; position
     * and adapter are stored there and returned by the getters.
     */
    @Bindable
    protected int mPosition;

    @Bindable
    protected DispatchOperationPicContentAdapter mAdapter;

    @Bindable
    protected DispatchShowPicBean mItemBean;

    @NonNull
    public final ConstraintLayout squareRelative;

    @NonNull
    public final ImageView surfaceView1;

    @NonNull
    public final ImageView surfaceView2;

    /**
     * The parameter order squareRelative, surfaceView1, surfaceView2 decides which binding-array
     * slot each field receives in the subclass.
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

    public abstract void setAdapter(@Nullable com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicContentAdapter adapter);

    @Nullable
    public com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicContentAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setItemBean(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean itemBean);

    @Nullable
    public com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemDispathFilterPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload, passing androidx.databinding.DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the inflated root gets no parent layout
     * parameters.
     */
    @NonNull
    public static ItemDispathFilterPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemDispathFilterPicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDispathFilterPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the data binding runtime mapping this layout id to its concrete
        // binding class.
        return (ItemDispathFilterPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dispath_filter_pic, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDispathFilterPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDispathFilterPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dispath_filter_pic, null, false, component);
    }

    @Deprecated
    public static ItemDispathFilterPicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDispathFilterPicBinding)ViewDataBinding.bind(component, view, R.layout.item_dispath_filter_pic);
    }
}
