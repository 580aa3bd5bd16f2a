/*
 * Declares an information detail screen's requests: load by id, send a comment, record a view and
 * fetch a page of entries into a caller's list.
 */
package com.fenranex.mup004.presenter.dao.beauty;

import com.fenranex.mup004.bean.beauty.BrandSettled_Bean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;

import java.util.List;

public interface InformationDetailActPre {
    void getData(String id);
    void  sendComment(String id,String content);
    void viewInformation(String id);
    /**
     * The page index is passed as a String, not a number.
     */
    void fetchInfoByKol(List<BrandSettled_Bean> data, String id, String pageIndex);
    //获取所有请求的结果
    void setResponseCallback(ResponseCallback responseCallback);
}
