/*
 * Presenter that relays photo loading, wall deletion and praise requests to a MeidaActBL created
 * in the constructor, adding no logic of its own; the response callback is forwarded to that
 * object too.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.home.MeidaActBL;
import com.fenranex.mup004.blogic.impl.home.MeidaActBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.home.MeidaActPre;

public class MeidaActPImpl implements MeidaActPre{
    private MeidaActBL mMeidaActBL;

    public MeidaActPImpl(Context context) {
        mMeidaActBL=new MeidaActBImpl(context);
    }

    @Override
    public void getPhotoData(String id, int weekcount, boolean isContainNewEffect) {
        mMeidaActBL.getPhotoData(id, weekcount, isContainNewEffect);

    }

    @Override
    public void deleteMakeupWall(String wallid) {
        mMeidaActBL.deleteMakeupWall(wallid);
    }

    @Override
    public void getPhotoDatas(String userid, String wallid) {
        // Distinct from getPhotoData: this takes a user id and a wall id rather than an id, a week
        // count and a flag.
        mMeidaActBL.getPhotoDatas(userid, wallid);
    }

    @Override
    public void isPraise(int ty, String aa) {
        mMeidaActBL.isPraise( ty,  aa);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        mMeidaActBL.setResponseCallback(responseCallback);

    }
}
