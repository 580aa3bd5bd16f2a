/*
 * Presenter for the makeup category camera screen. It forwards category lists, paged makeup lists,
 * the camera key, per-item data and user remarks to a ModuleMakeupCameraBL it builds from the
 * Context. It transforms no argument and returns nothing, leaving request handling and callback
 * use to that object.
 */
package com.fenranex.mup004.presenter.impl.fitting;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.fitting.ModuleMakeupCameraBL;
import com.fenranex.mup004.blogic.impl.fitting.ModuleMakeupCameraBlpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.fitting.ModuleMakeupCameraPre;

/**
 * 妆容分类界面 Presenter
 */
public class ModuleMakeupCameraPreImpl implements ModuleMakeupCameraPre {

    /**
     * Package-private rather than private, so classes in the same package can reach it.
     */
    ModuleMakeupCameraBL moduleMakeupCameraBL;
    public ModuleMakeupCameraPreImpl(Context context) {
        moduleMakeupCameraBL = new ModuleMakeupCameraBlpl(context);
    }

    @Override
    public void getMakeupClassDataList() {
        moduleMakeupCameraBL.getMakeupClassDataList();
    }

    @Override
    public void getMakeupClassDataList(String Itmes) {
        // Java picks between this overload and the no-argument form by argument count, and each
        // one calls the matching overload on the business-logic object.
        moduleMakeupCameraBL.getMakeupClassDataList(Itmes);
    }

    @Override
    public void getMakeupList(int page, String StyleType,String token) {
        moduleMakeupCameraBL.getMakeupList(page,StyleType,token);
    }

    @Override
    public void getCameraKey() {
        moduleMakeupCameraBL.getCameraKey();
    }

    @Override
    public void setResponseCallback(ResponseCallback mResponseCallback) {
        moduleMakeupCameraBL.setResponseCallback(mResponseCallback);
    }

    @Override
    public void getMakeupsData(String id,String token) {
        moduleMakeupCameraBL.getMakeupsData(id,token);
    }

    @Override
    public void onUserRemark() {
        moduleMakeupCameraBL.onUserRemark();
    }

}
