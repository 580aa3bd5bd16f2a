/*
 * One paged request for the brand sale list. Its results come back through a
 * PagerResponseCallback, not the ResponseCallback the other home presenters use.
 */
package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.library.network.volley.PagerResponseCallback;

/**
 * 功能：全球品牌特卖会 接口
 */
public interface ModuleGlobalBrandActivityPre {
    void getGlobalBrandInfoList(int page, String token);
    //获取分页请求的结果
    void setResponseCallback(PagerResponseCallback responseCallback);
}
