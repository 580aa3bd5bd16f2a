/*
 * Fetches the signed-in user's notification data from the server and hands the parsed results to a
 * single listener. Each request method builds a URL or form parameters, always adding the "UID"
 * read from preferences ("-1" when none is stored). It sends the request through VolleyHelper with
 * a string tag and passes this object as the callback. onResponse later switches on that same tag
 * to pick a parser, so each tag string must match between the request method and its case label.
 * List results reach the listener as a map of list plus paging counts; follow, clear and
 * discuss-attention actions report only true, or an error message.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.NoticeDiscussBean;
import com.fenranex.mup004.bean.home.NoticeFansBean;
import com.fenranex.mup004.bean.home.NoticeHomeBean;
import com.fenranex.mup004.bean.home.NoticeLikeBean;
import com.fenranex.mup004.bean.home.NoticeOfficeBean;
import com.fenranex.mup004.blogic.dao.home.NotificationPersonBl;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own Volley success callback, so every request passes `this`, and all server replies
 * from these methods come back through onResponse.
 */
public class NotificationPersonBImpl implements NotificationPersonBl, VolleyHelper.VSuccessCallback {
    private Context mContext;
    /**
     * Read on every request for the "UID" key; a user with no stored UID is sent as "-1".
     */
    private SharedPreferencesUtil sp;
    /**
     * The single listener for every parsed result; each call to setResponseCallback replaces the
     * previous one.
     */
    private ResponseCallback responseCallback;

    public NotificationPersonBImpl(Context mContext) {
        this.mContext = mContext;
        sp = new SharedPreferencesUtil(mContext);
    }

