/*
 * Declares the binding class for the `fragment_fuli` layout. It holds final references to its many
 * views plus two bindable variables, a welfare `DataBean` and a `Welf`. Subclasses, such as the
 * Impl shown, supply the setters and the binding logic; this class only stores the references and
 * returns the variables. The static `inflate` and `bind` factories all end in
 * `ViewDataBinding.inflateInternal` or `bind` with layout `R.layout.fragment_fuli`. The
 * non-deprecated overloads fill in `DataBindingUtil.getDefaultComponent()` as the component.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.welfare.DataBean;
import com.fenranex.mup004.view.impl.welfare.Welf;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFuliBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bgImg;

    @NonNull
    public final TextView bookHand;

    @NonNull
    public final TextView btnMycanyu;

    @NonNull
    public final ImageView currentjifenFulishe;

    @NonNull
    public final ImageView imgBackTight;

    @NonNull
    public final ImageView mycanjiaFulishe;

    @NonNull
    public final NestedScrollView nestScroll;

    @NonNull
    public final RecyclerView notice;

    @NonNull
    public final TextView nums;

    @NonNull
    public final RelativeLayout rlTopLayout;

    @NonNull
    public final RecyclerView rvHuodongFulishe;

    @NonNull
    public final RecyclerView rvShaiFulishe;

    @NonNull
    public final TextView scoreGo;

    @NonNull
    public final TextView scoreGoPoint;

    @NonNull
    public final RelativeLayout signDay;

    @NonNull
    public final TextView signDayPoint;

    @NonNull
    public final TextView signDayTt;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final RelativeLayout swFulishe;

    @NonNull
    public final TextView titleFuli;

    @NonNull
    public final RelativeLayout titleOld;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout top;

    @NonNull
    public final TextView tvTitleAction;

    @NonNull
    public final TextView tvTitleNotice;

    @NonNull
    public final TextView tvTitleShow;

    /**
     * The subclass setter assigns this field. `getNewBaseDataInfo` returns it, so it is null until
     * that setter runs.
     */
    @Bindable
    protected DataBean mNewBaseDataInfo;
    /**
     * The subclass setter assigns this field. `getNewWelfInfo` returns it, and it stays null until
     * set.
     */
    @Bindable
    protected Welf mNewWelfInfo;

    /**
     * The views arrive already resolved from the subclass's bindings array and are only stored
     * here. `_localFieldCount` tells the base class how many observed fields to track; the Impl
     * shown passes 0.
     */
    protected FragmentFuliBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bgImg, TextView bookHand, TextView btnMycanyu, ImageView currentjifenFulishe,
            ImageView imgBackTight, ImageView mycanjiaFulishe, NestedScrollView nestScroll,
            RecyclerView notice, TextView nums, RelativeLayout rlTopLayout,
            RecyclerView rvHuodongFulishe, RecyclerView rvShaiFulishe, TextView scoreGo,
            TextView scoreGoPoint, RelativeLayout signDay, TextView signDayPoint,
            TextView signDayTt, SmartRefreshLayout smartRefresh, RelativeLayout swFulishe,
            TextView titleFuli, RelativeLayout titleOld, TextView titleView, FrameLayout top,
            TextView tvTitleAction, TextView tvTitleNotice, TextView tvTitleShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImg = bgImg;
        this.bookHand = bookHand;
        this.btnMycanyu = btnMycanyu;
        this.currentjifenFulishe = currentjifenFulishe;
        this.imgBackTight = imgBackTight;
        this.mycanjiaFulishe = mycanjiaFulishe;
        this.nestScroll = nestScroll;
        this.notice = notice;
        this.nums = nums;
        this.rlTopLayout = rlTopLayout;
        this.rvHuodongFulishe = rvHuodongFulishe;
        this.rvShaiFulishe = rvShaiFulishe;
        this.scoreGo = scoreGo;
        this.scoreGoPoint = scoreGoPoint;
        this.signDay = signDay;
        this.signDayPoint = signDayPoint;
        this.signDayTt = signDayTt;
        this.smartRefresh = smartRefresh;
        this.swFulishe = swFulishe;
        this.titleFuli = titleFuli;
        this.titleOld = titleOld;
        this.titleView = titleView;
        this.top = top;
        this.tvTitleAction = tvTitleAction;
        this.tvTitleNotice = tvTitleNotice;
        this.tvTitleShow = tvTitleShow;
    }

    /**
     * The subclass implements this, so setting a value can also mark the binding dirty and request
     * a rebind.
     */
    public abstract void setNewBaseDataInfo(@Nullable DataBean newBaseDataInfo);

    @Nullable
    public DataBean getNewBaseDataInfo() {
        return mNewBaseDataInfo;
    }

    /**
     * The subclass implements this, so the subclass alone decides whether a new value triggers a
     * rebind.
     */
    public abstract void setNewWelfInfo(@Nullable Welf newWelfInfo);

    @Nullable
    public Welf getNewWelfInfo() {
        return mNewWelfInfo;
    }

    /**
     * Uses the default binding component. `root` and `attachToRoot` keep their usual
     * `LayoutInflater` meaning.
     */
    @NonNull
    public static FragmentFuliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching. The caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static FragmentFuliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the next are the only paths that reach `inflateInternal` with the layout
     * id. The others delegate to them.
     */
    @Deprecated
    @NonNull
    public static FragmentFuliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFuliBinding>inflateInternal(inflater, R.layout.fragment_fuli, root, attachToRoot, component);
    }

    /**
     * Equivalent to calling the four-argument overload with a null root and `attachToRoot` false.
     */
    @NonNull
    @Deprecated
    public static FragmentFuliBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFuliBinding>inflateInternal(inflater, R.layout.fragment_fuli, null, false, component);
    }

    /**
     * Binds an existing view with the default component instead of inflating a new one.
     */
    public static FragmentFuliBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFuliBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on `view` being the root of a `fragment_fuli` layout.
        return (FragmentFuliBinding)bind(component, view, R.layout.fragment_fuli);
    }
}
