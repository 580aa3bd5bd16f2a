/*
 * Declares void request methods and a ResponseCallback setter; getMakeupClassDataList comes in a
 * no-argument form and a userId form, and getMakeupList pages by an int page plus string ids.
 */
package com.fenranex.mup004.blogic.dao.fitting;

import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.SetResponseCallback;

/**
 * describe 模特换妆BL层
 */

public interface ModuleMakeupCameraBL extends SetResponseCallback {
    void getMakeupClassDataList();
    void getMakeupList(int page,String id,String userId);
    void getMakeupsData(String makeUpId,String userId);
    void getCameraKey();
    void getMakeupClassDataList(String userId);
    void onUserRemark();

    @Override
    void setResponseCallback(ResponseCallback callback);
}
