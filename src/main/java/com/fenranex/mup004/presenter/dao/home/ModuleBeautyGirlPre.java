/*
 * Contract for the beauty contest home. It has a list starting at startNum, a "more" call that
 * takes no start number, and the top list, all sent with the token and the two style and
 * publish-type strings.
 */
package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * 功能：首页 美人大赛 接口
 */
public interface ModuleBeautyGirlPre {
    void getBeautyGirlPicList(String token, String startNum, String louXunStyleid, String louXunFabuType);
    void getBeautyGirlPicListMore(String token, String louXunStyleid, String louXunFabuType);
    void getBeautyGirlTop(String token);
    //获取所有请求的结果
    void setResponseCallback(ResponseCallback responseCallback);
}
