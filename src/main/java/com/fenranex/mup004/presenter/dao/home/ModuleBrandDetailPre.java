/*
 * Declares a brand detail page's requests: detail, paged product list, a delete and a like.
 */
package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * 功能：点击banner后品牌详情页接口
 */
public interface ModuleBrandDetailPre {
    void onBrandDetaile(String typeThree);
    void onBrandProductList(int currentPage,String typeThree);
    void onDeteltTie(String typeThree);
    /**
     * The like operation is passed as a String here.
     */
    void  onLikeBrand(String iphoneid, String userid,String operation);
    //获取所有请求的结果
    void setResponseCallback(ResponseCallback responseCallback);
}
