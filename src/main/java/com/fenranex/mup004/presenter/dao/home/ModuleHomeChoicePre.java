/*
 * Contract for the choice feed presenter: banner, middle menu, the waterfall list in several
 * variants, and liking an item by id.
 */
package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * Requests of the choice feed: banner, menu, waterfall list, like.
 */
public interface ModuleHomeChoicePre {
    void getBanner();
    void getMidMenu();
    void getRecycleListInfo(String leastNum, String token);
    void onLikeIt(String token,String id);
    void setResponseCallback(ResponseCallback responseCallback);
    void getRecycleListInfoWebp(String startTime, String addTimeType, int startNum, String token);
    /**
     * This five-argument overload puts token second and addTimeType fourth, the reverse of the
     * four-argument one. Both are Strings, so the compiler cannot catch a swap.
     */
    void getRecycleListInfoWebp(String startTime, String token, int startNum, String addTimeType,String userId);
    void getRecycleListInfoWebpUser(String  startTime,  String addTimeType,  String addTimeType2,String token);
}
