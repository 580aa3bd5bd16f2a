/*
 * Presenter for a photo wall screen. It creates walls, adds a head picture, updates a wall and
 * loads photo data, each by passing the arguments straight to a PhotoWallActBL made in the
 * constructor. The callback given to setResponseCallback goes to that same object, and this class
 * enforces no order between setting it and issuing requests.
 */
package com.fenranex.mup004.presenter.impl.fitting;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenranex.mup004.bean.fitting.photowall.PhotoWallBean;
import com.fenranex.mup004.blogic.dao.fitting.PhotoWallActBL;
import com.fenranex.mup004.blogic.impl.fitting.PhotoWallActBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.fitting.PhotoWallActpre;

import java.util.ArrayList;

public class PhotoWallActPImpl implements PhotoWallActpre{
    private PhotoWallActBL mPhotoWallActBL;

    public PhotoWallActPImpl(Context context) {
        this.mPhotoWallActBL = new PhotoWallActBImpl(context);
    }

    @Override
    public void creatMakeupEffectWall(String wallTitle, String token) {
        mPhotoWallActBL.creatMakeupEffectWall(wallTitle, token);
    }

    @Override
    public void creatMakeupEffectWall_pic(String wallId, String headPicPath) {
        mPhotoWallActBL.creatMakeupEffectWall_pic(wallId, headPicPath);
    }

    /**
     * Takes the head picture as a Bitmap, while creatMakeupEffectWall_pic takes it as a String
     * path.
     */
    @Override
    public void updateMakeupEffectWall(String id, String wallTitle, Bitmap headPicPath) {
        mPhotoWallActBL.updateMakeupEffectWall(id, wallTitle, headPicPath);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        mPhotoWallActBL.setResponseCallback(responseCallback);
    }

    @Override
    public void getPhotoData(ArrayList<PhotoWallBean> photoWallBeans, String token, String userId) {
        mPhotoWallActBL.getPhotoData(photoWallBeans,  token,  userId);
    }
}
