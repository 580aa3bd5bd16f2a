/*
 * Presenter for the home beauty contest list that forwards first-page, load-more and top requests,
 * plus the response callback, to a ModuleBeautyGirlBl built in the constructor.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.home.ModuleBeautyGirlBl;
import com.fenranex.mup004.blogic.impl.home.ModuleBeautyGirlBLImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.home.ModuleBeautyGirlPre;

/**
 * 首页 美人大赛 presenter 实现
 */
public class ModuleBeautyGirlPreImpl implements ModuleBeautyGirlPre{

    ModuleBeautyGirlBl moduleBeautyGirlBl ;
    public ModuleBeautyGirlPreImpl(Context context) {
        moduleBeautyGirlBl = new ModuleBeautyGirlBLImpl(context);
    }

    @Override
    public void getBeautyGirlPicList(String token, String startNum, String louXunStyleid, String louXunFabuType) {
        // startNum is passed as a String rather than a number, so the presenter does no paging
        // arithmetic.
        moduleBeautyGirlBl.getBeautyGirlPicList(token,startNum, louXunStyleid,louXunFabuType);
    }

    @Override
    public void getBeautyGirlPicListMore(String token, String louXunStyleid, String louXunFabuType) {
        // Takes no start position; the business-logic object receives only the token and the two
        // louXun filters.
        moduleBeautyGirlBl.getBeautyGirlPicListMore(token,louXunStyleid, louXunFabuType);
    }

    @Override
    public void getBeautyGirlTop(String token) {
        moduleBeautyGirlBl.getBeautyGirlTop(token);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        moduleBeautyGirlBl.setResponseCallback(responseCallback);
    }
}
