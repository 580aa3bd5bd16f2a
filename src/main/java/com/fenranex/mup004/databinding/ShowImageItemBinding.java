/*
 * Typed holder for the eleven views of the show_image_item layout, plus static factories that
 * inflate that layout or bind to a view already inflated from it. The views include two
 * RoundImageViews, several ImageViews, an EditText and the containers around them. Overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one, and those call ViewDataBinding.inflateInternal or bind with R.layout.show_image_item. The
 * subclass looks the views up and hands them to the protected constructor, which stores each one
 * once in a final field.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public abstract class ShowImageItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImageShowItem;

    @NonNull
    public final EditText editAddShowItem;

    @NonNull
    public final FrameLayout fragmelayoutAddImageShowItem;

    @NonNull
    public final RoundImageView imagePreviewShowItem;

    @NonNull
    public final RoundImageView imageShowItem;

    @NonNull
    public final ImageView imgDeleteImage;

    /**
     * Typed as a plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View imgDeleteImageV;

    @NonNull
    public final ImageView imgEditImageShowItem;

    @NonNull
    public final ImageView imgSettingFengmian;

    @NonNull
    public final LinearLayout layoutAddImageShowItem;

    @NonNull
    public final TextView shadowImageShowItem;

    /**
     * Parameters are in alphabetical order by field name, which differs from the slot order in the
     * subclass's id table, so each argument has to be matched to its slot by id.
     */
    protected ShowImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImageShowItem, EditText editAddShowItem, FrameLayout fragmelayoutAddImageShowItem
        , RoundImageView imagePreviewShowItem, RoundImageView imageShowItem
        , ImageView imgDeleteImage, View imgDeleteImageV, ImageView imgEditImageShowItem
        , ImageView imgSettingFengmian, LinearLayout layoutAddImageShowItem, TextView shadowImageShowItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImageShowItem = coverImageShowItem;
        this.editAddShowItem = editAddShowItem;
        this.fragmelayoutAddImageShowItem = fragmelayoutAddImageShowItem;
        this.imagePreviewShowItem = imagePreviewShowItem;
        this.imageShowItem = imageShowItem;
        this.imgDeleteImage = imgDeleteImage;
        this.imgDeleteImageV = imgDeleteImageV;
        this.imgEditImageShowItem = imgEditImageShowItem;
        this.imgSettingFengmian = imgSettingFengmian;
        this.layoutAddImageShowItem = layoutAddImageShowItem;
        this.shadowImageShowItem = shadowImageShowItem;
    }

    @NonNull
    public static ShowImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ShowImageItemBinding>inflateInternal(inflater, R.layout.show_image_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShowImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent, so the root view gets no container layout parameters and is
        // left unattached.
        return ViewDataBinding.<ShowImageItemBinding>inflateInternal(inflater, R.layout.show_image_item, null, false, component);
    }

    public static ShowImageItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from show_image_item and casts the result to this
        // type.
        return (ShowImageItemBinding)bind(component, view, R.layout.show_image_item);
    }
}