    @Override
    public void onResponse(String response, String tag) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.getBoolean("isSuccess")) {
            switch (tag) {
                case "getNotificationAmount":
                    LogUtil.b_Log().e("getNotificationAmount=" + response);
                    // The summary reply holds its list under "data.List" and three counters;
                    // optInt gives 0 when a counter is missing or not numeric.
                    JSONObject object = jsonObject.getJSONObject("data");
                    List<NoticeHomeBean> list_home = GsonUtil.GsonToList(object.getJSONArray("List").toString(), new TypeToken<List<NoticeHomeBean>>() {
                    }.getType());
                    int LikeandSave = object.optInt("LikeandSave");
                    int Follow = object.optInt("Follow");
                    int Comment = object.optInt("Comment");
                    if (responseCallback != null) {
                        Map<String, Object> map = new HashMap<>();
                        // The list is stored under the tag's own name and the counters under their
                        // JSON names, so the listener must read the map by exactly these keys.
                        map.put("getNotificationAmount", list_home);
                        map.put("LikeandSave", LikeandSave);
                        map.put("Follow", Follow);
                        map.put("Comment", Comment);
                        responseCallback.getResponse(map, tag);
                    }
                    break;
                case "getNotificationLikeDetail":
                    LogUtil.b_Log().e("getNotificationLikeDetail=" + response);
                    // Every paged detail case follows this shape: beans parsed from "data.Data",
                    // and "data.TotalPage" read with optInt, so a missing page count becomes 0.
                    List<NoticeLikeBean> list_Like = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("Data").toString(), new TypeToken<List<NoticeLikeBean>>() {
                    }.getType());
                    int TotalPage = jsonObject.getJSONObject("data").optInt("TotalPage");
                    if (responseCallback != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("getNotificationLikeDetail", list_Like);
                        map.put("TotalPage", TotalPage);
                        responseCallback.getResponse(map, tag);
                    }
                    break;

                case "getNotificationLikeDetailUnread":// 赞 点赞
                    NewLogUtils.getNewLogUtils().e("getNotificationLikeDetailUnread", response);
                    List<NoticeLikeBean> likeBeanList = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("Data").toString(), new TypeToken<List<NoticeLikeBean>>() {
                    }.getType());
                    int TotalPage1 = jsonObject.getJSONObject("data").optInt("TotalPage");
                    int Total1 = jsonObject.getJSONObject("data").optInt("Total");
                    if (responseCallback != null) {
                        Map<String, Object> map = new HashMap<>();
                        // The unread and the read variants store their list under
                        // "getNotificationLikeDetail", the same key as the plain like case, and
                        // add "Total". One consumer can read all three maps, and only the tag
                        // passed with the map tells them apart.
                        map.put("getNotificationLikeDetail", likeBeanList);
                        map.put("TotalPage", TotalPage1);
                        map.put("Total", Total1);
                        responseCallback.getResponse(map, tag);
                    }
                    break;
                case "getNotificationLikeDetailIsRead":// 点赞的阅读
                    NewLogUtils.getNewLogUtils().e("getNotificationLikeDetailIsRead", response);
                    List<NoticeLikeBean> likeBeanList_IsRead = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("Data").toString(), new TypeToken<List<NoticeLikeBean>>() {
                    }.getType());
                    int TotalPag = jsonObject.getJSONObject("data").optInt("TotalPage");
                    int Tota = jsonObject.getJSONObject("data").optInt("Total");
                    if (responseCallback != null) {
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("getNotificationLikeDetail", likeBeanList_IsRead);
                        map2.put("TotalPage", TotalPag);
                        map2.put("Total", Tota);
                        responseCallback.getResponse(map2, tag);
                    }
                    break;

                case "getNotificationFansDetail":
                    LogUtil.b_Log().e("getNotificationFansDetail=" + response);
                    List<NoticeFansBean> list_fans = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("Data").toString(), new TypeToken<List<NoticeFansBean>>() {
                    }.getType());
                    int TotalPage_fans = jsonObject.getJSONObject("data").optInt("TotalPage");
                    if (responseCallback != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("getNotificationFansDetail", list_fans);
                        map.put("TotalPage", TotalPage_fans);
                        responseCallback.getResponse(map, tag);
                    }
                    break;
                case "getNotificationFansDetailUnread":// 粉丝关注未读
                    NewLogUtils.getNewLogUtils().e("getNotificationFansUnread", response);
                    List<NoticeFansBean> list_fans_Read = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("Data").toString(), new TypeToken<List<NoticeFansBean>>() {
                    }.getType());
                    int TotalPage_fansUnread = jsonObject.getJSONObject("data").optInt("TotalPage");
                    int Total = jsonObject.getJSONObject("data").optInt("Total");
                    if (responseCallback != null) {
                        Map<String, Object> map_fans_read = new HashMap<>();
                        // As with likes, both fan variants reuse the "getNotificationFansDetail"
                        // key and add "Total"; the tag given to getResponse is what tells unread
                        // from read.
                        map_fans_read.put("getNotificationFansDetail", list_fans_Read);
                        map_fans_read.put("TotalPage", TotalPage_fansUnread);
                        map_fans_read.put("Total", Total);
                        responseCallback.getResponse(map_fans_read, tag);
                    }
                    break;
                case "getNotificationFansDetailIsRead":// 粉丝关注已读
                    NewLogUtils.getNewLogUtils().e("getNotificationFansDetailIsRead", response);
                    List<NoticeFansBean> list_fans_Read_isRead = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("Data").toString(), new TypeToken<List<NoticeFansBean>>() {
                    }.getType());
                    int TotalPage_fansUnread_isRead = jsonObject.getJSONObject("data").optInt("TotalPage");
                    int Total_IsRead = jsonObject.getJSONObject("data").optInt("Total");
                    if (responseCallback != null) {
                        Map<String, Object> map_fans_read = new HashMap<>();
                        map_fans_read.put("getNotificationFansDetail", list_fans_Read_isRead);
                        map_fans_read.put("TotalPage", TotalPage_fansUnread_isRead);
                        map_fans_read.put("Total", Total_IsRead);
                        responseCallback.getResponse(map_fans_read, tag);
                    }
                    break;
                case "getNotificationDiscussDetail":
                    LogUtil.b_Log().e("getNotificationDiscussDetail=" + response);
                    List<NoticeDiscussBean> list_discuss = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("Data").toString(), new TypeToken<List<NoticeDiscussBean>>() {
                    }.getType());
                    int TotalPage_discuss = jsonObject.getJSONObject("data").optInt("TotalPage");
                    if (responseCallback != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("getNotificationDiscussDetail", list_discuss);
                        map.put("TotalPage", TotalPage_discuss);
                        responseCallback.getResponse(map, tag);
                    }
                    break;
                case "getNotificationDiscussUnreadDetail":// 未读评论
                    NewLogUtils.getNewLogUtils().e("NotificationDiscussUnreadDetail", "未读评论数据返回: " + response);
                    List<NoticeDiscussBean> list_discuss_Unread = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("Data").toString(), new TypeToken<List<NoticeDiscussBean>>() {
                    }.getType());
                    int TotalPage_discuss_Unread = jsonObject.getJSONObject("data").optInt("TotalPage");
                    int Total_unread = jsonObject.getJSONObject("data").optInt("Total");
                    if (responseCallback != null) {
                        Map<String, Object> map_discuss_unRead = new HashMap<>();
                        // Both comment variants reuse the "getNotificationDiscussDetail" key, so a
                        // listener tells unread from all comments only by the tag.
                        map_discuss_unRead.put("getNotificationDiscussDetail", list_discuss_Unread);
                        map_discuss_unRead.put("TotalPage", TotalPage_discuss_Unread);
                        map_discuss_unRead.put("Total", Total_unread);
                        responseCallback.getResponse(map_discuss_unRead, tag);
                    }
                    break;
                case "getNotificationDiscussIsReadDetail":// 所有评论
                    NewLogUtils.getNewLogUtils().e("getNotificationDiscussIsReadDetail", "所有评论数据返回: " + response);
                    List<NoticeDiscussBean> list_discussIsRead = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("Data").toString(), new TypeToken<List<NoticeDiscussBean>>() {
                    }.getType());
                    int TotalPageisRead = jsonObject.getJSONObject("data").optInt("TotalPage");
                    int TotalisRead = jsonObject.getJSONObject("data").optInt("Total");
                    if (responseCallback != null) {
                        Map<String, Object> map_discuss_IsRead = new HashMap<>();
                        map_discuss_IsRead.put("getNotificationDiscussDetail", list_discussIsRead);
                        map_discuss_IsRead.put("TotalPage", TotalPageisRead);
                        map_discuss_IsRead.put("Total", TotalisRead);
                        responseCallback.getResponse(map_discuss_IsRead, tag);
                    }
                    break;

                case "getNotificationOfficialDetail":
                    LogUtil.b_Log().e("getNotificationOfficialDetail=" + response);
                    // Official notices are built field by field instead of through Gson; string
                    // fields are copied only when their key is present, so absent ones keep the
                    // bean's defaults.
                    JSONArray Data = jsonObject.getJSONObject("data").getJSONArray("Data");
                    // A raw List is used, so the listener receives it typed only as Object in the
                    // map.
                    List beanList = new ArrayList();
                    for (int i = 0; i < Data.length(); i++) {
                        NoticeOfficeBean bean = new NoticeOfficeBean();
                        if (Data.getJSONObject(i).has("KeyNO")) {
                            bean.setKeyNO(Data.getJSONObject(i).getString("KeyNO"));
                        }
                        if (Data.getJSONObject(i).has("Theme")) {
                            bean.setTheme(Data.getJSONObject(i).getString("Theme"));
                        }
                        if (Data.getJSONObject(i).has("PublishTime")) {
                            bean.setPublishTime(Data.getJSONObject(i).getString("PublishTime"));
                        }
                        if (Data.getJSONObject(i).has("CampaignImg")) {
                            bean.setImgUrl(Data.getJSONObject(i).getString("CampaignImg"));
                        }
                        // When an entry has both "CampaignImg" and "Info", the "Info.InfoImg"
                        // value is set second and wins. An "Info" object without "InfoImg" makes
                        // getString throw, which ends parsing of the whole reply with no callback.
                        if (Data.getJSONObject(i).has("Info")) {
                            bean.setImgUrl(Data.getJSONObject(i).getJSONObject("Info").getString("InfoImg"));
                        }
                        // Numeric fields use optInt, so any that are missing or not numeric become
                        // 0 rather than failing the entry.
                        bean.setSUID(Data.getJSONObject(i).optInt("SUID"));
                        bean.setRUID(Data.getJSONObject(i).optInt("RUID"));
                        bean.setTID(Data.getJSONObject(i).optInt("TID"));
                        bean.setResouceType(Data.getJSONObject(i).optInt("ResouceType"));
                        bean.setIsRead(Data.getJSONObject(i).optInt("IsRead"));
                        bean.setIsDelete(Data.getJSONObject(i).optInt("IsDelete"));
                        bean.setType(Data.getJSONObject(i).optInt("Type"));
                        beanList.add(bean);
                    }

                    int TotalPage_official = jsonObject.getJSONObject("data").optInt("TotalPage");
                    if (responseCallback != null) {
                        Map<String, Object> map_official = new HashMap<>();
                        map_official.put("getNotificationOfficialDetail", beanList);
                        map_official.put("TotalPage", TotalPage_official);
                        responseCallback.getResponse(map_official, tag);
                    }
                    break;
                case "Follow":
                    // The success toast shows only when "data" is exactly 1; optInt yields 0 for a
                    // missing value. The listener is told true either way.
                    if (jsonObject.optInt("data") == 1) {
                        CusToastUtil.success(mContext, R.drawable.success, "关注成功 +3积分");
                    }
                    // Unlike the list cases, these three success cases and the failure branch call
                    // responseCallback without a null check. setResponseCallback must therefore
                    // run before getFollow, onClearNum, onAttentionDiscuss or any failing request
                    // gets its reply.
                    responseCallback.getResponse(true, tag);
                    break;
                case "onClearNum":
                    responseCallback.getResponse(true, tag);
                    break;
                case "onAttentionDiscuss":
                    responseCallback.getResponse(true, tag);
                    break;
            }
        } else {
            // On failure the "errmsg" text is reported, and getString throws if it is absent.
            // Follow and onAttentionDiscuss get their own "_FAIL" tags, while every list request
            // falls into the plain "fail" tag, so the listener cannot tell which list failed.
            switch (tag) {
                case "Follow":
                    responseCallback.getResponse(jsonObject.getString("errmsg"), "Follow_FAIL");
                    break;
                case "onAttentionDiscuss":
                    responseCallback.getResponse(jsonObject.getString("errmsg"), "onAttentionDiscuss_FAIL");
                    break;
                default:
                    responseCallback.getResponse(jsonObject.getString("errmsg"), "fail");
                    break;
            }
        }
    }


    /**
     * 通知列表首页
     */
    @Override
    public void getNotificationAmount() {
        // UID is appended as-is, without encoding: a stored UID of "42" gives NotificationHome +
        // "?UID=42".
        String url = Constant_url.NotificationHome + "?UID=" + sp.get("UID", "-1");
        // The tag passed here must equal the case label in onResponse, or the reply is parsed by
        // no branch.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "getNotificationAmount", 1, 1, this);
        LogUtil.b_Log().d("getNotificationAmount_url=" + url);
    }

    /**
     * 通知列表二级页面
     * ResouceType = 5，6，11 _ 赞和喜欢
     * ResouceType = 8  粉丝通知
     * ResouceType = 7，9，10评论( 单链接写法，GET请求翻页使用)
     *
     * @param page
     */
    @Override
    public void getNotificationLikeDetail(int page) {
        // No PageSize is sent, so the page length is whatever the server uses by default.
        String url = Constant_url.NotificationHomeType + "?UID=" + sp.get("UID", "-1") + "&ResouceType=5,6,11&CurrentPage=" + page;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "getNotificationLikeDetail", 1, 1, this);
        LogUtil.b_Log().d("getNotificationLikeDetail_url=" + url);
    }

    //  IsRead 字段判断是已读还是未读
    @Override
    public void getNotificatopnUnreadLikeDetail(int page, int IsRead, int PageSize) {
        String url;
        String tag;
        // Only IsRead == 0 adds the "IsRead=0" filter and the unread tag; any other value leaves
        // out the filter and lists all likes under the read tag. Example: page 2, IsRead 1,
        // PageSize 20 gives "...&ResouceType=5,6,11&CurrentPage=2&PageSize=20" with tag
        // "getNotificationLikeDetailIsRead".
        if (IsRead == 0) {
            url = Constant_url.NotificationHomeType + "?UID=" + sp.get("UID", "-1") + "&ResouceType=5,6,11&CurrentPage=" + page + "&IsRead=" + IsRead + "&PageSize=" + PageSize;
            tag = "getNotificationLikeDetailUnread";
        } else {
            url = Constant_url.NotificationHomeType + "?UID=" + sp.get("UID", "-1") + "&ResouceType=5,6,11&CurrentPage=" + page + "&PageSize=" + PageSize;
            tag = "getNotificationLikeDetailIsRead";
        }
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, tag, 1, 1, this);
        LogUtil.b_Log().d("getNotificationUnreadLikeDetail_url=" + url);
    }

    /**
     * 粉丝关注，IsRead 为 0 时只取未读
     */
    @Override
    public void getNotifitionFansUnreadDetail(int page, int IsRead, int PageSize) {
        String url;
        String tag;
        // The same branching as for likes, for ResouceType 8: 0 filters to unread, and any other
        // value fetches all fan notices under the read tag.
        if (IsRead == 0) {
            url = Constant_url.NotificationHomeType + "?UID=" + sp.get("UID", "-1") + "&ResouceType=8&CurrentPage=" + page + "&IsRead=" + IsRead + "&PageSize=" + PageSize;
            tag = "getNotificationFansDetailUnread";
        } else {
            url = Constant_url.NotificationHomeType + "?UID=" + sp.get("UID", "-1") + "&ResouceType=8&CurrentPage=" + page + "&PageSize=" + PageSize;
            tag = "getNotificationFansDetailIsRead";

        }
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, tag, 1, 1, this);
        LogUtil.b_Log().d("getNotifitionFansUnreadDetail_url=" + url);
    }

    @Override
    public void getNotificationFansDetail(int page) {
        String url = Constant_url.NotificationHomeType + "?UID=" + sp.get("UID", "-1") + "&ResouceType=8&CurrentPage=" + page;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "getNotificationFansDetail", 1, 1, this);
        LogUtil.b_Log().d("getNotificationFansDetail_url=" + url);
    }

    // 未读评论
    @Override
    public void getNotifitionDisUnreadDetail(int page) {
        // The unread filter is fixed at 0 and the page size at 100, so callers choose only the
        // page number.
        String url = Constant_url.NotificationHomeType + "?UID=" + sp.get("UID", "-1") + "&ResouceType=7,9,10&CurrentPage=" + page + "&IsRead=" + 0 + "&PageSize=" + 100;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "getNotificationDiscussUnreadDetail", 1, 1, this);
        LogUtil.b_Log().d("getNotificationDiscussUnreadDetail_url=" + url);
    }

    @Override
    public void getNotificationDiscussDetail(int page) {
        String url = Constant_url.NotificationHomeType + "?UID=" + sp.get("UID", "-1") + "&ResouceType=7,9,10&CurrentPage=" + page;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "getNotificationDiscussDetail", 1, 1, this);
        LogUtil.b_Log().d("getNotificationDiscussDetail_url=" + url);
    }

    // 所有评论
    @Override
    public void getNotifitionDisReadDetail(int page, int IsRead, int PageSize) {
        // No IsRead filter is sent, so this lists read and unread comments together, using the
        // caller's page size.
        String url = Constant_url.NotificationHomeType + "?UID=" + sp.get("UID", "-1") + "&ResouceType=7,9,10&CurrentPage=" + page + "&PageSize=" + PageSize;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "getNotificationDiscussIsReadDetail", 1, 1, this);
        LogUtil.b_Log().d("getNotificationDiscussIsReadDetail_url=" + url);
    }

    /**
     * @param page        当前页
     * @param ResouceType 官方消息类型
     */
    @Override
    public void getNotificationOfficialDetail(int page, String ResouceType) {
        // ResouceType is inserted verbatim, so the caller may pass one code or a comma-separated
        // list, as in the fixed "5,6,11" above.
        String url = Constant_url.NotificationHomeType + "?UID=" + sp.get("UID", "-1") + "&ResouceType=" + ResouceType + "&CurrentPage=" + page;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "getNotificationOfficialDetail", 1, 1, this);
        LogUtil.b_Log().d("getNotificationOfficialDetail_url=" + url);
    }

    /**
     * 关注
     */
    @Override
    public void getFollow(String KeyNo, String OperateVal) {
        // The stored UID is cast to String; a UID saved under another type would throw
        // ClassCastException here before any request is made. TypeID is fixed at 7 for this follow
        // action.
        HashMap<String, String> params = new HashMap<>();
        params.put("UID", (String) sp.get("UID", "-1"));
        params.put("TypeID", "7");
        params.put("KeyNO", KeyNo);
        params.put("OperateVal", OperateVal);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.Follow, params, "Follow", this);
        LogUtil.b_Log().d("getFollow:" + Constant_url.Follow);
    }

    /**
     * 圈子评论 的 关注（取消关注）
     */
    @Override
    public void onAttentionDiscuss(String KeyNo, String OperateVal) {
        // This is the same form as getFollow, but with TypeID 3 and sent to the Operation
        // endpoint, so its reply uses the "onAttentionDiscuss" tag and failure tag.
        HashMap<String, String> params = new HashMap<>();
        params.put("UID", (String) sp.get("UID", "-1"));
        params.put("TypeID", "3");
        params.put("KeyNO", KeyNo);
        params.put("OperateVal", OperateVal);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.Operation, params, "onAttentionDiscuss", this);
        LogUtil.b_Log().d("onAttentionDiscuss:" + Constant_url.Operation);
    }

    /**
     * 消息读取之后清空数量
     */
    @Override
    public void onClearNum(String ResouceType) {
        // Sent as PUT with form parameters; a successful reply reports true under the "onClearNum"
        // tag.
        HashMap<String, String> params = new HashMap<>();
        params.put("UID", (String) sp.get("UID", "-1"));
        params.put("ResouceType", ResouceType + "");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.PUT, Constant_url.MessBody1, params, "onClearNum", this);
        LogUtil.b_Log().d("onClearNum:" + Constant_url.MessBody);
    }


    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }
}
