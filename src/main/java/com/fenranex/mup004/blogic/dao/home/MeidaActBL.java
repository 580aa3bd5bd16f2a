/*
 * Declares void requests and the redeclared ResponseCallback setter; getPhotoData pages by int
 * with a boolean flag, getPhotoDatas takes its page as a string, and isPraise takes an int id.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.SetResponseCallback;

/**
 * describe 我的接口-逻辑层接口
 */

public interface MeidaActBL extends SetResponseCallback {

    void getPhotoData(String userId, int page, boolean isRead);
    void getPhotoDatas(String userId,String page);

    void isPraise(int targetId,String userId);
    void deleteMakeupWall(String id);

    @Override
    void setResponseCallback(ResponseCallback callback);
}
