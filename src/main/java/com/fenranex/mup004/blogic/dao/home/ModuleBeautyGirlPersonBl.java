/*
 * Declares three void requests taking string ids and a type string, plus a ResponseCallback setter
 * declared directly.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * describe 妆容切萌BL层
 */

public interface ModuleBeautyGirlPersonBl {
    void getPageInfo(String playerId);
    void onLikeYou(String myUserId,String type);
    void onAttentionHer(String UserId,String type);
    void setResponseCallback(ResponseCallback callback);
}
