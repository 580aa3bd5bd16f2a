/*
 * Declares void requests taking int pages, ids and types, a directly declared ResponseCallback
 * setter, and onSendMark, the one method that declares checked exceptions.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;

/**
 * describe 产品商店
 */

public interface ModuleProductStoreFragmentBL {

    void getBanner(String isEnd);
    /**
     * 获取所有界面数据
     */
    void getInfoForAllPager();
    void getProductListInfo(int page, int type);
    void onLikeData(int userId,int tagId);
    void getRankList(int page);

    void setResponseCallback(ResponseCallback callback);

    void getProductQuickLook(int id);
   /**
    * Callers must catch or rethrow JSONException and UnsupportedEncodingException; final on these
    * parameters is not part of the signature, so implementations need not repeat it.
    */
   void onSendMark(final List<File> filePathList, String userId, String score, final String tag, String tagLabel, String filesType, String content, String id) throws JSONException, UnsupportedEncodingException;


}
