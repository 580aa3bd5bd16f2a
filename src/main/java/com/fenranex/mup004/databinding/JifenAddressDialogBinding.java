package com.fenranex.mup004.databinding;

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

import com.fenranex.mup004.R;

/**
 * Binding for jifen_address_dialog. It exposes thirteen views as fields and has no variables, so
 * it has no setters or getters.
 */
public abstract class JifenAddressDialogBinding extends ViewDataBinding {
    @g0
    public final TextView addressDetail;
    @g0
    public final LinearLayout bottomSaifuli;
    @g0
    public final ImageView close;
    @g0
    public final TextView commit;
    @g0
    public final ImageView img;
    @g0
    public final View line;
    @g0
    public final View line1;
    @g0
    public final TextView namePhone;
    @g0
    public final TextView num;
    @g0
    public final TextView price;
    @g0
    public final RelativeLayout rel;
    @g0
    public final TextView select;
    @g0
    public final TextView title;

    /**
     * The subclass fills these parameters by slot index, not by name. Swapping two same-typed
     * TextViews or Views still compiles but binds the wrong views.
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
     * The non-deprecated overloads forward the component from androidx.databinding.m.i().
     */
    @g0
    public static JifenAddressDialogBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @g0
    public static JifenAddressDialogBinding inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m.i());
    }

    public static JifenAddressDialogBinding bind(@g0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    @g0
    public static JifenAddressDialogBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
        // The layout id must stay identical in all three deprecated overloads, or inflate and bind
        // disagree on the layout.
        return ((JifenAddressDialogBinding)inflateInternal(inflater, R.layout.jifen_address_dialog, root, attachToRoot, component));
    }

    @Deprecated
    @g0
    public static JifenAddressDialogBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        // There is no parent, so the root's layout_ attributes are ignored. Use the overload with
        // a root when those attributes are needed.
        return ((JifenAddressDialogBinding)inflateInternal(inflater, R.layout.jifen_address_dialog, null, false, component));
    }

    @Deprecated
    public static JifenAddressDialogBinding bind(@g0 View view, @h0 Object component) {
        return (JifenAddressDialogBinding)bind(component, view, R.layout.jifen_address_dialog);
    }
}
