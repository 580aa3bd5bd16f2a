/*
 * Binds each HomeRecommendData to one item_home_hot_new4 card by handing it to the card's
 * HomeHotItemNew4Panel1 view, and the LoadMoreModule interface gives the adapter paged loading.
 */
package com.example.home.hot;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.example.home.hot.bean.HomeRecommendData;
import com.example.home.hot.view.HomeHotItemNew4Panel1;

/**
 * 全新列表卡片样式
 */
public class HomeHotListNew4Adapter extends BaseQuickAdapter<HomeRecommendData, BaseViewHolder> implements LoadMoreModule {

    public HomeHotListNew4Adapter() {
        super(R.layout.item_home_hot_new4);
    }


    /**
     * This runs on every bind, including binds of recycled views, so the uninterested container is
     * hidden again each time a card is shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendData itemBean) {
        HomeHotItemNew4Panel1 homeHotItemPanel = helper.getView(R.id.panel1_item_home_hot);
        homeHotItemPanel.setData(itemBean);
        helper.getView(R.id.container_uninterested_item_home_hot).setVisibility(View.GONE);
    }
}
