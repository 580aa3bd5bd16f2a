/*
 * Declares one paged request by int page and string id, registering a PagerResponseCallback
 * instead of a ResponseCallback.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.library.network.volley.PagerResponseCallback;

/**
 * describe 世界品牌
 */

public interface ModuleGlobalBrandBL {
    void getGlobalBrandInfoList(int page,String id);

    void setResponseCallback(PagerResponseCallback callback);
}
