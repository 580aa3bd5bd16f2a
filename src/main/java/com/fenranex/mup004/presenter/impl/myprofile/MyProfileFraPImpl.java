/*
 * Presenter for the profile screen that forwards collection, integral, sign-in, user and image
 * requests to one MyProfileFraBImpl built from the Context. Delegating methods with a return
 * value, such as getImageUil, getMaxValue and getActionBarHeight, return exactly what the
 * business-logic object returns. For the void requests, this class offers no reply channel beyond
 * the ResponseCallback set through setResponseCallback.
 */
package com.fenranex.mup004.presenter.impl.myprofile;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.myprofile.MyProfileFraBL;
import com.fenranex.mup004.blogic.impl.myprofile.MyProfileFraBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.myprofile.MyProfileFraPre;

public class MyProfileFraPImpl implements MyProfileFraPre {
    private MyProfileFraBL myProfileFraBL;

    public MyProfileFraPImpl(Context context) {
        myProfileFraBL = new MyProfileFraBImpl(context);
    }

    @Override
    public String[] getImageUil() {
        return myProfileFraBL.getImageUil();
    }

    @Override
    public void getData(String userid) {
        myProfileFraBL.getData(userid);
    }

    @Override
    public float getMaxValue(float d_acne, float d_pigment, float d_wrinkle) {
        // The three scores are forwarded in the order acne, pigment, wrinkle, and the float result
        // comes back unchanged.
        return myProfileFraBL.getMaxValue(d_acne, d_pigment, d_wrinkle);
    }

    @Override
    public int getActionBarHeight() {
        // The height comes from the business-logic object; this presenter does no measuring
        // itself.
        return myProfileFraBL.getActionBarHeight();
    }

    @Override
    public void deleteShowIndex(String id) {
        myProfileFraBL.deleteShowIndex(id);
    }

    @Override
    public void fetchUserIntegral() {
        myProfileFraBL.fetchUserIntegral();
    }

    @Override
    public void signinRequest() {
        myProfileFraBL.signinRequest();
    }

    @Override
    public void signinUploading(String userId) {
        myProfileFraBL.signinUploading(userId);
    }

    @Override
    public void fetchUserCollection(String userId) {
        myProfileFraBL.fetchUserCollection(userId);
    }

    @Override
    public void checkUserIsCollected(String itemId, String countType) {
        // The item id and count type are both strings here and are passed in that order.
        myProfileFraBL.checkUserIsCollected(itemId, countType);
    }

    @Override
    public void collectLike(String itemId, String countType) {
        // This takes the item id as a String, while removeCollectLike takes an int, so a caller
        // holding a String id must turn it into an int to undo the like.
        myProfileFraBL.collectLike(itemId, countType);
    }

    @Override
    public void removeCollectLike(int itemId, String countType) {
        myProfileFraBL.removeCollectLike(itemId, countType);
    }

    @Override
    public void getIntegralTaskInfo() {
        myProfileFraBL.getIntegralTaskInfo();
    }

    @Override
    public void getIntegralDetail(String userId) {
        myProfileFraBL.getIntegralDetail(userId);
    }

    @Override
    public void fetchPointActivityList(String userId) {
        myProfileFraBL.fetchPointActivityList(userId);
    }

    @Override
    public void UploadImg(String avatar, String userUID) {
        // The avatar string comes before the user UID.
        myProfileFraBL.UploadImg(avatar, userUID);
    }

    @Override
    public void GetUser() {
        myProfileFraBL.GetUser();
    }

    @Override
    public void GetOtherUser(String createuserID) {
        // The creator's user ID is passed on; GetUser takes no argument.
        myProfileFraBL.GetOtherUser(createuserID);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        myProfileFraBL.setResponseCallback(responseCallback);
    }
    @Override
    public String getCreateTime(String format) {
        return null;
    }
    @Override
    public String getMonth(String date) {
        return null;
    }
}
