/*
 * Declares the operations a welfare detail screen can ask of its presenter: fetching and viewing
 * an activity show, loading data, recording shares, awards and comments, and building a web
 * address.
 */
package com.fenranex.mup004.presenter.dao.welfare;

import com.fenranex.mup004.bean.welfare.Welfare_DetailBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;

public interface WelfareDetailActPre {
    void getActivityShowDetail(String ActivityShowId );
    void viewActivity(String ActivityShowId );
    void getData(String activityId, String userid);
    void CollectShareData(String ShowId, String shareId, String FromUser);
    void IsAwarded(Boolean isAward, String categoryType, String userId);
    void sendComment(String comment, String contentId);
    void getWeburl(Welfare_DetailBean welfareDetailBean, String site);
    /**
     * Only method that takes a response callback; every other method returns void.
     */
    void setResponseCallback(ResponseCallback responseCallback);


}
