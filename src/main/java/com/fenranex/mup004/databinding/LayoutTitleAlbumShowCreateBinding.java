package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp;
import com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel;

/**
 * Binding for layout_title_album_show_create with two variables, clickHelp and viewModel. A
 * concrete subclass implements both setters.
 */
public abstract class LayoutTitleAlbumShowCreateBinding extends ViewDataBinding {
    @c_2
    protected ClickHelp mClickHelp;
    @c_2
    protected SelectPicViewModel mViewModel;

    @g0
    public final ImageView btnBackPic;
    @g0
    public final ImageView imageArrowTitleShowCreate;
    @g0
    public final TextView imageNextTitleShowCreate;
    @g0
    public final LinearLayout layoutTitlePic;
    @g0
    public final TextView textTitleShowCreate;

    /**
     * Two ImageViews and three TextViews are passed by position. Swapping two of the same type
     * still compiles but binds the wrong views.
     */
    protected LayoutTitleAlbumShowCreateBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnBackPic, ImageView imageArrowTitleShowCreate, TextView imageNextTitleShowCreate, LinearLayout layoutTitlePic, TextView textTitleShowCreate) {
        super(bindingComponent, root, localFieldCount);
        this.btnBackPic = btnBackPic;
        this.imageArrowTitleShowCreate = imageArrowTitleShowCreate;
        this.imageNextTitleShowCreate = imageNextTitleShowCreate;
        this.layoutTitlePic = layoutTitlePic;
        this.textTitleShowCreate = textTitleShowCreate;
    }

    /**
     * getClickHelp returns the last value passed here, or null before any call.
     */
    public abstract void setClickHelp(@h0 ClickHelp ClickHelp);

    @h0
    public ClickHelp getClickHelp() {
        return mClickHelp;
    }

    /**
     * getViewModel returns the last value passed here, or null before any call.
     */
    public abstract void setViewModel(@h0 SelectPicViewModel ViewModel);

    @h0
    public SelectPicViewModel getViewModel() {
        return mViewModel;
    }

    @g0
    public static LayoutTitleAlbumShowCreateBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot) {
        // Forwards the component from androidx.databinding.m.i(). Prefer these overloads to the
        // deprecated ones.
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @g0
    public static LayoutTitleAlbumShowCreateBinding inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m.i());
    }

    public static LayoutTitleAlbumShowCreateBinding bind(@g0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    @g0
    public static LayoutTitleAlbumShowCreateBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
        // All three deprecated factories share this layout id, and the cast depends on it.
        return ((LayoutTitleAlbumShowCreateBinding)inflateInternal(inflater, R.layout.layout_title_album_show_create, root, attachToRoot, component));
    }

    @Deprecated
    @g0
    public static LayoutTitleAlbumShowCreateBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        return ((LayoutTitleAlbumShowCreateBinding)inflateInternal(inflater, R.layout.layout_title_album_show_create, null, false, component));
    }

    @Deprecated
    public static LayoutTitleAlbumShowCreateBinding bind(@g0 View view, @h0 Object component) {
        return (LayoutTitleAlbumShowCreateBinding)bind(component, view, R.layout.layout_title_album_show_create);
    }
}
