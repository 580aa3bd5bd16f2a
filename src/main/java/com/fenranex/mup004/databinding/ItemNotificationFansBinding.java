/*
 * Gives typed access to the five views of the item_notification_fans layout: a round head
 * portrait, an operation image, and title, comment and time texts. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with this layout's resource id. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones
 * that take a component. A concrete subclass locates the views and hands them to the protected
 * constructor, which stores them in final fields that callers fill in directly.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public abstract class ItemNotificationFansBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView circleIvHeadPortrait;
    @NonNull
    public final ImageView ivOperation;
    @NonNull
    public final TextView tvConment;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Each view argument must already be the instance from the inflated layout. The fields are
     * final, so they are set once here and never swapped. _localFieldCount goes to ViewDataBinding
     * as the number of observed fields.
     */
    protected ItemNotificationFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView circleIvHeadPortrait, ImageView ivOperation, TextView tvConment, TextView tvTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIvHeadPortrait = circleIvHeadPortrait;
        this.ivOperation = ivOperation;
        this.tvConment = tvConment;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Equivalent to bind(view, DataBindingUtil.getDefaultComponent()), so any component set
     * globally on DataBindingUtil applies here.
     */
    public static ItemNotificationFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNotificationFansBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationFansBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from item_notification_fans, because the binding returned for it is
        // cast to this type.
        return (ItemNotificationFansBinding) bind(component, view, R.layout.item_notification_fans);
    }

    @Deprecated
    @NonNull
    public static ItemNotificationFansBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_notification_fans, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotificationFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotificationFansBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and without
        // parent layout params. Adding it to a container is left to the caller.
        return inflateInternal(inflater, R.layout.item_notification_fans, null, false, component);
    }
}
