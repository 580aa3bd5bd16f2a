/*
 * Typed handle on the activity_color_make_up layout. It holds final references to the mirror's GL
 * surface view, the three lists, the capture buttons, the seek bar and the title and label views,
 * plus two bindable variables: a position and a ColorMakeupVm view model. A concrete subclass
 * finds the views, passes them to the constructor, and implements the two abstract setters; the
 * getters here only read the stored fields. The static inflate and bind overloads create or wrap
 * the layout, with the short forms supplying DataBindingUtil's default component.
 */
package com.fenranex.mup004.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kotlinstudy.view.slide.SlideLayoutView;
import com.fenranex.mup004.R;
import com.fenranex.post.util.PhotoButton;
import com.fenranex.mup004.customview.VerticalSeekBar;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ColorMakeupVm;

public abstract class ActivityColorMakeUpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBackMirrorMp;
    @NonNull
    public final RelativeLayout clBottomMenu;
    @NonNull
    public final ImageView ivComparison;
    @NonNull
    public final LinearLayout llBeautyBtn;
    @NonNull
    public final LinearLayout llClean;
    @NonNull
    public final LinearLayout llCleanBtn;
    @NonNull
    public final LinearLayout llRecycleViewBottom;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final PhotoButton phoneButton;
    @NonNull
    public final PhotoButton phoneButtonVideo;
    @NonNull
    public final RecyclerView rvBottomBarMenu;
    @NonNull
    public final RecyclerView rvColor;
    @NonNull
    public final RecyclerView rvStyle;
    @NonNull
    public final SlideLayoutView slideLineView;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final GLSurfaceView surfaceViewMirrorMp;
    @NonNull
    public final ImageView titleImg;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvAnimation;
    @NonNull
    public final TextView tvMpmTypeItemDom;
    @NonNull
    public final TextView tvPeopleNum1;
    @NonNull
    public final TextView tvPeopleNum12;
    @NonNull
    public final VerticalSeekBar verticalSeekBar;
    /**
     * Both variables are protected, so only subclasses write them; position starts at 0 and the
     * view model at null until a setter runs.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected ColorMakeupVm mViewModel;

    /**
     * Parameters are positional, so the subclass must pass views in exactly this order. Several
     * share a type (three ImageViews, five LinearLayouts, three RecyclerViews, five TextViews),
     * and a swap among them would still compile.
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

    @NonNull
    public static ActivityColorMakeUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityColorMakeUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the root's XML layout params be resolved
        // against that parent without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityColorMakeUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityColorMakeUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_color_make_up, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityColorMakeUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes from the XML are not applied, and the
        // caller must attach the view itself.
        return (ActivityColorMakeUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_color_make_up, null, false, component);
    }

    public static ActivityColorMakeUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityColorMakeUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists; the cast assumes it was inflated from
        // activity_color_make_up.
        return (ActivityColorMakeUpBinding) ViewDataBinding.bind(component, view, R.layout.activity_color_make_up);
    }

    @Nullable
    public ColorMakeupVm getViewModel() {
        // Returns the last stored model, or null if none has been assigned yet.
        return this.mViewModel;
    }

    /**
     * Implemented by the concrete subclass; this class only declares the setter and the field it
     * reads from.
     */
    public abstract void setViewModel(@Nullable ColorMakeupVm viewModel);

    public int getPosition() {
        // Returns 0 until setPosition stores a value.
        return this.mPosition;
    }

    public abstract void setPosition(int position);
}
