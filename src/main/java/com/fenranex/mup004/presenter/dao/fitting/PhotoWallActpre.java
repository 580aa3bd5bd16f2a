/*
 * Contract for the photo wall presenter. It creates a wall by title, adds its head picture from a
 * file path, updates the title and picture, and loads photos for a user.
 */
package com.fenranex.mup004.presenter.dao.fitting;

import android.graphics.Bitmap;
import com.fenranex.mup004.bean.fitting.photowall.PhotoWallBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import java.util.ArrayList;

/**
 * 功    能：照片墙 Presenter 接口。
 */
public interface PhotoWallActpre {

    void creatMakeupEffectWall(String wallTitle, String token);
    void creatMakeupEffectWall_pic(String wallId, String headPicPath);
    /**
     * The update takes the picture as a Bitmap, while creatMakeupEffectWall_pic takes a file path.
     */
    void updateMakeupEffectWall(String id, String wallTitle, Bitmap headPicPath);
    void setResponseCallback(ResponseCallback responseCallback);
    void getPhotoData(ArrayList<PhotoWallBean> photoWallBeans, String token, String userId);
}
