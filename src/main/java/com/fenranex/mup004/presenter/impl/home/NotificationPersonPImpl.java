/*
 * Forwards every notification request unchanged to one NotificationPersonBImpl built from the
 * given Context, and keeps no other state. Each method returns void, so the presenter itself
 * yields no data. Ids, page sizes, timestamps and urls pass through in the order they were
 * received.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.blogic.dao.home.NotificationPersonBl;
import com.fenranex.mup004.blogic.impl.home.NotificationPersonBImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.home.NotificationPersonPre;

public class NotificationPersonPImpl implements NotificationPersonPre {
    /**
     * Created once in the constructor and never replaced, so every call in this class reaches the
     * same business-logic instance and whatever state it keeps between calls.
     */
    NotificationPersonBl notificationPersonBl;

   /**
    * The Context is only handed to the business-logic constructor; this class keeps no reference
    * to it.
    */
   public NotificationPersonPImpl(Context context){
        notificationPersonBl=new NotificationPersonBImpl(context);
    }
    /**
     * Passes the callback straight through without storing a copy here, so replacing it means
     * calling this method again.
     */
    @Override
    public void setResponseCallback(ResponseCallback callback) {
        notificationPersonBl.setResponseCallback(callback);
    }

    @Override
    public void getNotificationFansDetail(int type) {
            notificationPersonBl.getNotificationFansDetail(type);
    }

    @Override
    public void getNotificationOfficialDetail(int lastId, String url) {
        notificationPersonBl.getNotificationOfficialDetail(lastId,url);
    }

    @Override
    public void getNotificatopnUnreadLikeDetail(int type, int lastId, int timestamp) {
        notificationPersonBl.getNotificatopnUnreadLikeDetail(type,lastId,timestamp);
    }

    @Override
    public void getNotifitionFansUnreadDetail(int lastid, int pagesize, int timetem) {
        notificationPersonBl.getNotifitionFansUnreadDetail(lastid,pagesize,timetem);
    }

    @Override
    public void getFollow(String userid, String fansid) {
            notificationPersonBl.getFollow(userid,fansid);
    }

    @Override
    public void getNotificationLikeDetail(int lastid) {
                notificationPersonBl.getNotificationLikeDetail(lastid);
    }
    @Override
    public void getNotificationAmount() {
        notificationPersonBl.getNotificationAmount();
    }

    @Override
    public void onClearNum(String userId) {
        notificationPersonBl.onClearNum(userId);
    }

    @Override
    public void getNotifitionDisUnreadDetail(int lastPostId) {
        notificationPersonBl.getNotifitionDisUnreadDetail( lastPostId);
    }

    @Override
    public void getNotificationDiscussDetail(int lastid) {
        notificationPersonBl.getNotificationDiscussDetail(lastid);
    }

    @Override
    public void getNotifitionDisReadDetail(int id, int pageSize, int timetem) {
        notificationPersonBl.getNotifitionDisReadDetail(id,pageSize,timetem);
    }

    @Override
    public void onAttentionDiscuss(String postid, String discussuserid) {
        notificationPersonBl.onAttentionDiscuss(postid,discussuserid);
    }
}
