/*
 * Gives typed access to the item_welfare_home_test_action layout: five public views (a rounded
 * title image and four TextViews) that the constructor fills in once, plus one bindable adapter
 * variable. Callers get an instance from the static inflate or bind factories, which pass the
 * layout resource id to the ViewDataBinding helpers and cast the result. The concrete subclass
 * supplies setAdapter.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.welfare.WelfareTestActionAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemWelfareHomeTestActionBinding extends ViewDataBinding {
    /**
     * Changed only through setAdapter and returned by getAdapter; it may be null.
     */
    @Bindable
    protected WelfareTestActionAdapter mAdapter;

    @NonNull
    public final RoundedImageView imgTitle;
    @NonNull
    public final TextView tvRemind;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleName;

    /**
     * localFieldCount is passed on unchanged. Each view argument is stored in the field of the
     * same name, so callers must keep this parameter order.
     */
    protected ItemWelfareHomeTestActionBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView imgTitle, TextView tvRemind, TextView tvText, TextView tvTitle, TextView tvTitleName) {
        super(bindingComponent, root, localFieldCount);
        this.imgTitle = imgTitle;
        this.tvRemind = tvRemind;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.tvTitleName = tvTitleName;
    }

    /**
     * Abstract, so the concrete class decides what storing the adapter triggers; setVariable
     * routes the adapter id here.
     */
    public abstract void setAdapter(@Nullable WelfareTestActionAdapter Adapter);

    @Nullable
    public WelfareTestActionAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The three non-deprecated entry points forward the component from androidx.databinding.DataBindingUtil.getDefaultComponent()
     * to the deprecated overloads below.
     */
    @NonNull
    public static ItemWelfareHomeTestActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareHomeTestActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemWelfareHomeTestActionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWelfareHomeTestActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which binding to build, and the cast holds because
        // that id is fixed to this layout.
        return ((ItemWelfareHomeTestActionBinding)inflateInternal(inflater, R.layout.item_welfare_home_test_action, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ItemWelfareHomeTestActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return ((ItemWelfareHomeTestActionBinding)inflateInternal(inflater, R.layout.item_welfare_home_test_action, null, false, component));
    }

    @Deprecated
    public static ItemWelfareHomeTestActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the view must come from this layout for the cast
        // to succeed.
        return (ItemWelfareHomeTestActionBinding)bind(component, view, R.layout.item_welfare_home_test_action);
    }
}
