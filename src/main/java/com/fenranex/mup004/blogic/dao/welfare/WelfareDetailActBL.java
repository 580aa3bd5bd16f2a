/*
 * Declares void requests keyed by string ids, a getWeburl that takes a whole Welfare_DetailBean,
 * and a directly declared ResponseCallback setter.
 */
package com.fenranex.mup004.blogic.dao.welfare;

import com.fenranex.mup004.bean.welfare.Welfare_DetailBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;

public interface WelfareDetailActBL {
    void getData(String id,String userId);
    void viewActivity(String id);
    void sendComment(String id,String content);
    void CollectShareData(String id, String url, String collectId);
    /**
     * isAwarded is a boxed Boolean, so callers may pass null, and unboxing that null in an
     * implementation throws a NullPointerException.
     */
    void IsAwarded(Boolean isAwarded, String userId,String productionId);
    void getActivityShowDetail(String id);
    void getWeburl(Welfare_DetailBean detail, String userId);

    /**
     * 设置网络请求回调
     * @param callback 设置网络请求回调
     */
    void setResponseCallback(ResponseCallback callback);
}
