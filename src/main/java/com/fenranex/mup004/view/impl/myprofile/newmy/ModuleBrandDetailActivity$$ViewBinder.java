/*
 * Wires ModuleBrandDetailActivity's view fields to its layout. bind looks up each of 21 ids in the
 * source through ButterKnife's Finder, casts each view to the field's declared type and stores it
 * on the target. unbind sets the same 21 fields back to null. bind has to run after the layout is
 * set, because every lookup is required, and unbind drops the view references again.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

/**
 * T is bounded by the activity type so its fields can be assigned directly, which means those
 * fields cannot be private because this separate class in the same package writes them.
 */
public class ModuleBrandDetailActivity$$ViewBinder<T extends ModuleBrandDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair below first finds the view and then casts
    // it. The quoted field name is the text ButterKnife puts in the exception when the id is
    // missing or the view has another type.
    View view;
    // A failing lookup throws and stops bind at that point, leaving the fields after it unset.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = (ImageView) finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.img_brand_icon1, "field 'imgBrandIcon1'");
    target.imgBrandIcon1 = (ImageView) finder.castView(view, R.id.img_brand_icon1, "field 'imgBrandIcon1'");
    view = finder.findRequiredView(source, R.id.tv_brand_c_name, "field 'tvBrandCName'");
    target.tvBrandCName = (TextView) finder.castView(view, R.id.tv_brand_c_name, "field 'tvBrandCName'");
    view = finder.findRequiredView(source, R.id.tv_brand_e_name, "field 'tvBrandEName'");
    target.tvBrandEName = (TextView) finder.castView(view, R.id.tv_brand_e_name, "field 'tvBrandEName'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = (TextView) finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.img_attention, "field 'imgAttention'");
    target.imgAttention = (ImageView) finder.castView(view, R.id.img_attention, "field 'imgAttention'");
    view = finder.findRequiredView(source, R.id.rv_hot_product, "field 'rvHotProduct'");
    target.rvHotProduct = (RecyclerView) finder.castView(view, R.id.rv_hot_product, "field 'rvHotProduct'");
    view = finder.findRequiredView(source, R.id.rv_mark_product, "field 'rvMarkProduct'");
    target.rvMarkProduct = (RecyclerView) finder.castView(view, R.id.rv_mark_product, "field 'rvMarkProduct'");
    view = finder.findRequiredView(source, R.id.rv_all_product, "field 'rvAllProduct'");
    target.rvAllProduct = (RecyclerView) finder.castView(view, R.id.rv_all_product, "field 'rvAllProduct'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.img_brand_icon, "field 'imgBrandIcon'");
    // Casts to CircleImageView from the shared common widget package, so the layout must declare
    // that class or a subclass for img_brand_icon rather than a plain ImageView.
    target.imgBrandIcon = (CircleImageView) finder.castView(view, R.id.img_brand_icon, "field 'imgBrandIcon'");
    view = finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'");
    target.tvBrandName = (TextView) finder.castView(view, R.id.tv_brand_name, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.sw_fulishe, "field 'swFulishe'");
    // sw_fulishe is the pull-to-refresh container whose listener reloads the brand detail.
    target.swFulishe = (SwipeRefreshLayout) finder.castView(view, R.id.sw_fulishe, "field 'swFulishe'");
    view = finder.findRequiredView(source, R.id.nestScroll, "field 'nestScroll'");
    // This is the scroll view whose position drives the title fade and the paging in the activity.
    target.nestScroll = (NestedScrollView) finder.castView(view, R.id.nestScroll, "field 'nestScroll'");
    view = finder.findRequiredView(source, R.id.space_status_bar, "field 'spaceStatusBar'");
    target.spaceStatusBar = (Space) finder.castView(view, R.id.space_status_bar, "field 'spaceStatusBar'");
    view = finder.findRequiredView(source, R.id.img_title_attention, "field 'imgTitleAttention'");
    target.imgTitleAttention = (ImageView) finder.castView(view, R.id.img_title_attention, "field 'imgTitleAttention'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout) finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.img_lan, "field 'imgLan'");
    target.imgLan = (ImageView) finder.castView(view, R.id.img_lan, "field 'imgLan'");
    view = finder.findRequiredView(source, R.id.rl_pin, "field 'rlPin'");
    // The activity toggles rl_pin and img_lan against each other: rl_pin is shown once data
    // arrives, and img_lan is shown again on failure.
    target.rlPin = (RelativeLayout) finder.castView(view, R.id.rl_pin, "field 'rlPin'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order, so the activity no longer references
    // its views; touching any of them afterwards gives a NullPointerException.
    target.imgHead = null;
    target.imgBrandIcon1 = null;
    target.tvBrandCName = null;
    target.tvBrandEName = null;
    target.tvDescribe = null;
    target.tvCompany = null;
    target.imgAttention = null;
    target.rvHotProduct = null;
    target.rvMarkProduct = null;
    target.rvAllProduct = null;
    target.imgBack = null;
    target.imgBrandIcon = null;
    target.tvBrandName = null;
    target.swFulishe = null;
    target.nestScroll = null;
    target.spaceStatusBar = null;
    target.imgTitleAttention = null;
    target.rlTitle = null;
    target.llTitle = null;
    target.imgLan = null;
    target.rlPin = null;
  }
}
