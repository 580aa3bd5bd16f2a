/*
 * Contract for the older notice screens. Fans, likes, comments and official news page by a
 * last-seen id, and some calls add a page size and an int timestamp. There is also the unread
 * amount, a clear call, and follow actions on fans and comments.
 */
package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.library.network.volley.ResponseCallback;

/**
 * Requests of the older notice screens: fans, likes, comments, official news, follow.
 */
public interface NotificationPersonPre {
    void setResponseCallback(ResponseCallback callback);
    void getNotificationFansDetail(int type);
    void getNotificationOfficialDetail(int lastId, String url);
    void getNotificatopnUnreadLikeDetail(int type, int lastId, int timestamp);
    void getNotifitionFansUnreadDetail(int lastid, int pagesize, int timetem);
    void getFollow(String userid, String fansid);
    void getNotificationLikeDetail(int lastid);
    void getNotificationAmount();
    void onClearNum(String userId);
    void getNotifitionDisUnreadDetail(int lastPostId);
    void getNotificationDiscussDetail(int lastid);
    void getNotifitionDisReadDetail(int id, int pageSize, int timetem);
    void onAttentionDiscuss(String postid, String discussuserid);
}
