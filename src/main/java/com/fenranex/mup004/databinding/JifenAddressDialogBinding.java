/*
 * Gives typed access to the views of the jifen_address_dialog layout: thirteen public references,
 * including TextViews, two ImageViews, two plain View instances, a LinearLayout and a
 * RelativeLayout. It declares no bindable variables, so after inflation it serves only as typed
 * access to the views. The static inflate and bind factories pass the layout id to ViewDataBinding
 * and cast the result.
 */
package com.fenranex.mup004.databinding;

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

import com.fenranex.mup004.R;

public abstract class JifenAddressDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressDetail;
    @NonNull
    public final LinearLayout bottomSaifuli;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView commit;
    @NonNull
    public final ImageView img;
    /**
     * line and line1 are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final TextView namePhone;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final TextView select;
    @NonNull
    public final TextView title;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass the thirteen
     * views in exactly this order.
     */
    protected JifenAddressDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView addressDetail, LinearLayout bottomSaifuli, ImageView close, TextView commit, ImageView img, View line, View line1, TextView namePhone, TextView num, TextView price, RelativeLayout rel, TextView select, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.addressDetail = addressDetail;
        this.bottomSaifuli = bottomSaifuli;
        this.close = close;
        this.commit = commit;
        this.img = img;
        this.line = line;
        this.line1 = line1;
        this.namePhone = namePhone;
        this.num = num;
        this.price = price;
        this.rel = rel;
        this.select = select;
        this.title = title;
    }

    /**
     * The non-deprecated overloads forward the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static JifenAddressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JifenAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static JifenAddressDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JifenAddressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding inflateInternal builds, which is what makes the cast
        // hold.
        return ((JifenAddressDialogBinding)inflateInternal(inflater, R.layout.jifen_address_dialog, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static JifenAddressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller attaches the returned root.
        return ((JifenAddressDialogBinding)inflateInternal(inflater, R.layout.jifen_address_dialog, null, false, component));
    }

    @Deprecated
    public static JifenAddressDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a jifen_address_dialog layout, or the cast fails.
        return (JifenAddressDialogBinding)bind(component, view, R.layout.jifen_address_dialog);
    }
}
