package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * Requests of the makeup photo wall: photos, delete, like.
 */
public interface MeidaActPre {
    void getPhotoData(String id, int weekcount, boolean isContainNewEffect);
    void deleteMakeupWall(String wallid);
    void getPhotoDatas(String userid, String wallid);
    void isPraise(int ty, String aa);
    void setResponseCallback(ResponseCallback responseCallback);
}
