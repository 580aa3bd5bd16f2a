/*
 * Declares two void requests and a synchronous getCacheData that returns an ArrayList of Object,
 * so callers must cast its elements themselves.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.SetResponseCallback;

import java.util.ArrayList;

public interface MakeupMirrorActBL extends SetResponseCallback {
    void getSingleMakeupData();
    void getProductData(String tagId,String userId);
   ArrayList<Object> getCacheData();

    @Override
    void setResponseCallback(ResponseCallback callback);
}
