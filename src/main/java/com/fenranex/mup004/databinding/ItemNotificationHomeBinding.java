/*
 * Exposes the six views of item_notification_home as final public fields: a round head portrait, a
 * message image, and content, notice-count, time and title texts. A concrete subclass finds these
 * views and passes them to the protected constructor, so the fields are set exactly once per
 * binding. The static bind and inflate overloads all resolve to the item_notification_home
 * resource id. The overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated forms that take one.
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

public abstract class ItemNotificationHomeBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView circleIvHeadPortrait;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNoticeNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView vItemMessage;

    /**
     * The parameter order here fixes which view each field receives. A subclass that passes views
     * out of order would put, for example, the time text into tvContent without any error, since
     * both are TextView.
     */
    protected ItemNotificationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView circleIvHeadPortrait, TextView tvContent, TextView tvNoticeNum, TextView tvTime,
        TextView tvTitle, ImageView vItemMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIvHeadPortrait = circleIvHeadPortrait;
        this.tvContent = tvContent;
        this.tvNoticeNum = tvNoticeNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vItemMessage = vItemMessage;
    }

    /**
     * Uses the default component, so it behaves like the deprecated overload called with
     * DataBindingUtil.getDefaultComponent().
     */
    public static ItemNotificationHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNotificationHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationHomeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view has to belong to item_notification_home, because the binding found for it is
        // cast to this type.
        return (ItemNotificationHomeBinding) bind(component, view, R.layout.item_notification_home);
    }

    @Deprecated
    @NonNull
    public static ItemNotificationHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root during inflation, and the
        // binding still refers to the inflated layout's own root view.
        return inflateInternal(inflater, R.layout.item_notification_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotificationHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotificationHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving layout params and placement to the
        // caller.
        return inflateInternal(inflater, R.layout.item_notification_home, null, false, component);
    }
}
