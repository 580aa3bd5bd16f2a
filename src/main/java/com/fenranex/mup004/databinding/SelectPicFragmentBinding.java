package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp;
import com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel;

/**
 * Binding for select_pic_fragment. It holds the included title, two recycler views, a spacer, and
 * the clickHelp and viewModel variables.
 */
public abstract class SelectPicFragmentBinding extends ViewDataBinding {
    @g0
    public final LayoutTitleAlbumShowCreateBinding includeTitle;
    @g0
    public final RecyclerView rvAlbumList;
    @g0
    public final RecyclerView rvShowPic;
    @g0
    public final View spaceShowalb;
    @c_2
    protected ClickHelp mClickHelp;
    @c_2
    protected SelectPicViewModel mViewModel;

    protected SelectPicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutTitleAlbumShowCreateBinding includeTitle, RecyclerView rvAlbumList, RecyclerView rvShowPic
            , View spaceShowalb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        // Registered as a contained binding so the included title layout is bound together with
        // this one.
        setContainedBinding(this.includeTitle);
        this.rvAlbumList = rvAlbumList;
        this.rvShowPic = rvShowPic;
        this.spaceShowalb = spaceShowalb;
    }

    @h0
    public ClickHelp getClickHelp() {
        return mClickHelp;
    }

    /**
     * Implemented by the generated subclass, which marks the variable dirty and schedules a
     * rebind.
     */
    public abstract void setClickHelp(@h0 ClickHelp ClickHelp);

    @h0
    public SelectPicViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@h0 SelectPicViewModel ViewModel);

    @g0
    public static SelectPicFragmentBinding inflate(@g0 LayoutInflater inflater,
            @h0 ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes an explicit component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @g0
    public static SelectPicFragmentBinding inflate(@g0 LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached.
        return inflate(inflater, androidx.databinding.m.i());
    }

    public static SelectPicFragmentBinding bind(@g0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    @g0
    public static SelectPicFragmentBinding inflate(@g0 LayoutInflater inflater,
            @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
        // The cast holds only for views inflated from select_pic_fragment.
        return (SelectPicFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.select_pic_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @g0
    public static SelectPicFragmentBinding inflate(@g0 LayoutInflater inflater,
            @h0 Object component) {
        return (SelectPicFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.select_pic_fragment, null, false, component);
    }

    @Deprecated
    public static SelectPicFragmentBinding bind(@g0 View view, @h0 Object component) {
        return (SelectPicFragmentBinding) ViewDataBinding.bind(component, view, R.layout.select_pic_fragment);
    }
}
