/*
 * Declares four no-argument void requests and its own ResponseCallback setter, since it does not
 * extend SetResponseCallback.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

public interface MirrorFragmentOneRankBL {
    void getSingleMakeupData();

    void setResponseCallback(ResponseCallback callback);
    void getGlobalBrandsData();
    void getBannerImagePath();
    void getBeautyData();
}
