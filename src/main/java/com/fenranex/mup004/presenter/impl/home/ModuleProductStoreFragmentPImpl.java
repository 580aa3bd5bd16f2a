/*
 * Store screen presenter that forwards banner, page, ranking, product list, quick look, like and
 * review-submission requests to a ModuleProductStoreFragmentBL built from the Context. It handles
 * no errors itself: the checked exceptions declared by onSendMark pass straight through from the
 * business-logic call.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.home.ModuleProductStoreFragmentBL;
import com.fenranex.mup004.blogic.impl.home.ModuleProductStoreFragmentImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.home.ModuleProductStoreFragmentPre;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;

/**
 * 商铺界面 Presenter
 */
public class ModuleProductStoreFragmentPImpl implements ModuleProductStoreFragmentPre {

    ModuleProductStoreFragmentBL moduleProductStoreFragmentBL;
    public ModuleProductStoreFragmentPImpl(Context context) {
        moduleProductStoreFragmentBL = new ModuleProductStoreFragmentImpl(context);
    }

    @Override
    public void getBanner(String token) {
        moduleProductStoreFragmentBL.getBanner(token);
    }

    @Override
    public void getInfoForAllPager() {
        moduleProductStoreFragmentBL.getInfoForAllPager();
    }

    @Override
    public void getRankList(int style) {
        moduleProductStoreFragmentBL.getRankList(style);
    }

    @Override
    public void getProductListInfo(int page, int token) {
        // Both page and token are ints here, unlike the String token used by getBanner.
        moduleProductStoreFragmentBL.getProductListInfo(page, token);
    }

    @Override
    public void getProductQuickLook(int style) {
        moduleProductStoreFragmentBL.getProductQuickLook(style);
    }

    @Override
    public void onLikeData(int productId,int userId) {
        // Product id and user id are both ints, passed in that order.
        moduleProductStoreFragmentBL.onLikeData(productId,userId);
    }

    @Override
    public void onSendMark(List<File> fileList, String token, String productId, String etitle, String product_content, String realScore, String productAddedTags, String personalData) throws UnsupportedEncodingException, JSONException {
        // Nothing is caught here, so UnsupportedEncodingException and JSONException reach the
        // caller, which must handle or declare them. The file list is passed by reference without
        // copying.
        moduleProductStoreFragmentBL.onSendMark(fileList, token, productId, etitle,  product_content,  realScore,productAddedTags,  personalData);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        moduleProductStoreFragmentBL.setResponseCallback(responseCallback);
    }
}
