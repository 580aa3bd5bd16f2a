/*
 * Declares three top-list detail requests, all keyed by the same topic id, plus the result
 * callback setter.
 */
package com.fenranex.mup004.presenter.dao.beauty;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

public interface Top10_DetailActPre {
    //TOP10详情头图和介绍list
    void fetchTopDetail(String topicId);

    //TOP10详情单品list
    void getTopProduct(String topicId);

    void viewTopProductTopic(String topicId);

    //获取所有请求的结果
    void setResponseCallback(ResponseCallback responseCallback);
}
