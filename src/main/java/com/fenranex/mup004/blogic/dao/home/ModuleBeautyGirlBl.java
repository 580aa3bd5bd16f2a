/*
 * Declares three void requests with string ids and pages; the two list methods order userId and
 * page differently, so check argument positions.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * describe 妆容切萌女孩
 */

public interface ModuleBeautyGirlBl {
    void getBeautyGirlPicList(String id,String userId,String page,String playerId);
    void getBeautyGirlPicListMore(String id,String page,String userId);
    void getBeautyGirlTop(String id);
    void setResponseCallback(ResponseCallback callback);
}
