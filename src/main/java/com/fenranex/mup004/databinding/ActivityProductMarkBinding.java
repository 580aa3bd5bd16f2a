/*
 * Gives typed, final references to the fifteen id'd views of the activity_product_mark layout,
 * among them an EditText, a CustomRatingBar and a RecyclerView. Static factories inflate that
 * layout or bind a view already inflated from it. Unlike the makeup binding, it carries no view
 * model, so callers read and write the views directly. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_product_mark,
 * which returns a concrete subclass built through the protected constructor.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ratingbar.CustomRatingBar;

public abstract class ActivityProductMarkBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBackShow;

    @NonNull
    public final ImageView btnBackShow1;

    @NonNull
    public final TextView btnSendShow;

    /**
     * The only text input here. Its text is not copied into any binding field, so read it from the
     * view itself.
     */
    @NonNull
    public final EditText editTitleShow;

    @NonNull
    public final ImageView ivGoBuy;

    @NonNull
    public final ImageView ivNoBuy;

    /**
     * Typed as CustomRatingBar rather than a platform RatingBar, so rating calls go through that
     * class.
     */
    @NonNull
    public final CustomRatingBar rbStar;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final TextView spaceShow;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvLine1;

    @NonNull
    public final TextView tvMarkedName;

    @NonNull
    public final TextView tvView;

    /**
     * Arguments must follow this order. Seven TextViews and four ImageViews are among them, so
     * swapping two of the same type compiles but binds the wrong view.
     */
    protected ActivityProductMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBackShow, ImageView btnBackShow1, TextView btnSendShow, EditText editTitleShow,
        ImageView ivGoBuy, ImageView ivNoBuy, CustomRatingBar rbStar, RecyclerView recycleView,
        RelativeLayout relativeLayout2, TextView spaceShow, TextView tv1, TextView tv2, TextView tvLine1,
        TextView tvMarkedName, TextView tvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackShow = btnBackShow;
        this.btnBackShow1 = btnBackShow1;
        this.btnSendShow = btnSendShow;
        this.editTitleShow = editTitleShow;
        this.ivGoBuy = ivGoBuy;
        this.ivNoBuy = ivNoBuy;
        this.rbStar = rbStar;
        this.recycleView = recycleView;
        this.relativeLayout2 = relativeLayout2;
        this.spaceShow = spaceShow;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvLine1 = tvLine1;
        this.tvMarkedName = tvMarkedName;
        this.tvView = tvView;
    }

    @NonNull
    public static ActivityProductMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached (null root, attachToRoot false) with the default component; the caller
        // attaches the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant where the caller supplies the component; the layout id is fixed to
     * activity_product_mark.
     */
    @NonNull
    @Deprecated
    public static ActivityProductMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductMarkBinding>inflateInternal(inflater, R.layout.activity_product_mark, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityProductMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductMarkBinding>inflateInternal(inflater, R.layout.activity_product_mark, null, false, component);
    }

    /**
     * For a view already inflated from activity_product_mark; uses the default component.
     */
    public static ActivityProductMarkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the layout id passed belongs to this class.
        return (ActivityProductMarkBinding)bind(component, view, R.layout.activity_product_mark);
    }
}
