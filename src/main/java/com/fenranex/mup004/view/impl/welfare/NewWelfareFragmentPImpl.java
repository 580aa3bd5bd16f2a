/*
 * Builds and sends the welfare screens' network requests. Each public method turns its arguments
 * into a GET query string, a POST form map or a multipart body, and passes it to the shared
 * VolleyHelper instance along with a string tag and this object as listener. VolleyHelper reports
 * back through onResponse, which hands the tag and the raw response text to the
 * ResponseCallbackNew given at construction, so callers tell replies apart only by tag. Most
 * methods share the user id that the constructor reads once from shared preferences; others take a
 * uid argument instead. Pictures are read from local paths, re-encoded as JPEG and sent as byte
 * parts.
 */
package com.fenranex.mup004.view.impl.welfare;

import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.fenranex.mup004.bean.welfare.ConfirmBean;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.welfare.bean.AdressBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.SharedPreferencesUtil;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONException;

/**
 * Serves as both the request interface and VolleyHelper's success listener, so every request
 * passes this object and its answer returns through onResponse.
 */
public class NewWelfareFragmentPImpl implements NewWelfareFragmentPre,VolleyHelper.VSuccessCallback {
    /**
     * May be null, in which case onResponse drops every answer.
     */
    private ResponseCallbackNew mResponseCallbackNew;
    private Context mContext;
    private SharedPreferencesUtil sp;
    /**
     * Set once in the constructor. Changes made later to the stored "UID" preference are not seen
     * by this instance.
     */
    private String uid="";
    private static final String TAG = "NewWelfareFragmentPImpl";

    public NewWelfareFragmentPImpl(Context mContext, ResponseCallbackNew responseCallbackNew) {
        this.mContext = mContext;
        this.mResponseCallbackNew = responseCallbackNew;
        sp = new SharedPreferencesUtil(mContext);
        // Falls back to "-1" when no "UID" entry is stored, so requests built from this field then
        // carry UID=-1.
        uid = sp.get("UID", "-1").toString();
    }

