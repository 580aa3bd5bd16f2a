/*
 * One paged request for single-product try-ons by page and token. Like the brand sale, it answers
 * through a PagerResponseCallback.
 */
package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.library.network.volley.PagerResponseCallback;

/**
 * 功能：单品试妆 接口
 */
public interface ModuleSingleTryMakeupPre {
    void getSingleProductionInfo(int page, String token);
    //获取分页请求的结果
    void setResponseCallback(PagerResponseCallback responseCallback);
}
