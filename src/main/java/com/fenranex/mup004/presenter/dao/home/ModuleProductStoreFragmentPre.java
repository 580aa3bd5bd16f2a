/*
 * Contract for the shop screen. It covers the banner, rank lists and quick looks by an int style,
 * paged product lists, likes, and posting a review.
 */
package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;

/**
 * 功能：商铺界面 接口
 */
public interface ModuleProductStoreFragmentPre {
    void getBanner(String token);
    void getInfoForAllPager();
    void getRankList(int style);
    void getProductListInfo(int page, int token);
    void getProductQuickLook(int style);
    void onLikeData(int productId, int userId);
    /**
     * Callers must handle the two checked exceptions this declares. The review arrives as the
     * picture files plus its title, content, score, tags and personal data, all as strings.
     */
    void onSendMark(List<File> fileList, String token, String productId, String etitle, String product_content, String realScore, String productAddedTags, String personalData) throws UnsupportedEncodingException, JSONException;
    //获取所有请求的结果
    void setResponseCallback(ResponseCallback responseCallback);
}