    /**
     * 获取省市联动三级列表
     */
    @Override
    public void getAreaLib() {

        String webUrl = Constant_url.AreaJson;
        // Takes no parameters; the answer arrives under the tag "AreaLibrary".
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,webUrl,null,"AreaLibrary",this);
        LogUtil.b_Log().d("webUrl:"+webUrl);
    }

    /**
     * 获取福利列表信息
     * param:PushList,EndList,其他值按 AppCampaigns 返回
     * currentpage:当前页数 pagesize:预期每一页的元素个数
    * */
    @Override
    public void getAppCampaigns(String param, String currentpage, String pagesize, String uid) {

        String paramOut = "";
        // The arguments are concatenated without URL encoding, so callers must pass values that
        // contain no '&', '=' or spaces.
        String url = Constant_url.AppCampaigns +
                "?Param=" + param +
                "&CurrentPage=" + currentpage +
                "&PageSize=" + pagesize +
                 "&UID=" + uid +
                "&Version=1";

        // Picks the reply tag from param. "PushList" and "EndList" keep their own names, and any
        // other value, for example "Foo", is reported as "AppCampaigns". A null param throws
        // NullPointerException here, as a Java string switch does.
        switch (param){
            case "PushList":
                paramOut = "PushList";
                break;
            case "EndList":
                paramOut = "EndList";
                break;
            default:
                paramOut = "AppCampaigns";

        }
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,paramOut,this);
        Log.e(TAG, paramOut + ":" + url);
    }

    /**
     * 获取福利列表信息，
     * param:PrevList,InfoList,PushList 当前/以往福利,
     * currentpage:当前页数 pagesize:预期每一页的元素个数
     * */
    @Override
    public void getAppCampaignsNew(String param, String currentpage, String pagesize, String uid) {

        String paramOut = "";
        String url = Constant_url.AppCampaignsNew +
                "?Param=" + param +
                "&CurrentPage=" + currentpage +
                "&PageSize=" + pagesize +
                "&UID=" + uid +
                "&Version=1";

        // Splits "PrevList" by page so the caller can tell a fresh list from an appended one. Page
        // "1" gives the tag "PrevList", and page "2" gives "PrevMoreList". Unknown params give
        // "All". With "PrevList", a null currentpage throws.
        switch (param){
            case "PrevList":
                if (currentpage.equals("1")) {
                    paramOut = "PrevList";
                }else{
                    paramOut = "PrevMoreList";
                }
                break;
            case "InfoList":
                paramOut = "InfoList";
                break;
            case "PushList":
                paramOut = "PushList";
                break;
            default:
                paramOut = "All";

        }
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,paramOut,this);
        Log.e(TAG, paramOut + ":" + url);
    }

    /**
     * 发送消息，myid 为空时使用当前用户的 UID
     * */
    @Override
    public void getAppSendMessage(String myid, String getid, String  userid, String content, String InfoType) {
        HashMap<String, String> map = new HashMap<>();

        // An empty or null myid falls back to the stored user id.
        if (myid==null||myid.equals("")) {
            map.put("UID", uid);
        }else {
            map.put("UID", myid);
        }
        map.put("ID",getid);
        BCusToastUtils.success(mContext ,"InfoType值:"+InfoType+"     content值:"+content);

        // The posted form holds only the UID and ID entries.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,Constant_url.AppSendMessage,map,"AppSendMessage",this);
    }

    /**
     * 活动开始提醒，myid 为空时使用当前用户的 UID
     */
    @Override
    public void getAppSendMessage(String myid, String getid) {
        // Fills the three trailing arguments with empty strings.
        getAppSendMessage(myid, getid, "", "", "");
    }

    /**
     * 获取默认地址信息
     *
     * */
    @Override
    public void getAddressInfo() {
        // Page size 1 on page 1 asks for only the first address entry.
        String url = Constant_url.AppAddresss + "?UID=" + uid +
                "&PageSize=1" +
                "&CurrentPage=1";
        NewLogUtils.getNewLogUtils().e("AppAddressInfo",url);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"AppAddressInfo",this);
    }


    /**
     *获取自己的信息
     */
    @Override
    public void getPersonalHomepages() {
        String url = Constant_url.AppPersonalHomepages + "?UID=" + uid;
        NewLogUtils.getNewLogUtils().e("AppPersonalHomepagesInfo",url);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"AppPersonalHomepagesInfo",this);
    }

    /**
     * Posts a new delivery address for the stored user; the answer tag is "AddNewAddressInfo".
     */
    @Override
    public void AddNewAddressInfo(String AddressNickName, String AddressMobile, String AddressDetail, String AddressProvince, String AddressCity, String Address, String isdefault) {
        String url = Constant_url.Address;
        HashMap<String, String> map = new HashMap<>();
        map.put("AddressNickName" ,AddressNickName);//地址别名
        map.put("AddressMobile" ,AddressMobile);
        map.put("AddressDetail" ,AddressDetail);
        map.put("AddressProvince",AddressProvince);
        map.put("AddressCity" ,AddressCity);
        // The Address argument is sent under the "AddressArea" key.
        map.put("AddressArea"  ,Address);
        map.put("UID" ,uid);
        map.put("Default"  ,isdefault);
        Log.e(TAG, "AddNewAddressInfo" + url);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,url,map,"AddNewAddressInfo",this);

    }




    /**
     *福利领取提交地址信息
     */
    @Override
    public void commitAdreesInfo(String ID,String AddressID){
        HashMap<String, String> map = new HashMap<>();
        map.put("ID" ,ID);
        map.put("AddressID" ,AddressID);
        // Uses the stored user id, not an argument.
        map.put("UID" ,uid);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,Constant_url.CommitAdress,map,"CommitAdress",this);
        Log.e(TAG, "CommitAdress    " + ID + "  /  " + AddressID + "  /   ");

    }



    /**
     * 收货
     */
    @Override
    public void reciept(String myUID,String ID) {
        HashMap<String, String> map = new HashMap<>();
        // An empty or null myUID falls back to the stored user id.
        if (myUID==null||myUID.equals("")) {
            myUID=uid;
        }
        map.put("ID",ID);
        map.put("UID" ,myUID);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,Constant_url.RecieveGoods,map,"RecieveGoods",this);
        Log.e(TAG, "RecieveGoods    " + ID + "  /  " + myUID + "  /   ");


    }

    /**
     * 签到记录
     * **/
    @Override
    public void getAppSigns(String uid) {
        // Uses the uid argument, which shadows the field of the same name.
        String url = Constant_url.AppSigns+ "?UID=" + uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"AppSigns",this);
        Log.e(TAG,"AppSigns:"+url);
    }

    /**
     * 签到
     * **/
    @Override
    public void getAppSign(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UID" ,uid);
        // Reports under "AppSigns", the same tag as the sign-record query in getAppSigns, so the
        // callback gets both answers under that one tag.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,Constant_url.AppSign,map,"AppSigns",this);
        Log.e(TAG,"AppSign:"+Constant_url.AppSign);
    }

    /**
     * 正在进行的活动
     * **/
    @Override
    public void getAppOnCampaigns(String CampaignType) {

        String url = Constant_url.AppOnCampaigns+ "?CampaignType="+CampaignType+"&UID=" + uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"AppOnCampaigns",this);
        Log.e(TAG,"AppOnCampaigns:"+url);
    }

    /**
     * 单条福利详情查询
     * **/
    @Override
    public void getAppCampaign(String ID, String uid) {

        String url = Constant_url.AppCampaign+ "?ID=" + ID + "&UID=" + uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"AppCampaign",this);
        Log.e(TAG,"AppCampaign:"+url);
    }

    /**
     * 单条福利领取情况
     * **/
    @Override
    public void getAppCampaignPost(String ID, String uid) {

        HashMap<String, String> map = new HashMap<>();
        map.put("ID" ,ID);
        map.put("UID" ,uid);
        // Posts to the same URL that getAppCampaign reads with GET. The tag "AppCampaignPost"
        // keeps the two answers apart.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,Constant_url.AppCampaign,map,"AppCampaignPost",this);
        Log.e(TAG,"AppCampaignPost:"+ID+"---"+Constant_url.AppCampaign);
    }

    /**
     * 兑换商品
     * **/
    @Override
    public void getAppCampaignPostSe(String ID, String uid, String AddressID, AdressBean beans) {

        HashMap<String, String> map = new HashMap<>();
        map.put("ID" ,ID);
        map.put("UID" ,uid);
        map.put("AddressID" ,AddressID);
        // The address bean goes out as one JSON string. Gson writes a null bean as the text
        // "null".
        map.put("CampaignAddress" ,new Gson().toJson(beans));
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,Constant_url.AppExchange,map,"AppCampaignPostSe",this);
        Log.e(TAG,"AppCampaignPostSe:"+ID+"---"+new Gson().toJson(beans));
    }

    /**
     * 分享成功
     * **/
    @Override
    public void getAppShare(String uid, String CampaignID) {

        HashMap<String, String> map = new HashMap<>();
        map.put("CampaignID" ,CampaignID);
        map.put("UID" ,uid);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.getAppShare,map,"AppShare",this);
        Log.e(TAG,"getAppShare:"+CampaignID+"---"+Constant_url.getAppShare);
    }

    /**
     *点赞\收藏
     * **/
    @Override
    public void getOperation(String myid, String getid,String InfoTypeID) {

        HashMap<String, String> map = new HashMap<>();

        // Only InfoTypeID "3" changes the key: myid "42" becomes "Comment42". Every other value,
        // "7" included, sends myid unchanged. A null InfoTypeID throws NullPointerException.
        if (InfoTypeID.equals("3")) {
            map.put("KeyNO" ,"Comment"+myid);
        }else if (InfoTypeID.equals("7"))  {
            map.put("KeyNO" ,myid);
        }else {
            map.put("KeyNO" ,myid);
        }

        map.put("UID" ,uid);
        map.put("OperateVal" ,getid);
        map.put("TypeID" ,InfoTypeID);
        map.put("Pop" ,"1");

        Log.e(TAG, "getOperation: " + map.toString());
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,Constant_url.Operation,map,"Operation",this);
        Log.e(TAG,"getOperation:"+Constant_url.Operation);
    }

    /**
     * 领取奖励
     * **/
    @Override
    public void getAppRewardCampaign(String myuid, String AddressID, AdressBean beans) {

        HashMap<String, String> map = new HashMap<>();
        // UID comes from the stored field, and the myuid argument is sent as the campaign id.
        map.put("UID" ,uid);
        map.put("CampaignID" ,myuid);
        map.put("AddressID" ,AddressID);
        map.put("CampaignAddress" ,new Gson().toJson(beans));
        NewLogUtils.getNewLogUtils().e("getAppRewardCampaigndizhi","uid:  "+uid+"     campaighn:  "+myuid+"  addresid    "+ AddressID + "  /   " + new Gson().toJson(beans));
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,Constant_url.AppRewardCampaign,map,"AppRewardCampaign",this);
        Log.e(TAG,"getAppRewardCampaign:"+Constant_url.AppRewardCampaign);
    }

    /**
     * 领取奖励，不附地址详情
     */
    @Override
    public void getAppRewardCampaign(String ID, String AddressID) {
        // Passing null makes Gson send the text "null" as CampaignAddress.
        getAppRewardCampaign(ID, AddressID, null);
    }

    /**
     * 活动相关的帖子，分页
     */
    @Override
    public void getInfosByCampaignIDs(String CampaignIDs, String Tag, String CurrentPage, String PageSize) {
        // Only the UID is filled in automatically; the caller picks the reply tag.
        String url = Constant_url.InfosByCampaignIDs + "?CampaignIDs=" + CampaignIDs + "&CurrentPage=" + CurrentPage + "&PageSize=" + PageSize + "&UID=" + uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, Tag, this);
        Log.e(TAG, "getInfosByCampaignIDs:" + url);
    }


    /**
     * 发表活动评论: Comment/Api/WebAppComment, 结果 "TYYWebAppComment"
     * **/
    @Override
    public void getWebAppComment(String KeyNO, String Comment, String UID, String CommentID, List<String> Images, int InfoType) throws UnsupportedEncodingException {
        // Adds InfoType as decimal text after the shared parts, so 5 becomes "5".
        MultipartEntity entity = webAppCommentEntity(KeyNO, Comment, UID, CommentID, Images);
        entity.addPart("InfoType", new StringBody("" + InfoType, Charset.forName("UTF-8")));
        VolleyHelper.getInstance(mContext).createMutiRequest(Request.Method.POST, Constant_url.WebAppComment, entity, "TYYWebAppComment", 1, 1, this);
    }

    /**
     * 发表帖子评论或回复: Comment/Api/WebAppComment, 结果 "WebAppComment"
     * **/
    @Override
    public void getWebAppComment(String KeyNO, String Comment, String UID, String ParentID, List<String> Images, String ProductKeyNOs) throws UnsupportedEncodingException {
        MultipartEntity entity = webAppCommentEntity(KeyNO, Comment, UID, ParentID, Images);
        // The product list part is added only when a value is given.
        if (ProductKeyNOs != null) {
            entity.addPart("ProductKeyNOs", new StringBody(ProductKeyNOs, Charset.forName("UTF-8")));
        }
        VolleyHelper.getInstance(mContext).createMutiRequest(Request.Method.POST, Constant_url.WebAppComment, entity, "WebAppComment", 1, 1, this);
    }

    /**
     * The parts both comment calls send: the post, the text, the user, the comment answered (may
     * be empty) and the pictures.
     */
    private MultipartEntity webAppCommentEntity(String KeyNO, String Comment, String UID, String ParentID, List<String> Images) throws UnsupportedEncodingException {
        // The StringBody constructors declare UnsupportedEncodingException, and this method passes
        // it on to both callers.
        MultipartEntity entity = new MultipartEntity();
        entity.addPart("KeyNO", new StringBody(KeyNO, Charset.forName("UTF-8")));
        entity.addPart("Comment", new StringBody(Comment, Charset.forName("UTF-8")));
        entity.addPart("UID", new StringBody(UID, Charset.forName("UTF-8")));
        // A null parent becomes an empty string, so the part is always present.
        entity.addPart("ParentID", new StringBody(ParentID == null ? "" : ParentID, Charset.forName("UTF-8")));
        if (Images != null) {
            for (String path : Images) {
                // Each path is decoded and re-encoded. A picture that cannot be decoded is left
                // out, so fewer "Images" parts than paths may be sent, all under the same part
                // name.
                ByteArrayBody body = getByteBody(BitmapUtil.getPicBitmap(path));
                if (body != null) {
                    entity.addPart("Images", body);
                }
            }
        }
        return entity;
    }

    /**
     * 获取福利图片，IsPublish:1（公开），TimeType:1（进行中），CampaignType:福利类型
     * **/
    @Override
    public void getWebCampaigns(String CampaignType,String CurrentPage,String Tag) {

        // Published (IsPublish=1) and ongoing (TimeType=1) campaigns are fixed filters; only the
        // type and page vary.
        String url2 = Constant_url.WebCampaigns +
                "?IsPublish=1&TimeType=1" +
                "&CampaignType="+CampaignType+
        "&CurrentPage="+CurrentPage;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url2,null,Tag,this);
        Log.e(TAG,"getWebCampaigns:"+url2);
    }

    /**
     * 获取积分值
     * */
    @Override
    public void getAppPoints() {

        String url2 = Constant_url.AppPoints+ "?UID=" + uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url2,null,"AppPoints",this);
        Log.e(TAG,"getAppPoints:"+url2);
    }

    /**
     * 获取用户列表
     * */
    @Override
    public void getUsers(String CurrentPage,String Tag) {

        // Sends the stored id under the "UUID" key with a fixed page size of 10.
        String url2 = Constant_url.Users+ "?UUID=" + uid + "&PageSize=10&CurrentPage="+CurrentPage;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url2,null,Tag,this);
        Log.e(TAG,"getUsers:"+url2);
    }

    /**
     * 用户搜索
     */
    @Override
    public void getUserSearch(String key, String PageSize, String CurrentPage) {
        // Only the search key is URL-encoded, so spaces or '&' in it stay within the one
        // parameter; the page values are sent raw.
        String url = Constant_url.UserSearch + "?nickName=" + Uri.encode(key) + "&PageSize=" + PageSize + "&CurrentPage=" + CurrentPage + "&uid=" + uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "UserSearch", this);
        Log.e(TAG, "getUserSearch:" + url);
    }

    /**
     * 关注某个用户
     * UID: 被关注用户的 ID
     */
    @Override
    public void getFollow(String UID,String OperateVal) {

        BelvaRia_2.encryptUID(UserMsgBean.getInstance().getBelvaRiaDeviceInfo(), UserMsgBean.getInstance().getUID());

        HashMap<String, String> map = new HashMap<>();
        map.put("UID" ,uid);
        // Uses the same form shape that getOperation sends for TypeID "7", with the followed
        // user's id as KeyNO and the stored id as UID.
        map.put("TypeID" ,"7");
        map.put("KeyNO" ,UID);
        map.put("OperateVal" ,OperateVal);
        map.put("Pop" ,"1");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,Constant_url.Follow,map,"Follow",this);
        Log.e(TAG,"getFollow:"+Constant_url.Follow);
    }

    /**
     * 获取积分明细
     * **/
    @Override
    public void getAppPointsDetail(String uuids,String devicetoken) {

        // Both values come from the arguments, not from the stored id.
        String url = Constant_url.AppPointsDetail+ "?deviceToken="+devicetoken+"&uid="+uuids;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"AppPointsDetail",this);
        Log.e(TAG,"getAppPointsDetail:"+url);
    }

    /**
     * 我的领取
     * TYPE: 请求标签
     * **/
    @Override
    public void getAppPointsMy(String TYPE,String CurrentPage) {

        // TYPE becomes the reply tag, so several lists can share this query.
        String url = Constant_url.AppPointsDetail+ "?UID="+uid+"&CurrentPage="+CurrentPage;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,TYPE,this);
        Log.e(TAG,"getAppPointsMy:"+url);
    }

    /**
     * 新接口  所有领积分
     * **/
    @Override
    public void getAppPointsMyNew(String TYPE,String uid,String deviceToken,int CurrentPage,int PageSize) {

        // The int arguments are written as decimal text. For example, page 2 and size 20 give
        // "&currentPage=2&pageSize=20".
        String url = Constant_url.AppPointsDetailNew+ "?uid="+uid+"&deviceToken="+deviceToken+"&currentPage="+CurrentPage+"&pageSize="+PageSize;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,TYPE,this);
        Log.e(TAG,"getAppPointsMy:"+url);
    }


    /**
     * AppPointsDDL 记录
     * **/
    @Override
    public void getAppPointsDDL(String TYPE,String uid,String deviceToken) {

        String url = Constant_url.AppPointsDDL+ "?uid="+uid+"&deviceToken="+deviceToken;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,TYPE,this);
        Log.e(TAG,"AppPointsDDL:"+url);
    }

    /**
     * 获取参与的福利活动列表页（我参与的），Type 固定为 1
     * Tag: 请求标签
     * **/
    @Override
    public void getWebJoinCampaign(String Tag,String currentpage) {

        // Type is fixed at 1; Tag is the reply tag.
        String url = Constant_url.WebJoinCampaign+ "?UID="+uid+"&Type=1&CurrentPage="+currentpage;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,Tag,this);
        Log.e(TAG,"getWebJoinCampaign:"+url);
    }

    /**
     * 判断店铺和彩妆师账号是否为同一UnionID
     */
    @Override
    public void getCheckIsUnionID() {

        String url = Constant_url.CheckIsUnionID+ "?UID="+uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"CheckIsUnionID",this);
        Log.e(TAG,"getCheckIsUnionID:"+url);

    }

    /**
     * 获取画报列表
     * String currentpage:	当前页数
     * @param pagesize: 预期每一页的元素个数
     * String listName:	列表名称，同时作为请求标签
     * @param type: 画报类型
     * @param uid: 点赞人ID
     */
    @Override
    public void getInfoIDList(String accountUUID,String currentpage,String pagesize,String operateuid,String listName,String type,String uid ,String TagID,String TagName,String IsPublish) {

        // UID takes the stored field (this.uid), while OperateUID takes the uid argument.
        // accountUUID is sent as InfoID, and listName becomes the reply tag.
        String url = Constant_url.InfoIDList+
                "?InfoID="+accountUUID+
                "&PageSize="+pagesize+
                "&CurrentPage="+currentpage+
                "&UID="+this.uid+
                "&CreatorID="+operateuid+
                "&TypeID="+type+
                "&OperateUID="+uid+
                "&Tag="+TagID+
                "&Tags="+TagName+
                "&IsPublish="+IsPublish;

        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,listName,this);
        Log.e(TAG,"getInfoIDList:"+url);

    }

    /**
     * 获取画报详情
     */
    @Override
    public void getInfo(String InfoID) {

        String url = Constant_url.Info+ "?InfoID="+InfoID+  "&UID=" + uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"Info",this);
        Log.e(TAG,"getInfo:"+url);
    }

    /**
     *
     * 删除画报
     * **/
    @Override
    public void getDelete(String KeyNO) {

        String url = Constant_url.Delete+"?KeyNO="+KeyNO;
        // 3 is the value of Volley's Request.Method.DELETE.
        VolleyHelper.getInstance(mContext).createRequest(3,url,null,"Delete",this);
        Log.e(TAG,"getDelete:"+url);
    }

    /**
     *  关键字搜索
     * */
    @Override
    public void getKeyword(String word) {

        // The word is URL-encoded, so it can hold spaces and non-ASCII text.
        String url = Constant_url.Keyword+"?word="+Uri.encode(word);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"Keyword",this);
        Log.e(TAG,"getKeyword:"+url);
    }

    /**
     *
     * 搜索
     * */
    @Override
    public void getProductSearch(String keyword,String PageSize,String CurrentPage) {

        String url = Constant_url.ProductSearch+"?keyWord="+Uri.encode(keyword)+"&PageSize="+PageSize+"&CurrentPage="+CurrentPage;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "ProductSearch", this);
        Log.e(TAG,"getProductSearch:"+url);
    }

    /**
     *
     * 门店搜索
     * */
    @Override
    public void getArticleSearch(String keyword,String PageSize,String CurrentPage) {

        // Only the keyword is encoded; the page values and the stored id are appended as they are.
        String url = Constant_url.ArticleSearch+"?keyword="+Uri.encode(keyword)+"&PageSize="+PageSize+"&currentPage="+CurrentPage+  "&UID=" + uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "ArticleSearch", this);
        Log.e(TAG,"getArticleSearch:"+url);
    }

    /**
     * 添加个人画报
     * **/
    @Override
    public void getPersonnaHomePage(List<ConfirmBean> Images, List<String> Infos, List<String> Products, List<String> ProductClassification, String AddressID, String CampaignID, AdressBean beans, String remark) {


        // A null Images list throws here, before any part is built.
        NewLogUtils.getNewLogUtils().e(TAG,"----------+"+Images.size());
        MultipartEntity entity = new MultipartEntity();
        // Only UnsupportedEncodingException is caught. The request below is still sent with
        // whatever parts were added before the failure.
        try {
            entity.addPart("UID", new StringBody(uid, Charset.forName("UTF-8")));
            entity.addPart("AddressID", new StringBody(AddressID, Charset.forName("UTF-8")));
            entity.addPart("Remarks", new StringBody(remark, Charset.forName("UTF-8")));

            for (int i = 0; i < Images.size(); i++) {

                // Entries with an empty type send no picture and keep their paths in the JSON. A
                // typed entry uploads only its first path, under "Images" + type + "[]"; type "2",
                // for example, gives "Images2[]". A null type or an empty path list throws.
                if (!Images.get(i).getType().isEmpty()) {
                    String imgName="Images"+Images.get(i).getType();
                    // An undecodable picture skips the entry, which then keeps its local path in
                    // the JSON.
                    if(getByteBody(BitmapUtil.getPicBitmap(Images.get(i).getImgPath().get(0)))==null){continue;}
                    NewLogUtils.getNewLogUtils().e("AppPersonnaHomePage","图片地址:    "+Images.get(i).getImgPath().get(0));
                    NewLogUtils.getNewLogUtils().e("AppPersonnaHomePage","数据类型:    "+Images.get(i).getType());
                    NewLogUtils.getNewLogUtils().e("AppPersonnaHomePage","数据url链接:    "+Images.get(i).getUrl());
                    entity.addPart(imgName + "[]", getByteBody(BitmapUtil.getPicBitmap(Images.get(i).getImgPath().get(0))));
                    // 图片已作为文件上传，json 中不再带本地路径
                    List<String> paths=new ArrayList<>();
                    // This changes the caller's ConfirmBean objects: after the call, each uploaded
                    // entry has an empty path list.
                    Images.get(i).setImgPath(paths);
                }

            }

            // Serialised after the loop, so the JSON already holds the cleared paths.
            String dataJson= GsonUtil.beanToString(Images);

            NewLogUtils.getNewLogUtils().e(TAG,"----------"+dataJson);
            entity.addPart("json", new StringBody(dataJson, Charset.forName("UTF-8")));
            //添加活动Id
            entity.addPart("CampaignID", new StringBody(CampaignID, Charset.forName("UTF-8")));
            // A null address bean is sent as the text "null".
            String aJson=new Gson().toJson(beans);
            NewLogUtils.getNewLogUtils().e("---------AddThird",aJson);
            entity.addPart("CampaignAddress", new StringBody(aJson, Charset.forName("UTF-8")));
            NewLogUtils.getNewLogUtils().e("NewWelfareFragmentPImpl","---------Address"+new StringBody(aJson, Charset.forName("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            NewLogUtils.getNewLogUtils().e(TAG,"-+++++++++"+ e.getMessage());
            e.printStackTrace();
        }
        // Runs outside the try, so it also runs after an encoding failure.
        VolleyHelper
                .getInstance(mContext)
                .createMutiRequest(Request.Method.POST, Constant_url.AppPersonnaHomePage, entity, "AppPersonnaHomePage",1,1,this);


    }

    /**
     * Returns null for a missing bitmap so callers can skip the picture. Otherwise the whole JPEG
     * is held in memory as one byte array and sent under the same fixed file name every time.
     */
    private ByteArrayBody getByteBody(Bitmap bitmap){
        if (bitmap==null){
            NewLogUtils.getNewLogUtils().e("AppPersonnaHomePage","图片地址不存在");
            return null;}
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // 将bitmap压缩成JPG编码，质量为50%存储
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        // 填充好要上传的byte数组
        byte[] bytes = bos.toByteArray();
        ByteArrayBody byteArrayBody = new ByteArrayBody(bytes, "kfc.jpg");
        return byteArrayBody;
    }




    /**
     * The TAG parameter is the request's tag and shadows the static log TAG. Any JSONException
     * thrown by the callback propagates back to VolleyHelper.
     */
    @Override
    public void onResponse(String TAG, String response) throws JSONException {
        if (mResponseCallbackNew != null){
            LogUtil.b_Log().d(response);
            mResponseCallbackNew.getResponse(TAG, response);
        }
    }
}
