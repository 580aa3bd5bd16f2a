/*
 * Gives typed access to the views of the activity_module_brand_detail layout, whose root is a
 * SwipeRefreshLayout with a NestedScrollView, three RecyclerViews, images and text views below it.
 * Both inflate overloads read that layout and pass the root to bind. bind resolves every required
 * view by id in declaration order and either returns a fully populated instance or throws
 * NullPointerException for the first id it cannot find. Two image fields use widget classes from
 * com.branetro.common.widget, so the layout must hold views of those classes, or subclasses, under
 * those ids. The root is exposed both through getRoot and through swFulishe.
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
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;
import com.branetro.common.widget.RoundImageView;

/**
 * Instances come only from bind through the private constructor, and every field is final, so each
 * reference is set once and is non-null.
 */
public final class ActivityModuleBrandDetailBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView imgAttention;

    @NonNull
    public final ImageView imgBack;

    /**
     * Typed as CircleImageView, so the lookup in bind requires the view under img_brand_icon to be
     * that class or a subclass.
     */
    @NonNull
    public final CircleImageView imgBrandIcon;

    @NonNull
    public final RoundImageView imgBrandIcon1;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgLan;

    @NonNull
    public final ImageView imgTitleAttention;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final NestedScrollView nestScroll;

    @NonNull
    public final RelativeLayout rlPin;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvAllProduct;

    @NonNull
    public final RecyclerView rvHotProduct;

    @NonNull
    public final RecyclerView rvMarkProduct;

    @NonNull
    public final Space spaceStatusBar;

    /**
     * bind does not look this view up; it assigns the root itself here.
     */
    @NonNull
    public final SwipeRefreshLayout swFulishe;

    @NonNull
    public final TextView tvBrandCName;

    @NonNull
    public final TextView tvBrandEName;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvDescribe;

    /**
     * Takes the views in field order. bind is the only caller, and it passes the root both as
     * rootView and as swFulishe.
     */
    private ActivityModuleBrandDetailBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView imgAttention,
            @NonNull ImageView imgBack, @NonNull CircleImageView imgBrandIcon,
            @NonNull RoundImageView imgBrandIcon1, @NonNull ImageView imgHead,
            @NonNull ImageView imgLan, @NonNull ImageView imgTitleAttention, @NonNull LinearLayout llTitle,
            @NonNull NestedScrollView nestScroll, @NonNull RelativeLayout rlPin,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAllProduct,
            @NonNull RecyclerView rvHotProduct, @NonNull RecyclerView rvMarkProduct,
            @NonNull Space spaceStatusBar, @NonNull SwipeRefreshLayout swFulishe,
            @NonNull TextView tvBrandCName, @NonNull TextView tvBrandEName,
            @NonNull TextView tvBrandName, @NonNull TextView tvCompany, @NonNull TextView tvDescribe) {
        this.rootView = rootView;
        this.imgAttention = imgAttention;
        this.imgBack = imgBack;
        this.imgBrandIcon = imgBrandIcon;
        this.imgBrandIcon1 = imgBrandIcon1;
        this.imgHead = imgHead;
        this.imgLan = imgLan;
        this.imgTitleAttention = imgTitleAttention;
        this.llTitle = llTitle;
        this.nestScroll = nestScroll;
        this.rlPin = rlPin;
        this.rlTitle = rlTitle;
        this.rvAllProduct = rvAllProduct;
        this.rvHotProduct = rvHotProduct;
        this.rvMarkProduct = rvMarkProduct;
        this.spaceStatusBar = spaceStatusBar;
        this.swFulishe = swFulishe;
        this.tvBrandCName = tvBrandCName;
        this.tvBrandEName = tvBrandEName;
        this.tvBrandName = tvBrandName;
        this.tvCompany = tvCompany;
        this.tvDescribe = tvDescribe;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModuleBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root has no parent. The caller must place
        // it, for example through setContentView or addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModuleBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout root itself, which bind needs.
        // Attaching, when asked for, is done separately below.
        View root = inflater.inflate(R.layout.activity_module_brand_detail, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModuleBrandDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before every lookup. After a break it still holds the id of the lookup
        // that failed, so the code after this block can report it.
        missingId: {
            id = R.id.img_attention;
            ImageView imgAttention = ViewBindings.findChildViewById(rootView, id);
            if (imgAttention == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_brand_icon;
            // The assignment casts the result to CircleImageView. A plain ImageView under
            // img_brand_icon therefore gives a ClassCastException rather than the missing-view
            // error.
            CircleImageView imgBrandIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBrandIcon == null) {
                break missingId;
            }

            id = R.id.img_brand_icon1;
            RoundImageView imgBrandIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (imgBrandIcon1 == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_lan;
            ImageView imgLan = ViewBindings.findChildViewById(rootView, id);
            if (imgLan == null) {
                break missingId;
            }

            id = R.id.img_title_attention;
            ImageView imgTitleAttention = ViewBindings.findChildViewById(rootView, id);
            if (imgTitleAttention == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.nestScroll;
            NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestScroll == null) {
                break missingId;
            }

            id = R.id.rl_pin;
            RelativeLayout rlPin = ViewBindings.findChildViewById(rootView, id);
            if (rlPin == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_all_product;
            RecyclerView rvAllProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvAllProduct == null) {
                break missingId;
            }

            id = R.id.rv_hot_product;
            RecyclerView rvHotProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvHotProduct == null) {
                break missingId;
            }

            id = R.id.rv_mark_product;
            // The three RecyclerViews are resolved in the order all, hot, mark. If several are
            // missing, the first of these in that order is the one reported.
            RecyclerView rvMarkProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvMarkProduct == null) {
                break missingId;
            }

            id = R.id.space_status_bar;
            Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (spaceStatusBar == null) {
                break missingId;
            }

            // No lookup happens here: the root is the view bind starts from, so it is used
            // directly. The cast throws ClassCastException if the root is not a
            // SwipeRefreshLayout. That happens before the text views are checked, so a wrong root
            // together with a missing tv_describe reports the cast failure.
            SwipeRefreshLayout swFulishe = (SwipeRefreshLayout) rootView;

            id = R.id.tv_brand_c_name;
            TextView tvBrandCName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandCName == null) {
                break missingId;
            }

            id = R.id.tv_brand_e_name;
            TextView tvBrandEName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandEName == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            // Casting rootView again cannot fail here, because the same cast already succeeded for
            // swFulishe.
            return new ActivityModuleBrandDetailBinding((SwipeRefreshLayout) rootView, imgAttention, imgBack,
                    imgBrandIcon, imgBrandIcon1, imgHead, imgLan, imgTitleAttention, llTitle, nestScroll,
                    rlPin, rlTitle, rvAllProduct, rvHotProduct, rvMarkProduct, spaceStatusBar, swFulishe,
                    tvBrandCName, tvBrandEName, tvBrandName, tvCompany, tvDescribe);
        }
        // For example, a missing tv_describe produces "Missing required view with ID:
        // com.fenranex.mup004:id/tv_describe".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding keeps every field non-null for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
