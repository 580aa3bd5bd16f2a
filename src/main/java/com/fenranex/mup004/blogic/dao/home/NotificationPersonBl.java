/*
 * Declares void requests keyed by an int userId, three of which also take int typeId and start
 * arguments, plus string-based calls such as onClearNum by type and getFollow by two ids, and a
 * ResponseCallback setter declared directly.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

public interface NotificationPersonBl {

    void getNotificationDiscussDetail(int userId);
    void getNotificationLikeDetail(int userId);
    void getNotificationFansDetail(int userId);
    void getNotificationOfficialDetail(int userId,String type);
    void getNotifitionDisUnreadDetail(int userId);

    void  getNotificatopnUnreadLikeDetail(int userId, int typeId, int start);

    void  getNotifitionDisReadDetail(int userId, int typeId, int start);

    void  getNotifitionFansUnreadDetail(int userId, int typeId, int start);

    void onClearNum(String type);
    void setResponseCallback(ResponseCallback callback);
    void getNotificationAmount();
    void onAttentionDiscuss(String myUserId,String type);
    void getFollow(String userId,String playerId);

}
