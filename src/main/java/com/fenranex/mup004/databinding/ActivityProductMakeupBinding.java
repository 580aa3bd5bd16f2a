/*
 * Holds typed references to the id'd views of the activity_product_makeup layout, plus a nullable
 * ProductMakeupVm. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every inflate or bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_product_makeup, and the concrete subclass this
 * returns fills the view fields through the protected constructor. The view fields are final and
 * assigned once there, so they stay fixed for the binding's life. Only the view model can change
 * afterwards, through setViewModel, and getViewModel reads it back.
 */
package com.fenranex.mup004.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kotlinstudy.view.slide.SlideLayoutView;
import com.fenranex.mup004.R;
import com.fenranex.post.util.PhotoButton;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.customview.VerticalSeekBar;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ProductMakeupVm;

/**
 * Callers work only with this abstract type; the concrete binding decides how views are located
 * and what storing a model does.
 */
public abstract class ActivityProductMakeupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBackMirrorMp;

    @NonNull
    public final RelativeLayout clBottomMenu;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView imgComparison;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final RoundImageView imgFlag;

    @NonNull
    public final LinearLayout llBeautyBtn;

    @NonNull
    public final LinearLayout llClean;

    @NonNull
    public final LinearLayout llCleanBtn;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final PhotoButton phoneButton;

    @NonNull
    public final PhotoButton phoneButtonVideo;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final SlideLayoutView slideLineView;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final GLSurfaceView surfaceViewMirrorMp;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvAnimation;

    @NonNull
    public final TextView tvBottomMenu;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvMpmTypeItemDom;

    @NonNull
    public final TextView tvPeopleNum1;

    @NonNull
    public final TextView tvPeopleNum12;

    @NonNull
    public final VerticalSeekBar verticalSeekBar;

    @Bindable
    protected ProductMakeupVm mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The remaining arguments must be the layout's views in exactly this order. Many
     * share a type (eight TextViews, four LinearLayouts), so swapping two of the same type still
     * compiles but binds the wrong view.
     */
    protected ActivityProductMakeupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBackMirrorMp, RelativeLayout clBottomMenu, FrameLayout frame, ImageView imgComparison,
        ImageView imgFilter, RoundImageView imgFlag, LinearLayout llBeautyBtn, LinearLayout llClean,
        LinearLayout llCleanBtn, LinearLayout llTitle, PhotoButton phoneButton, PhotoButton phoneButtonVideo,
        RecyclerView rvStyle, SlideLayoutView slideLineView, View statusBarView,
        GLSurfaceView surfaceViewMirrorMp, TextView titleText, TextView tvAnimation, TextView tvBottomMenu,
        TextView tvFlag, TextView tvMpmTypeItemDom, TextView tvPeopleNum1, TextView tvPeopleNum12,
        VerticalSeekBar verticalSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackMirrorMp = btnBackMirrorMp;
        this.clBottomMenu = clBottomMenu;
        this.frame = frame;
        this.imgComparison = imgComparison;
        this.imgFilter = imgFilter;
        this.imgFlag = imgFlag;
        this.llBeautyBtn = llBeautyBtn;
        this.llClean = llClean;
        this.llCleanBtn = llCleanBtn;
        this.llTitle = llTitle;
        this.phoneButton = phoneButton;
        this.phoneButtonVideo = phoneButtonVideo;
        this.rvStyle = rvStyle;
        this.slideLineView = slideLineView;
        this.statusBarView = statusBarView;
        this.surfaceViewMirrorMp = surfaceViewMirrorMp;
        this.titleText = titleText;
        this.tvAnimation = tvAnimation;
        this.tvBottomMenu = tvBottomMenu;
        this.tvFlag = tvFlag;
        this.tvMpmTypeItemDom = tvMpmTypeItemDom;
        this.tvPeopleNum1 = tvPeopleNum1;
        this.tvPeopleNum12 = tvPeopleNum12;
        this.verticalSeekBar = verticalSeekBar;
    }

    /**
     * Accepts null; whether storing a model also rebinds the views is left to the concrete
     * binding.
     */
    public abstract void setViewModel(@Nullable ProductMakeupVm viewModel);

    @Nullable
    public ProductMakeupVm getViewModel() {
        // Returned as is, so this is null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityProductMakeupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductMakeupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached (null root, attachToRoot false) through the two-argument overload, so
        // the caller must add the returned binding's root view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant where the caller supplies the binding component; the layout id is fixed, so this can
     * only build a binding for activity_product_makeup.
     */
    @NonNull
    @Deprecated
    public static ActivityProductMakeupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductMakeupBinding>inflateInternal(inflater, R.layout.activity_product_makeup, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityProductMakeupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductMakeupBinding>inflateInternal(inflater, R.layout.activity_product_makeup, null, false, component);
    }

    /**
     * For a view already inflated from activity_product_makeup; uses the default component.
     */
    public static ActivityProductMakeupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductMakeupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because ViewDataBinding.bind is given this layout's id. The result is
        // typed as the base class, so callers never depend on the concrete subclass.
        return (ActivityProductMakeupBinding)bind(component, view, R.layout.activity_product_makeup);
    }
}
