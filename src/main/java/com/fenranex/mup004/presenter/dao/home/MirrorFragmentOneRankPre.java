/*
 * Contract for the beauty ranking screen: four loads with no parameters (banner, global brands,
 * single makeup and beauty), plus the callback setter that collects their results.
 */
package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * 功能：美妆榜 接口
 */
public interface MirrorFragmentOneRankPre {
    void getBannerImagePath();
    void getGlobalBrandsData();
    void getSingleMakeupData();
    void getBeautyData();
    //获取所有请求的结果
    void setResponseCallback(ResponseCallback responseCallback);
}
