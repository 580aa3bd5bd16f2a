/*
 * Gives typed access to the layout_title_album_show_create layout: five public views (two
 * ImageViews, two TextViews and a LinearLayout) plus two bindable variables, a ClickHelp and a
 * SelectPicViewModel. The setters are abstract, so a concrete subclass decides how storing each
 * variable refreshes the views, while the getters here just return the protected fields. Instances
 * come from the static inflate and bind factories, which pass the layout id to ViewDataBinding and
 * cast the result.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp;
import com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel;

public abstract class LayoutTitleAlbumShowCreateBinding extends ViewDataBinding {
    /**
     * Both variables start null and change only through the abstract setters, so either getter can
     * return null.
     */
    @Bindable
    protected ClickHelp mClickHelp;
    @Bindable
    protected SelectPicViewModel mViewModel;

    @NonNull
    public final ImageView btnBackPic;
    @NonNull
    public final ImageView imageArrowTitleShowCreate;
    @NonNull
    public final TextView imageNextTitleShowCreate;
    @NonNull
    public final LinearLayout layoutTitlePic;
    @NonNull
    public final TextView textTitleShowCreate;

    /**
     * Each view is stored in the field of the same name, so a subclass must pass them in this
     * parameter order.
     */
    protected LayoutTitleAlbumShowCreateBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnBackPic, ImageView imageArrowTitleShowCreate, TextView imageNextTitleShowCreate, LinearLayout layoutTitlePic, TextView textTitleShowCreate) {
        super(bindingComponent, root, localFieldCount);
        this.btnBackPic = btnBackPic;
        this.imageArrowTitleShowCreate = imageArrowTitleShowCreate;
        this.imageNextTitleShowCreate = imageNextTitleShowCreate;
        this.layoutTitlePic = layoutTitlePic;
        this.textTitleShowCreate = textTitleShowCreate;
    }

    /**
     * Abstract, so the subclass decides whether setting this variable requests a rebind.
     */
    public abstract void setClickHelp(@Nullable ClickHelp ClickHelp);

    @Nullable
    public ClickHelp getClickHelp() {
        return mClickHelp;
    }

    public abstract void setViewModel(@Nullable SelectPicViewModel ViewModel);

    @Nullable
    public SelectPicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutTitleAlbumShowCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). Prefer these overloads to the
        // deprecated ones.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleAlbumShowCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleAlbumShowCreateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTitleAlbumShowCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding inflateInternal builds, so the cast holds.
        return ((LayoutTitleAlbumShowCreateBinding)inflateInternal(inflater, R.layout.layout_title_album_show_create, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static LayoutTitleAlbumShowCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the root
        // view.
        return ((LayoutTitleAlbumShowCreateBinding)inflateInternal(inflater, R.layout.layout_title_album_show_create, null, false, component));
    }

    @Deprecated
    public static LayoutTitleAlbumShowCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_title_album_show_create layout, or the cast fails.
        return (LayoutTitleAlbumShowCreateBinding)bind(component, view, R.layout.layout_title_album_show_create);
    }
}
