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
import androidx.recyclerview.widget.RecyclerView;

import cn.wsx.sxvideolib.player.VideoPlayer;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ProductVideoVm;

/**
 * Typed handle on the views of R.layout.activity_product_video plus an optional ProductVideoVm.
 * View fields are final and set once in the constructor.
 */
public abstract class ActivityProductVideoBinding extends ViewDataBinding {

    @g0
    public final ImageView imgTitle;

    @g0
    public final VideoPlayer jcvideoVideo;

    @g0
    public final LinearLayout llTitle;

    @g0
    public final LinearLayout llTitle1;

    @g0
    public final RecyclerView rvProduct;

    @g0
    public final View statusBarView;

    @g0
    public final TextView tvTitle;

    @c_2
    protected ProductVideoVm mViewModel;

    /**
     * Subclasses must pass views in exactly this order, or fields get the wrong views.
     */
    protected ActivityProductVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgTitle, VideoPlayer jcvideoVideo, LinearLayout llTitle, LinearLayout llTitle1,
        RecyclerView rvProduct, View statusBarView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTitle = imgTitle;
        this.jcvideoVideo = jcvideoVideo;
        this.llTitle = llTitle;
        this.llTitle1 = llTitle1;
        this.rvProduct = rvProduct;
        this.statusBarView = statusBarView;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@h0 ProductVideoVm viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @h0
    public ProductVideoVm getViewModel() {
        return mViewModel;
    }

    @g0
    public static ActivityProductVideoBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload, using the component from androidx.databinding.m.i().
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @g0
    public static ActivityProductVideoBinding inflate(@g0 LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller attaches the returned root.
        return inflate(inflater, androidx.databinding.m.i());
    }

    @g0
    @Deprecated
    public static ActivityProductVideoBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
        boolean attachToRoot, @h0 Object component) {
        return ViewDataBinding.<ActivityProductVideoBinding>inflateInternal(inflater, R.layout.activity_product_video, root, attachToRoot, component);
    }

    @g0
    @Deprecated
    public static ActivityProductVideoBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        return ViewDataBinding.<ActivityProductVideoBinding>inflateInternal(inflater, R.layout.activity_product_video, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_product_video layout, since the lookup
     * goes by that layout id.
     */
    public static ActivityProductVideoBinding bind(@g0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    public static ActivityProductVideoBinding bind(@g0 View view, @h0 Object component) {
        return (ActivityProductVideoBinding)bind(component, view, R.layout.activity_product_video);
    }
}
