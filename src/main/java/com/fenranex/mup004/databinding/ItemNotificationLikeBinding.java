/*
 * Provides the six views of item_notification_like as final fields: a round head portrait, a
 * rounded content picture, and comment, text, time and title TextViews. The protected constructor
 * takes them in a fixed order from a concrete subclass that looks them up in the layout. Each
 * static bind and inflate overload reaches ViewDataBinding.bind or inflateInternal with the
 * item_notification_like resource id. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() along to the deprecated forms that take a component.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemNotificationLikeBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView circleIvHeadPortrait;
    @NonNull
    public final RoundedImageView ivContentPic;
    @NonNull
    public final TextView tvConment;
    @NonNull
    public final TextView tvNlText;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Four of the views share the TextView type, so only the argument position decides which text
     * ends up in tvConment, tvNlText, tvTime or tvTitle.
     */
    protected ItemNotificationLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView circleIvHeadPortrait, RoundedImageView ivContentPic, TextView tvConment,
        TextView tvNlText, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIvHeadPortrait = circleIvHeadPortrait;
        this.ivContentPic = ivContentPic;
        this.tvConment = tvConment;
        this.tvNlText = tvNlText;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Resolves the binding with the default component. The view is expected to be the root of an
     * item_notification_like tree.
     */
    public static ItemNotificationLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNotificationLikeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationLikeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts whatever binding the view resolves to, so a view from a different layout does not
        // produce this type.
        return (ItemNotificationLikeBinding) bind(component, view, R.layout.item_notification_like);
    }

    @Deprecated
    @NonNull
    public static ItemNotificationLikeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument can supply layout params for the new tree while attachToRoot false
        // keeps the tree detached, for example when a list adapter adds rows itself.
        return inflateInternal(inflater, R.layout.item_notification_like, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotificationLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotificationLikeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attaching: the caller receives a free-standing tree and its binding.
        return inflateInternal(inflater, R.layout.item_notification_like, null, false, component);
    }
}
