/*
 * Typed handle on the views of the activity_center_attention layout. The constructor receives the
 * back image, status bar spacer, tab strip and pager once they have been found, and exposes them
 * as final fields. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that already exists. The
 * short forms pass DataBindingUtil's default component on to the longer ones.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenranex.mup004.R;

public abstract class ActivityCenterAttentionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final Space spaceStatusBar;
    @NonNull
    public final SlidingTabLayout toolbar;
    @NonNull
    public final ViewPager viewPagerAttention;

    /**
     * The subclass finds each view and hands it in here, so these fields stay fixed for the
     * binding's lifetime; localFieldCount goes straight to ViewDataBinding unchanged.
     */
    protected ActivityCenterAttentionBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgBack, Space spaceStatusBar, SlidingTabLayout toolbar, ViewPager viewPagerAttention) {
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.spaceStatusBar = spaceStatusBar;
        this.toolbar = toolbar;
        this.viewPagerAttention = viewPagerAttention;
    }

    @NonNull
    public static ActivityCenterAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCenterAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCenterAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCenterAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_center_attention, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCenterAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached, and the root's
        // XML layout_ attributes are not resolved against any parent, so the caller must add
        // getRoot() to a container itself.
        return (ActivityCenterAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_center_attention, null, false, component);
    }

    public static ActivityCenterAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCenterAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating a new one; the cast assumes the view was
        // inflated from activity_center_attention.
        return (ActivityCenterAttentionBinding) ViewDataBinding.bind(component, view, R.layout.activity_center_attention);
    }
}
