package com.fenranex.mup004.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kotlinstudy.view.slide.SlideLayoutView;
import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.PhotoButton;
import com.fenranex.mup004.customview.VerticalSeekBar;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ColorMakeupVm;

/**
 * Abstract. A concrete subclass must implement setViewModel and setPosition. Views are final
 * fields set once from the mapped layout.
 */
public abstract class ActivityColorMakeUpBinding extends ViewDataBinding {
    @g0
    public final ImageView btnBackMirrorMp;
    @g0
    public final RelativeLayout clBottomMenu;
    @g0
    public final ImageView ivComparison;
    @g0
    public final LinearLayout llBeautyBtn;
    @g0
    public final LinearLayout llClean;
    @g0
    public final LinearLayout llCleanBtn;
    @g0
    public final LinearLayout llRecycleViewBottom;
    @g0
    public final LinearLayout llTitle;
    @g0
    public final PhotoButton phoneButton;
    @g0
    public final PhotoButton phoneButtonVideo;
    @g0
    public final RecyclerView rvBottomBarMenu;
    @g0
    public final RecyclerView rvColor;
    @g0
    public final RecyclerView rvStyle;
    @g0
    public final SlideLayoutView slideLineView;
    @g0
    public final View statusBarView;
    @g0
    public final GLSurfaceView surfaceViewMirrorMp;
    @g0
    public final ImageView titleImg;
    @g0
    public final TextView titleText;
    @g0
    public final TextView tvAnimation;
    @g0
    public final TextView tvMpmTypeItemDom;
    @g0
    public final TextView tvPeopleNum1;
    @g0
    public final TextView tvPeopleNum12;
    @g0
    public final VerticalSeekBar verticalSeekBar;
    /**
     * Defaults to 0. getPosition returns it without checks, so callers must treat it as a plain
     * stored int.
     */
    @c_2
    protected int mPosition;
    /**
     * May be null. getViewModel hands it back as is, so readers must null-check.
     */
    @c_2
    protected ColorMakeupVm mViewModel;

    /**
     * Arguments are positional. A subclass passing views in a different order would assign views
     * to the wrong fields, because several share a type, such as the LinearLayouts and TextViews.
     */
    protected ActivityColorMakeUpBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnBackMirrorMp, RelativeLayout clBottomMenu, ImageView ivComparison, LinearLayout llBeautyBtn, LinearLayout llClean, LinearLayout llCleanBtn, LinearLayout llRecycleViewBottom, LinearLayout llTitle, PhotoButton phoneButton, PhotoButton phoneButtonVideo, RecyclerView rvBottomBarMenu, RecyclerView rvColor, RecyclerView rvStyle, SlideLayoutView slideLineView, View statusBarView, GLSurfaceView surfaceViewMirrorMp, ImageView titleImg, TextView titleText, TextView tvAnimation, TextView tvMpmTypeItemDom, TextView tvPeopleNum1, TextView tvPeopleNum12, VerticalSeekBar verticalSeekBar) {
        super(bindingComponent, root, localFieldCount);
        this.btnBackMirrorMp = btnBackMirrorMp;
        this.clBottomMenu = clBottomMenu;
        this.ivComparison = ivComparison;
        this.llBeautyBtn = llBeautyBtn;
        this.llClean = llClean;
        this.llCleanBtn = llCleanBtn;
        this.llRecycleViewBottom = llRecycleViewBottom;
        this.llTitle = llTitle;
        this.phoneButton = phoneButton;
        this.phoneButtonVideo = phoneButtonVideo;
        this.rvBottomBarMenu = rvBottomBarMenu;
        this.rvColor = rvColor;
        this.rvStyle = rvStyle;
        this.slideLineView = slideLineView;
        this.statusBarView = statusBarView;
        this.surfaceViewMirrorMp = surfaceViewMirrorMp;
        this.titleImg = titleImg;
        this.titleText = titleText;
        this.tvAnimation = tvAnimation;
        this.tvMpmTypeItemDom = tvMpmTypeItemDom;
        this.tvPeopleNum1 = tvPeopleNum1;
        this.tvPeopleNum12 = tvPeopleNum12;
        this.verticalSeekBar = verticalSeekBar;
    }

    @g0
    public static ActivityColorMakeUpBinding inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, m.i());
    }

    @g0
    public static ActivityColorMakeUpBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m.i());
    }

    @g0
    @Deprecated
    public static ActivityColorMakeUpBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
        // The cast holds only if activity_color_make_up maps to this binding type.
        return (ActivityColorMakeUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_color_make_up, root, attachToRoot, component);
    }

    @g0
    @Deprecated
    public static ActivityColorMakeUpBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        // Inflates with no parent and attachToRoot false. The caller attaches the root.
        return (ActivityColorMakeUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_color_make_up, null, false, component);
    }

    public static ActivityColorMakeUpBinding bind(@g0 View view) {
        return bind(view, m.i());
    }

    @Deprecated
    public static ActivityColorMakeUpBinding bind(@g0 View view, @h0 Object component) {
        // The view must be the root of activity_color_make_up, or the cast fails.
        return (ActivityColorMakeUpBinding) ViewDataBinding.bind(component, view, R.layout.activity_color_make_up);
    }

    /**
     * Returns null until a view model has been stored.
     */
    @h0
    public ColorMakeupVm getViewModel() {
        return this.mViewModel;
    }

    /**
     * Accepts null.
     */
    public abstract void setViewModel(@h0 ColorMakeupVm viewModel);

    public int getPosition() {
        return this.mPosition;
    }

    public abstract void setPosition(int position);
}
