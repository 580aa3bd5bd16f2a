/*
 * Declares the typed handle for the dispatch operation picture item layout. It holds a rounded
 * product image, its frame layout and a selection-flag text view, plus bindable position,
 * operation picture adapter and show-picture bean. The concrete subclass implements the three
 * setters, and the getters return the stored fields. Each static factory inflates or binds this
 * layout's resource id through ViewDataBinding and casts the result to this type.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicAdapter;
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemDispathOperationPicBinding extends ViewDataBinding {

    @Bindable
    protected int mPosition;

    @Bindable
    protected DispatchOperationPicAdapter mAdapter;

    @Bindable
    protected DispatchShowPicBean mItemBean;

    @NonNull
    public final RoundedImageView rivProductImage;

    @NonNull
    public final FrameLayout squareRelative;

    @NonNull
    public final TextView tvSelectFlag;

    /**
     * The parameter order rivProductImage, squareRelative, tvSelectFlag decides which slot of the
     * subclass's binding array lands in each field.
     */
    protected ItemDispathOperationPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView rivProductImage
        , FrameLayout squareRelative
        , TextView tvSelectFlag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivProductImage = rivProductImage;
        this.squareRelative = squareRelative;
        this.tvSelectFlag = tvSelectFlag;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setAdapter(@Nullable com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicAdapter adapter);

    @Nullable
    public com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setItemBean(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean itemBean);

    @Nullable
    public com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemDispathOperationPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload, passing androidx.databinding.DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the inflated root gets no parent layout
     * parameters.
     */
    @NonNull
    public static ItemDispathOperationPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemDispathOperationPicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDispathOperationPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the data binding runtime mapping this layout id to the concrete
        // binding class for this type.
        return (ItemDispathOperationPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dispath_operation_pic, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDispathOperationPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDispathOperationPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dispath_operation_pic, null, false, component);
    }

    @Deprecated
    public static ItemDispathOperationPicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDispathOperationPicBinding)ViewDataBinding.bind(component, view, R.layout.item_dispath_operation_pic);
    }
}
