package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ratingbar.CustomRatingBar;

/**
 * Typed handle on the views of R.layout.activity_product_mark. The layout declares no variables,
 * so there is no view model accessor.
 */
public abstract class ActivityProductMarkBinding extends ViewDataBinding {

    @g0
    public final ImageView btnBackShow;

    @g0
    public final ImageView btnBackShow1;

    @g0
    public final TextView btnSendShow;

    @g0
    public final EditText editTitleShow;

    @g0
    public final ImageView ivGoBuy;

    @g0
    public final ImageView ivNoBuy;

    @g0
    public final CustomRatingBar rbStar;

    @g0
    public final RecyclerView recycleView;

    @g0
    public final RelativeLayout relativeLayout2;

    @g0
    public final TextView spaceShow;

    @g0
    public final TextView tv1;

    @g0
    public final TextView tv2;

    @g0
    public final TextView tvLine1;

    @g0
    public final TextView tvMarkedName;

    @g0
    public final TextView tvView;

    /**
     * Parameter order must match the slot order the subclass constructor passes views in, or
     * fields get the wrong views.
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

    @g0
    public static ActivityProductMarkBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload, using the component from androidx.databinding.m.i().
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @g0
    public static ActivityProductMarkBinding inflate(@g0 LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller attaches the returned root.
        return inflate(inflater, androidx.databinding.m.i());
    }

    @g0
    @Deprecated
    public static ActivityProductMarkBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
        boolean attachToRoot, @h0 Object component) {
        return ViewDataBinding.<ActivityProductMarkBinding>inflateInternal(inflater, R.layout.activity_product_mark, root, attachToRoot, component);
    }

    @g0
    @Deprecated
    public static ActivityProductMarkBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        return ViewDataBinding.<ActivityProductMarkBinding>inflateInternal(inflater, R.layout.activity_product_mark, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_product_mark layout.
     */
    public static ActivityProductMarkBinding bind(@g0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    public static ActivityProductMarkBinding bind(@g0 View view, @h0 Object component) {
        return (ActivityProductMarkBinding)bind(component, view, R.layout.activity_product_mark);
    }
}
