/*
 * Contract for the try-makeup detail presenter. It has three requests keyed by itemInfoId, one of
 * which also takes a programsId, plus a ResponseCallback setter.
 */
package com.fenranex.mup004.presenter.dao.fitting;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * 功    能：试妆详情页 Presenter 接口。
 */
public interface FittingDetailActPre {

    void fetchDetail(String itemInfoId);
    void viewTryMakeup(String itemInfoId);
    void sendComment(String itemInfoId, String programsId);
    void setResponseCallback(ResponseCallback responseCallback);
}
