/*
 * Contract for the "my beauty" page. Each of its three requests takes the caller's token: page
 * info, following a user, and liking a contestant by id.
 */
package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * 功能：我的美人 接口
 */
public interface ModuleBeautyGirlPersonPre {
    void getPageInfo(String token);
    void onAttentionHer(String token, String userId);
    void onLikeYou(String token, String beautyGirlId);
    //获取所有请求的结果
    void setResponseCallback(ResponseCallback responseCallback);
}
