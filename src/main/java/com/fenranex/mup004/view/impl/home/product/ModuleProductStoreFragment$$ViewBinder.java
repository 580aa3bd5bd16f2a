/*
 * Copies the fragment's annotated view fields from the inflated layout and clears them again when
 * the view is torn down. bind looks up each id through the finder, which requires the view to
 * exist, and casts it to the field's declared type before assigning it on the target. unbind sets
 * the same fifteen fields back to null. The fragment calls bind right after inflating its layout
 * and unbind from onDestroyView, so the fields are non-null only between those two calls.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.BannerDot;
import com.fenranex.mup004.customview.banner.BannerPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ModuleProductStoreFragment$$ViewBinder<T extends ModuleProductStoreFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a quoted description of the field, which ButterKnife puts in the error it
     * raises when the id is not in the layout. Any missing view therefore stops binding at that
     * lookup rather than leaving a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.view_top_space, "field 'viewTopSpace'");
      // No cast is done here because the field is a plain View, so the found view can be assigned
      // as it is.
      target.viewTopSpace = view;
      view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
      // castView converts the found View to the field's type, such as ImageView here. It fails
      // with the same description if the layout holds a different view class under this id.
      target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
      view = finder.findRequiredView(source, R.id.banner_pager, "field 'bannerPager'");
      target.bannerPager = finder.castView(view, R.id.banner_pager, "field 'bannerPager'");
      view = finder.findRequiredView(source, R.id.banner_dot, "field 'bannerDot'");
      target.bannerDot = finder.castView(view, R.id.banner_dot, "field 'bannerDot'");
      view = finder.findRequiredView(source, R.id.rv_category, "field 'rvCategory'");
      target.rvCategory = finder.castView(view, R.id.rv_category, "field 'rvCategory'");
      view = finder.findRequiredView(source, R.id.rv_rank, "field 'rvRank'");
      target.rvRank = finder.castView(view, R.id.rv_rank, "field 'rvRank'");
      view = finder.findRequiredView(source, R.id.rv_product, "field 'rvProduct'");
      target.rvProduct = finder.castView(view, R.id.rv_product, "field 'rvProduct'");
      view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum'");
      target.tvProductNum = finder.castView(view, R.id.tv_product_num, "field 'tvProductNum'");
      view = finder.findRequiredView(source, R.id.nsv_pro, "field 'nsvPro'");
      target.nsvPro = finder.castView(view, R.id.nsv_pro, "field 'nsvPro'");
      view = finder.findRequiredView(source, R.id.sw_fulishe, "field 'swFulishe'");
      target.swFulishe = finder.castView(view, R.id.sw_fulishe, "field 'swFulishe'");
      view = finder.findRequiredView(source, R.id.tv_pager_title, "field 'tvPagerTitle'");
      target.tvPagerTitle = finder.castView(view, R.id.tv_pager_title, "field 'tvPagerTitle'");
      view = finder.findRequiredView(source, R.id.ll_sulan, "field 'llSulan'");
      target.llSulan = finder.castView(view, R.id.ll_sulan, "field 'llSulan'");
      view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
      target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
      view = finder.findRequiredView(source, R.id.tv_num_text, "field 'tvNumText'");
      target.tvNumText = finder.castView(view, R.id.tv_num_text, "field 'tvNumText'");
      view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
      target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    }

    /**
     * Nulls every field that bind set, so the fragment keeps no references to views after its view
     * hierarchy is gone. This is why the fragment's response callback checks some of these fields
     * for null before using them.
     */
    @Override public void unbind(T target) {
      target.viewTopSpace = null;
      target.ivSearch = null;
      target.bannerPager = null;
      target.bannerDot = null;
      target.rvCategory = null;
      target.rvRank = null;
      target.rvProduct = null;
      target.tvProductNum = null;
      target.nsvPro = null;
      target.swFulishe = null;
      target.tvPagerTitle = null;
      target.llSulan = null;
      target.tvScore = null;
      target.tvNumText = null;
      target.tvRank = null;
    }
  }
