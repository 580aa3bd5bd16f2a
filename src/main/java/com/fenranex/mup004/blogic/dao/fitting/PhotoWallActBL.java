/*
 * Declares void methods plus the redeclared ResponseCallback setter. getPhotoData receives a
 * caller-supplied PhotoWallBean list with two string ids, the two creat methods take a user id and
 * a path, and updateMakeupEffectWall also takes an Android Bitmap.
 */
package com.fenranex.mup004.blogic.dao.fitting;

import android.graphics.Bitmap;

import com.fenranex.mup004.bean.fitting.photowall.PhotoWallBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.SetResponseCallback;

import java.util.ArrayList;

public interface PhotoWallActBL extends SetResponseCallback {
    void getPhotoData(ArrayList<PhotoWallBean> beens, String userId, String id);

    void creatMakeupEffectWall(String UserId,String path);

    void creatMakeupEffectWall_pic(String UserId,String path);

    void updateMakeupEffectWall(String UserId,String path,Bitmap bitmap);

    @Override
    void setResponseCallback(ResponseCallback callback);

}
