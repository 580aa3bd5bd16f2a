/*
 * Presenter for the home picks screen. Banner, middle menu, list pages, likes and user lists are
 * all handed unchanged to a ModuleHomeChoiceBL created from the Context, and so is the response
 * callback.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.home.ModuleHomeChoiceBL;
import com.fenranex.mup004.blogic.impl.home.ModuleHomeChoiceBimpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.home.ModuleHomeChoicePre;

/**
 * 首页精选  Presenter 实现
 */
public class ModuleHomeChoicePImpl implements ModuleHomeChoicePre {
    ModuleHomeChoiceBL moduleHomeChoiceBL;
    public ModuleHomeChoicePImpl(Context context) {
        moduleHomeChoiceBL = new ModuleHomeChoiceBimpl(context);
    }
    @Override
    public void getBanner() {
        moduleHomeChoiceBL.getBanner();
    }

    @Override
    public void getMidMenu() {
        moduleHomeChoiceBL.getMidMenu();
    }

    @Override
    public void getRecycleListInfo(String leastNum, String token) {
        moduleHomeChoiceBL.getRecycleListInfo(leastNum, token);
    }

    @Override
    public void onLikeIt( String token,String id) {
        moduleHomeChoiceBL.onLikeIt( token,id);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        moduleHomeChoiceBL.setResponseCallback(responseCallback);
    }

    @Override
    public void getRecycleListInfoWebp(String startTime, String addTimeType, int startNum, String token) {
        // Four-argument overload, with arguments in this order: start time, add-time type, start
        // number, token.
        moduleHomeChoiceBL.getRecycleListInfoWebp(startTime, addTimeType, startNum, token);
    }

    @Override
    public void getRecycleListInfoWebp(String startTime, String token, int startNum, String addTimeType,String userId) {
        // The five-argument overload puts token second and addTimeType fourth, the reverse of the
        // four-argument form, and adds userId. Java picks the overload by argument count, so the
        // compiler will not catch two swapped Strings.
        moduleHomeChoiceBL.getRecycleListInfoWebp(startTime, token, startNum, addTimeType, userId);
    }

    @Override
    public void getRecycleListInfoWebpUser( String  startTime,  String addTimeType,  String addTimeType2,String token) {
        // Takes two add-time type strings and no start number.
        moduleHomeChoiceBL.getRecycleListInfoWebpUser(startTime,addTimeType,addTimeType2,token);
    }
}
