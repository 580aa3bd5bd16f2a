/*
 * Home page presenter that forwards every call, unchanged, to a HomeFraBL created from the
 * Context. The calls cover header images, top lists, new activities, hot and suggested items, show
 * and day data, sign-in, body data and banner collection. It keeps no state beyond that one object
 * and returns nothing, so results depend on how the business-logic layer uses the callback set
 * through setResponseCallback.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.bean.home.HomeDayBean;
import com.fenranex.mup004.bean.show.ShowBean;
import com.fenranex.mup004.blogic.dao.home.HomeFraBL;
import com.fenranex.mup004.blogic.impl.home.HomeFraBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.home.HomeFraPre;

import java.util.List;

/**
 * 首页  Presenter
 */
public class HomeFraPImpl implements HomeFraPre{

    /**
     * One instance per presenter, assigned only in the constructor.
     */
    private HomeFraBL homeFraBL;

    public HomeFraPImpl(Context context) {
        homeFraBL=new HomeFraBImpl(context);
    }
    @Override
    public void fetchHeaderImageData() {
        homeFraBL.fetchHeaderImageData();
    }

    @Override
    public void fetchHeaderImageDataM() {
        homeFraBL.fetchHeaderImageDataM();
    }

    @Override
    public void getHeaderImageData() {
        homeFraBL.getHeaderImageData();
    }

    @Override
    public void getTop10ListData(String Groupid, int page) {
        homeFraBL.getTop10ListData(Groupid, page);
    }

    @Override
    public void getNewActivity(String Groupid) {
        homeFraBL.getNewActivity(Groupid);
    }

    @Override
    public void getHotData(String Groupid, int page) {
        homeFraBL.getHotData(Groupid, page);
    }

    @Override
    public void getSuggestionType(String Groupid, String mUserId, int page) {
        homeFraBL.getSuggestionType(Groupid, mUserId, page);
    }

    @Override
    public void getHomeShowData(List<ShowBean> homeShowData, String id, int weekcount) {
        // homeShowData is forwarded as the caller's own list object with no copy, so whatever the
        // business-logic layer does to it is visible to the caller.
        homeFraBL.getHomeShowData(homeShowData, id, weekcount);
    }

    @Override
    public void getFetchDayData(List<HomeDayBean> homeDayBeans, String id) {
        // Likewise passes homeDayBeans by reference, along with the id.
        homeFraBL.getFetchDayData(homeDayBeans, id);
    }

    @Override
    public void getOldDaysData() {
        homeFraBL.getOldDaysData();
    }

    @Override
    public void getOneOldDayData(String id, int weekcount, String ActivityId) {
        homeFraBL.getOneOldDayData(id, weekcount, ActivityId);
    }

    @Override
    public void fetchSignin() {
        homeFraBL.fetchSignin();
    }

    @Override
    public void getBodyData(String token) {
        homeFraBL.getBodyData(token);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        homeFraBL.setResponseCallback(responseCallback);
    }

    @Override
    public void collectBannerData(String uid, String str) {
        homeFraBL.collectBannerData(uid, str);
    }
}
