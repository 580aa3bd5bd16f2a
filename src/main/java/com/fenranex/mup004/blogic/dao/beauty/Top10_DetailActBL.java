/*
 * Declares three top-list requests, the header detail, the product list beneath it and a view
 * record, plus setResponseCallback for receiving their results.
 */
package com.fenranex.mup004.blogic.dao.beauty;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

public interface Top10_DetailActBL {

    /**
     * 头布局控件数据
     */
    void fetchTopDetail(String topicId);
/**
 * 头布局下方主数据
 */
    void getTopProduct(String TopTopicId);
    void viewTopProductTopic(String TopProudctTopicID);
    void setResponseCallback(ResponseCallback responseCallback);

}
