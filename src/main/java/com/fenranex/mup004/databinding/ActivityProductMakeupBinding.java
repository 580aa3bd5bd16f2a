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

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kotlinstudy.view.slide.SlideLayoutView;
import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.PhotoButton;
import com.fenranex.mup004.customview.RoundImageView;
import com.fenranex.mup004.customview.VerticalSeekBar;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ProductMakeupVm;

/**
 * Typed handle on the views of R.layout.activity_product_makeup plus an optional ProductMakeupVm.
 * Every view field is final and set once in the constructor. The view model can be replaced later
 * through setViewModel.
 */
public abstract class ActivityProductMakeupBinding extends ViewDataBinding {

    @g0
    public final ImageView btnBackMirrorMp;

    @g0
    public final RelativeLayout clBottomMenu;

    @g0
    public final FrameLayout frame;

    @g0
    public final ImageView imgComparison;

    @g0
    public final ImageView imgFilter;

    @g0
    public final RoundImageView imgFlag;

    @g0
    public final LinearLayout llBeautyBtn;

    @g0
    public final LinearLayout llClean;

    @g0
    public final LinearLayout llCleanBtn;

    @g0
    public final LinearLayout llTitle;

    @g0
    public final PhotoButton phoneButton;

    @g0
    public final PhotoButton phoneButtonVideo;

    @g0
    public final RecyclerView rvStyle;

    @g0
    public final SlideLayoutView slideLineView;

    @g0
    public final View statusBarView;

    @g0
    public final GLSurfaceView surfaceViewMirrorMp;

    @g0
    public final TextView titleText;

    @g0
    public final TextView tvAnimation;

    @g0
    public final TextView tvBottomMenu;

    @g0
    public final TextView tvFlag;

    @g0
    public final TextView tvMpmTypeItemDom;

    @g0
    public final TextView tvPeopleNum1;

    @g0
    public final TextView tvPeopleNum12;

    @g0
    public final VerticalSeekBar verticalSeekBar;

    @c_2
    protected ProductMakeupVm mViewModel;

    /**
     * Views must arrive in exactly this order, because the subclass picks each one out of its
     * bindings array by slot. Reordering these parameters without changing that call puts views in
     * the wrong fields or fails the casts.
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

    public abstract void setViewModel(@h0 ProductMakeupVm viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @h0
    public ProductMakeupVm getViewModel() {
        return mViewModel;
    }

    @g0
    public static ActivityProductMakeupBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload, using the component from androidx.databinding.m.i().
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @g0
    public static ActivityProductMakeupBinding inflate(@g0 LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, androidx.databinding.m.i());
    }

    @g0
    @Deprecated
    public static ActivityProductMakeupBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
        boolean attachToRoot, @h0 Object component) {
        return ViewDataBinding.<ActivityProductMakeupBinding>inflateInternal(inflater, R.layout.activity_product_makeup, root, attachToRoot, component);
    }

    @g0
    @Deprecated
    public static ActivityProductMakeupBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        return ViewDataBinding.<ActivityProductMakeupBinding>inflateInternal(inflater, R.layout.activity_product_makeup, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_product_makeup layout, since the lookup
     * goes by that layout id.
     */
    public static ActivityProductMakeupBinding bind(@g0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    public static ActivityProductMakeupBinding bind(@g0 View view, @h0 Object component) {
        return (ActivityProductMakeupBinding)bind(component, view, R.layout.activity_product_makeup);
    }
}
