/*
 * Declares profile operations, such as user loading, image upload, collections, sign-in, points
 * and integral details, alongside a few helpers that return values instead of void.
 */
package com.fenranex.mup004.blogic.dao.myprofile;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

public interface MyProfileFraBL {

    void GetOtherUser(String uid);
    void GetUser();
    void UploadImg(String filePath, String uid);
    //查看Uid 是否收藏id
    void checkUserIsCollected(String uid,String infoId);
    void collectLike(String uid,String infoId);
    /**
     * One of the value-returning helpers; how it combines the three floats is left to the
     * implementation.
     */
    float getMaxValue(float a, float b, float c);
    void deleteShowIndex(String id);
    int getActionBarHeight();

     void getData(String uid);

    String getCreateTime(String time);
    String getMonth(String time);

    void signinRequest();
    void fetchPointActivityList(String uid);
    void setResponseCallback(ResponseCallback responseCallback);
    void getIntegralDetail(String uid);
    void removeCollectLike(int type,String id);
    String[] getImageUil();
    void fetchUserCollection(String uid );
    void signinUploading(String info);
    void getIntegralTaskInfo();

    void fetchUserIntegral();
}
