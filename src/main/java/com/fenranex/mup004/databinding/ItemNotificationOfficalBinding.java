/*
 * Holds the four views of item_notification_offical: a round head portrait, a rounded image, a
 * message text and a time text. A concrete subclass supplies them once through the protected
 * constructor, and they stay in final public fields. The static bind and inflate overloads all end
 * with the item_notification_offical resource id. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

public abstract class ItemNotificationOfficalBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView circleIvHeadPortrait;
    @NonNull
    public final RoundedImageView roundImg;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTime;

    /**
     * The fields receive the views in the given argument order, and _localFieldCount is handed to
     * ViewDataBinding as the number of observed fields.
     */
    protected ItemNotificationOfficalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView circleIvHeadPortrait, RoundedImageView roundImg, TextView tvMessage,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIvHeadPortrait = circleIvHeadPortrait;
        this.roundImg = roundImg;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    /**
     * Same as the deprecated bind with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ItemNotificationOfficalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNotificationOfficalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationOfficalBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Works only for views inflated from item_notification_offical, since the result is cast
        // to this type.
        return (ItemNotificationOfficalBinding) bind(component, view, R.layout.item_notification_offical);
    }

    @Deprecated
    @NonNull
    public static ItemNotificationOfficalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. false only lets root shape its layout
        // params.
        return inflateInternal(inflater, R.layout.item_notification_offical, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotificationOfficalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotificationOfficalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the returned tree is unattached and has no parent layout params.
        return inflateInternal(inflater, R.layout.item_notification_offical, null, false, component);
    }
}
