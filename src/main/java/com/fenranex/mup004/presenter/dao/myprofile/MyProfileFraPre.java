/*
 * Declares the profile screen's operations. It mixes void requests, such as user, collection,
 * points and sign-in requests, with helpers that return a value at once: a time string, the
 * largest of three floats, image URLs, a month string and the action bar height.
 */
package com.fenranex.mup004.presenter.dao.myprofile;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * 作用：myProfileFra的业务接口
 */
public interface MyProfileFraPre {
    void  GetUser();
    void  GetOtherUser(String id);
    void UploadImg(String imgurl, String path);
    void collectLike(String type,String id);
    void deleteShowIndex(String type);
    void fetchPointActivityList(String userId);
    void fetchUserCollection(String userId);
    void fetchUserIntegral();
    void getIntegralDetail(String userId);
    void getIntegralTaskInfo();
    //获取所有请求的结果
    void setResponseCallback(ResponseCallback responseCallback);
    String getCreateTime(String stampTime);
    /**
     * Returns a float computed from three float inputs instead of sending a request.
     */
    float getMaxValue(float s, float s1, float s2);
    void removeCollectLike(int position,String typeId);
    void getData(String userType);
    void checkUserIsCollected(String typeId,String lastcollection);
    void signinUploading(String name);
    String[] getImageUil();
    void signinRequest();
    String getMonth(String month);
    int  getActionBarHeight();
}
