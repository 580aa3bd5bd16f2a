/*
 * Declares void requests and inherits setResponseCallback from SetResponseCallback without
 * redeclaring it; getRecycleListInfoWebp is overloaded, with the second form adding a trailing
 * string id, and pages travel as strings.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.library.network.volley.SetResponseCallback;

public interface ModuleHomeChoiceBL extends SetResponseCallback{
    void getRecycleListInfo(String userId, String page);
    void getRecycleListInfoWebp(String userId, String soType,int type,String top);
    void getRecycleListInfoWebp(String userId, String soType,int type,String top,String id);
    void getRecycleListInfoWebpUser(String userId, String soType,String playerId,String top);
    void onLikeIt(String userId, String content_id);
    void getMidMenu();
    void getBanner();
}
