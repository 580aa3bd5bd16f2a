/*
 * Declares the binding for the select_pic_fragment layout. It exposes the included title-bar
 * binding, two RecyclerViews and a spacer view, plus bindable ClickHelp and SelectPicViewModel
 * values whose setters a subclass must provide. Static inflate and bind factories create the
 * binding through ViewDataBinding for this layout id, and the short overloads supply
 * DataBindingUtil's default component.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp;
import com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel;

public abstract class SelectPicFragmentBinding extends ViewDataBinding {
    /**
     * Binding of the included title layout, a separate binding object with its own views.
     */
    @NonNull
    public final LayoutTitleAlbumShowCreateBinding includeTitle;
    @NonNull
    public final RecyclerView rvAlbumList;
    @NonNull
    public final RecyclerView rvShowPic;
    @NonNull
    public final View spaceShowalb;
    @Bindable
    protected ClickHelp mClickHelp;
    @Bindable
    protected SelectPicViewModel mViewModel;

    /**
     * The subclass locates the views and passes them in, including the included layout's binding.
     */
    protected SelectPicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutTitleAlbumShowCreateBinding includeTitle, RecyclerView rvAlbumList, RecyclerView rvShowPic
            , View spaceShowalb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        // Makes this binding the container of the included one, so the include's rebind requests
        // are handled through this binding.
        setContainedBinding(this.includeTitle);
        this.rvAlbumList = rvAlbumList;
        this.rvShowPic = rvShowPic;
        this.spaceShowalb = spaceShowalb;
    }

    @Nullable
    public ClickHelp getClickHelp() {
        return mClickHelp;
    }

    /**
     * Left abstract so the subclass can record the change and request a rebind as well as storing
     * the field.
     */
    public abstract void setClickHelp(@Nullable ClickHelp ClickHelp);

    @Nullable
    public SelectPicViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SelectPicViewModel ViewModel);

    /**
     * With attachToRoot true, the inflated fragment layout is added to root; root may be null.
     */
    @NonNull
    public static SelectPicFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectPicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated from select_pic_fragment instead of inflating a new
     * one.
     */
    public static SelectPicFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectPicFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class is created, and the cast relies on
        // select_pic_fragment mapping to a subclass of this type.
        return (SelectPicFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.select_pic_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SelectPicFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SelectPicFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.select_pic_fragment, null, false, component);
    }

    @Deprecated
    public static SelectPicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectPicFragmentBinding) ViewDataBinding.bind(component, view, R.layout.select_pic_fragment);
    }
}
