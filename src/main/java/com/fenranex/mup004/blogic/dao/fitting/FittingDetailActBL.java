/*
 * Declares three void methods keyed by a string id, one of which also takes comment text, and
 * redeclares the inherited setResponseCallback that takes a ResponseCallback.
 */
package com.fenranex.mup004.blogic.dao.fitting;

import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.SetResponseCallback;

public interface FittingDetailActBL extends SetResponseCallback {
    void fetchDetail(String userId);
    void viewTryMakeup(String Id);
    void sendComment(String Id,String content);

    @Override
    void setResponseCallback(ResponseCallback callback);
}
