/*
 * Exposes typed references to the seven id'd views of activity_product_video, including a
 * VideoPlayer and a product RecyclerView, together with a nullable ProductVideoVm. Each static
 * factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_product_video. The concrete subclass this yields fills the final view fields
 * through the protected constructor. After that, only the view model can change, through
 * setViewModel.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import cn.wsx.sxvideolib.player.VideoPlayer;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ProductVideoVm;

public abstract class ActivityProductVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgTitle;

    /**
     * Typed as the VideoPlayer class from cn.wsx.sxvideolib, so playback is controlled through
     * that class.
     */
    @NonNull
    public final VideoPlayer jcvideoVideo;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llTitle1;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected ProductVideoVm mViewModel;

    /**
     * llTitle and llTitle1 are adjacent LinearLayouts, so swapping them would compile but bind the
     * wrong views.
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

    /**
     * Accepts null; whether setting a model rebinds the views is decided by the concrete binding.
     */
    public abstract void setViewModel(@Nullable ProductVideoVm viewModel);

    @Nullable
    public ProductVideoVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityProductVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component: null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant where the caller supplies the component; the layout id stays fixed to
     * activity_product_video.
     */
    @NonNull
    @Deprecated
    public static ActivityProductVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductVideoBinding>inflateInternal(inflater, R.layout.activity_product_video, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityProductVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductVideoBinding>inflateInternal(inflater, R.layout.activity_product_video, null, false, component);
    }

    /**
     * For a view already inflated from activity_product_video; uses the default component.
     */
    public static ActivityProductVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the layout id passed belongs to this class.
        return (ActivityProductVideoBinding)bind(component, view, R.layout.activity_product_video);
    }
}
