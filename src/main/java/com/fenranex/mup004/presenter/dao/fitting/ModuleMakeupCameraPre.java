/*
 * Contract for the camera try-on presenter. It covers categories (one overload takes a filter
 * string), pages of looks by style type, a single look by id, the camera key, and a remark call.
 */
package com.fenranex.mup004.presenter.dao.fitting;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * 功    能：试妆相机页 Presenter 接口：妆容分类、妆容列表与着色器密钥。
 */
public interface ModuleMakeupCameraPre {

    void getMakeupClassDataList();
    void getMakeupClassDataList(String Itmes);
    void getMakeupList(int page, String StyleType,String token);
    void getCameraKey();
    void setResponseCallback(ResponseCallback mResponseCallback);
    void getMakeupsData(String id,String token);
    void onUserRemark();
}
