package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenranex.mup004.R;

/**
 * Each view field is final and assigned once at construction, so views cannot be swapped after
 * binding.
 */
public abstract class ActivityCenterAttentionBinding extends ViewDataBinding {
    @g0
    public final ImageView imgBack;
    @g0
    public final Space spaceStatusBar;
    @g0
    public final SlidingTabLayout toolbar;
    @g0
    public final ViewPager viewPagerAttention;

    /**
     * localFieldCount goes straight to the superclass. The implementing subclass passes 0 because
     * it watches no observable fields.
     */
    protected ActivityCenterAttentionBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgBack, Space spaceStatusBar, SlidingTabLayout toolbar, ViewPager viewPagerAttention) {
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.spaceStatusBar = spaceStatusBar;
        this.toolbar = toolbar;
        this.viewPagerAttention = viewPagerAttention;
    }

    @g0
    public static ActivityCenterAttentionBinding inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, m.i());
    }

    @g0
    public static ActivityCenterAttentionBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m.i());
    }

    @g0
    @Deprecated
    public static ActivityCenterAttentionBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
        // The cast holds only if activity_center_attention maps to this binding type. Passing a
        // different layout id would fail the cast.
        return (ActivityCenterAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_center_attention, root, attachToRoot, component);
    }

    @g0
    @Deprecated
    public static ActivityCenterAttentionBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (ActivityCenterAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_center_attention, null, false, component);
    }

    public static ActivityCenterAttentionBinding bind(@g0 View view) {
        return bind(view, m.i());
    }

    @Deprecated
    public static ActivityCenterAttentionBinding bind(@g0 View view, @h0 Object component) {
        // The view must be the root of activity_center_attention, or the cast fails.
        return (ActivityCenterAttentionBinding) ViewDataBinding.bind(component, view, R.layout.activity_center_attention);
    }
}
