/*
 * Presenter for the beauty ranking screen that asks a MirrorFragmentOneRankBL for banner paths,
 * global brands, single makeup and beauty data. None of the fetch methods take arguments, so these
 * requests carry no parameters from the screen. The callback set here is passed straight to that
 * object.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.home.MirrorFragmentOneRankBL;
import com.fenranex.mup004.blogic.impl.home.MirrorFragmentOneRankBlImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.home.MirrorFragmentOneRankPre;

/**
 * 美妆榜 Presenter
 */
public class MirrorFragmentOneRankPImpl implements MirrorFragmentOneRankPre {

    /**
     * Built from the Context in the constructor and never reassigned.
     */
    private MirrorFragmentOneRankBL mirrorFragmentOneRankBL;

    public MirrorFragmentOneRankPImpl(Context context) {
        mirrorFragmentOneRankBL = new MirrorFragmentOneRankBlImpl(context);
    }
    @Override
    public void getBannerImagePath() {
        mirrorFragmentOneRankBL.getBannerImagePath();
    }

    @Override
    public void getGlobalBrandsData() {
        mirrorFragmentOneRankBL.getGlobalBrandsData();
    }

    @Override
    public void getSingleMakeupData() {
        mirrorFragmentOneRankBL.getSingleMakeupData();
    }

    @Override
    public void getBeautyData() {
        mirrorFragmentOneRankBL.getBeautyData();
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        mirrorFragmentOneRankBL.setResponseCallback(responseCallback);
    }
}
