/*
 * Handles the profile screen's server calls. Each request method reads the stored UID through
 * SharedPreferencesUtil, using "-1" when none is stored. It builds a parameter map or query string
 * and passes it to the VolleyHelper singleton under a string tag. Replies come back through
 * onResponse, which switches on that tag, parses the JSON with org.json or GsonUtil, and passes a
 * result plus the same tag to the ResponseCallback given to setResponseCallback. That callback
 * must be set before replies arrive, because every branch skips delivery while it is null. Small
 * helpers clamp values, measure the action bar and build the day labels that the "myprofile"
 * branch uses to group feed items.
 */
package com.fenranex.mup004.blogic.impl.myprofile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.bean.myprofile.FetchPointActivityBean;
import com.fenranex.mup004.bean.myprofile.IntegralDetailBean;
import com.fenranex.mup004.bean.myprofile.IntegralTaskBean;
import com.fenranex.mup004.bean.myprofile.MyProfileInfoBean;
import com.fenranex.mup004.bean.myprofile.MycollectionBean;
import com.fenranex.mup004.blogic.dao.myprofile.MyProfileFraBL;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.branetro.common.util.SharedPreferencesUtil;

import java.io.File;
import java.nio.charset.Charset;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the requests and also receives their replies: every createRequest call passes this
 * object, so replies for all tags land in the single onResponse switch below.
 */
public class MyProfileFraBImpl implements MyProfileFraBL,VolleyHelper.VSuccessCallback {

    /**
     * Used for preferences, Volley requests, toasts and theme lookups.
     */
    private Context mContext;
    /**
     * Receives every parsed reply; while it is null, replies are still parsed (and some failure
     * toasts still shown) but nothing is delivered.
     */
    private ResponseCallback responseCallback;
    /**
     * Replaced on each signinUploading call; it holds the last UID and Integral pair that was
     * sent.
     */
    private HashMap<String,String> map_signinUploading;
    private SharedPreferencesUtil sp;
    /**
     * Replaced on each signinRequest call with that call's Type and UID pair.
     */
    private HashMap<String,String> mapSignin;
    /**
     * Scratch value that getActionBarHeight refills on every call.
     */
    private TypedValue mTypedValue = new TypedValue();
    /**
     * Holds the previous item's day label while the "myprofile" branch walks a page; it is empty
     * outside that loop.
     */
    private String getTime = "";
    private List<MycollectionBean> mList;

    /**
     * Only the preferences helper is set up here; several methods still build their own local
     * SharedPreferencesUtil from the same context.
     */
    public MyProfileFraBImpl(Context context) {
        mContext = context;
        sp = new SharedPreferencesUtil(mContext);

    }

    /**
     * Returns a new array of three empty strings on each call, so callers can change it without
     * affecting later calls.
     */
    @Override
    public String[] getImageUil() {
        String[] images = new String[3];
        images[0] = "";
        images[1] = "";
        images[2] = "";
        return  images;
    }

    /**
     * Asks for one page of 20 feed items after LastID, with Type fixed at "0"; the reply is
     * handled under tag "myprofile", where items are parsed and given day labels.
     */
    @Override
    public void getData(String LastID) {
        Map<String,String> map = new HashMap<>();
        map.put("LastID",LastID);
        map.put("PageSize","20");
        map.put("Type","0");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.MYPROFILE, map, "myprofile", 1, 0, this);
    }

    @Override
    public void deleteShowIndex(String showIndexID) {
        Map<String,String> map = new HashMap<>();
        map.put("ShowIndexID",showIndexID);
        // The UID is sent even when it is the "-1" default; the "deleteShowIndex" branch then
        // reports Data.IsDeleted.
        map.put("UID",String.valueOf(sp.get("UID","-1")));
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.DELETESHOWINDEX, map, "deleteShowIndex", this);
    }

    @Override
    public void fetchUserIntegral() {
        Map<String,String> map = new HashMap<>();
        // The reply is handled by the "fetchUserIntegral" branch, which reads sign-in and point
        // totals from the first element of Data.
        String uid = String.valueOf(sp.get("UID","-1"));
        map.put("UID",uid);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHUSERINTEGRAL, map, "fetchUserIntegral", this);
    }

    /**
     * 请求签到 接口
     */
    @Override
    public void signinRequest() {
        // This local preferences instance hides the field of the same name, but it reads the same
        // "UID" key with the same "-1" default.
        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        mapSignin = new HashMap<>();
        mapSignin.put("Type","Signin");
        LogUtil.b_Log().d("111111my_UID::"+sp.get("UID","-1").toString());
        mapSignin.put("UID", sp.get("UID","-1").toString());
        // The tag is "GetIntegral", not the method name, so the reply goes to the branch that
        // pulls out Data.GetPoint.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.UserSignIn, mapSignin, "GetIntegral",0,1,this);
    }

    /**
     * 请求签到后 “上传积分” 接口
     */
    @Override
    public void signinUploading(String postData) {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        map_signinUploading = new HashMap<>();
        map_signinUploading.put("UID",sp.get("UID","-1").toString());
        // postData is sent unchanged as the Integral value; the reply comes back under tag
        // "IsTracked" and delivers Data.IsTracked.
        map_signinUploading.put("Integral",postData);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.uploadingIntegral, map_signinUploading, "IsTracked",this);
    }


    /**
     * 请求获取收藏列表
     */
    @Override
    public void fetchUserCollection(String currentPage) {
        // Parameters are added to the URL for a GET and are not URL-encoded, so currentPage and
        // the UID must already be safe in a query. For page 2 and UID 42 the suffix is
        // "?CurrentPage=2&PageSize=10&OperationTypeID=5,6&UID=42".
        StringBuilder param_sb = new StringBuilder();

        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        String uid = (String)sp.get("UID","-1");

        //整个请求GET数据
        param_sb.append("?CurrentPage=");
        param_sb.append(currentPage);
        param_sb.append("&PageSize=");
        param_sb.append("10");
        param_sb.append("&OperationTypeID=");
        param_sb.append("5,6");
        param_sb.append("&UID=");
        param_sb.append(uid);

        // The body map is null because everything goes in the query string; the reply branch reads
        // lowercase "isSuccess" and "data".
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, Constant_url.FETCHUSERCOLLECTION + param_sb.toString(), null, "fetchUserCollection",this);
    }

    /**
     * 收藏判断
     */
    @Override
    public void checkUserIsCollected(String type, String itemID) {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        String uid = (String)sp.get("UID","-1");
        HashMap<String,String> map = new HashMap<>();

        // A guest, whose stored UID is "-1", sends no UID at all; collectLike, in contrast, always
        // sends one.
        if(!"-1".equals(uid)) {
            map.put("UID", uid);
        }
        map.put("Type",type);
        map.put("RelateID", itemID);

        // On success the reply branch delivers IsCollected and CollectID; on failure it does
        // nothing and shows no toast.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.CHECKUSERISCOLLECTED, map, "checkUserIsCollected",this);
    }

    /**
     * 收藏
     */
    @Override
    public void collectLike(String type, String itemID) {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        String uid = (String)sp.get("UID","-1");
        HashMap<String,String> map = new HashMap<>();
        map.put("UID",uid);
        map.put("Type",type);
        map.put("RelateID",itemID);

        // The reply has the same IsCollected/CollectID shape as checkUserIsCollected, but here a
        // failure shows a toast instead of doing nothing.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.COLLECTLIKE, map, "collectLike",1,1,this);
    }


    /**
     * 取消收藏
     */
    @Override
    public void removeCollectLike(int operationTypeID, String keyNO) {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        String uid = (String)sp.get("UID","-1");
        HashMap map = new HashMap();
        // operationTypeID is sent as text, with OperateVal fixed at "0", to the general Operation
        // endpoint; the reply branch passes true on success and shows a toast otherwise.
        map.put("TypeID",operationTypeID+"");
        map.put("KeyNO",keyNO);
        map.put("OperateVal","0");
        map.put("UID",uid);

        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.Operation, map, "removeCollectLike",this);
    }

    /**
     * 获取积分分类
     */
    @Override
    public void getIntegralTaskInfo() {
        Map<String,String> map = new HashMap<>();
        map.put("UID", sp.get("UID","-1").toString());
        // Besides UID, it sends the app's version name and the fixed OS value "android"; the reply
        // under "FetchPointType" is the Data array mapped to a list of IntegralTaskBean.
        map.put("AppVersion",SystemUtil.getVersionName(mContext));
        map.put("OS","android");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHPOINTTYPE, map, "FetchPointType",1,1,this);
    }

    /**
     * 获取积分明细
     */
    @Override
    public void getIntegralDetail(String lastID){
        // Asks for pages of 10 after lastID; if the reply's Data array is empty, the caller gets
        // an empty list without any Gson parse.
        Map<String,String> map = new HashMap<>();
        map.put("UID", sp.get("UID","-1").toString());
        map.put("LastID",lastID);
        map.put("PageSize","10");

        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FetchPoint, map, "FetchPoint",this);

    }

    /**
     * 获取活动列表
     */
    @Override
    public void fetchPointActivityList(String lastID) {
        Map<String,String> map = new HashMap<>();
        // Asks for pages of 10 after lastID; the reply under "FetchPointActivityList" is Data
        // mapped to a list of FetchPointActivityBean.
        map.put("PageSize","10");
        map.put("LastID",lastID);
        map.put("UID", sp.get("UID","-1").toString());

        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FetchPointActivityListV4, map, "FetchPointActivityList",this);
    }

    /**
     * 上传图片
     */
    @Override
    public void UploadImg(String realPath, String picType) {
        LogUtil.b_Log().d("111111my_json::"+picType);
        // Only "UserAvatar" and "FeedBack" get an image-type JSON here and a keyNO prefix below;
        // any other picType leaves my_json null and GUID empty.
        String my_json = null;
        if ("UserAvatar".equals(picType)){

            my_json = "{\"UserAvatar\":{\"ImageTypeID\":13,\"Width\":10,\"Height\":10,\"change\":1}}";

        } else if ("FeedBack".equals(picType)) {

            my_json = "{\"FeedBack\":{\"ImageTypeID\":19,\"Width\":10,\"Height\":10,\"change\":1}}";
        }
        // Any exception from decoding, scaling or building the multipart body is only logged, and
        // then no upload request is sent.
        try {

        File file = new File(realPath);

            String filePath = file.getAbsolutePath();
            // decodeFile reads the image at its stored size; scaling and the conversion to bytes
            // are left to BitmapUtil.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            Bitmap scaledBitmap = BitmapUtil.scaleBitmap(bitmap);
            ByteArrayBody byteArrayBody = BitmapUtil.bitmap2ByteArrayBody(scaledBitmap);

        String GUID = "";
        if ("UserAvatar".equals(picType)){
             // keyNO is the prefix plus the stored UID, so UID 42 with "UserAvatar" gives
             // "User42".
             GUID = "User" + sp.get("UID","-1");
        } else if ("FeedBack".equals(picType)) {
            GUID = "FeedBack" + sp.get("UID","-1");
        }

            MultipartEntity entity = new MultipartEntity();
            // The image part takes picType itself as its name; the imgJson and keyNO text parts
            // are encoded as UTF-8.
            entity.addPart(picType,byteArrayBody);
            entity.addPart("imgJson",new StringBody(my_json,Charset.forName("UTF-8")));
            entity.addPart("keyNO",new StringBody(GUID,Charset.forName("UTF-8")));

            // The reply under tag "UploadImg" delivers isSuccess and the returned url only when
            // isSuccess is true; a failed upload is silent.
            VolleyHelper.getInstance(mContext).createMutiRequest(Request.Method.POST, Constant_url.UploadAvatar, entity,"UploadImg", 1,1,this);
        }catch (Exception e){
            LogUtil.b_Log().d("Exception::"+e.getMessage());
        }
    }

    /**
     * 获取个人信息
     */
    @Override
    public void GetUser() {
        StringBuilder param_sb = new StringBuilder();


        //整个请求GET数据
        param_sb.append("?UID=");
        // Only the current user's UID is sent, and the reply is handled under tag "GetUser".
        param_sb.append(sp.get("UID","-1").toString());

        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, Constant_url.REGISTER + param_sb.toString(), null, "GetUser",this);
        LogUtil.b_Log().d("个人资料："+Constant_url.REGISTER + param_sb.toString());
    }

    @Override
    public void GetOtherUser(String otherUID) {
        StringBuilder param_sb = new StringBuilder();


        //整个请求GET数据
        param_sb.append("?UID=");
        // UID is the profile being viewed and UUID is the current user. This request shares the
        // "GetUser" tag with GetUser, so the receiver tells them apart by the UID in the result
        // map.
        param_sb.append(otherUID);
        param_sb.append("&UUID=");
        param_sb.append(sp.get("UID","-1").toString());

        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, Constant_url.REGISTER + param_sb.toString(), null, "GetUser",this);
        LogUtil.b_Log().d(Constant_url.REGISTER + param_sb.toString());
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        // One receiver serves every tag; replacing it sends all later replies to the new one.
        this.responseCallback = responseCallback;
    }

    /**
     * Each branch can throw JSONException on a malformed body or a missing required key; the
     * exception leaves this method before the callback is reached. A tag with no matching case
     * does nothing.
     */
    @Override
    public void onResponse(String response, String tag) throws JSONException {
        Map map;
        // The success key differs by tag. "myprofile", "checkUserIsCollected", "collectLike",
        // "fetchUserIntegral" and "deleteShowIndex" read "IsSuccess". "fetchUserCollection",
        // "removeCollectLike", "GetUser" and "UploadImg" read "isSuccess", and where they read a
        // payload it is lowercase "data".
        switch (tag){
            case "myprofile":
                JSONObject my_objectall = new JSONObject(response);
                boolean my_IsSuccess = my_objectall.getBoolean("IsSuccess");
                if (my_IsSuccess) {
                    JSONArray my_Data = my_objectall.getJSONArray("Data");
                    List<MyProfileInfoBean> my_list = new ArrayList<MyProfileInfoBean>();
                    // Items that fail to parse or carry an unknown Type are dropped, so my_list
                    // can be shorter than Data.
                    my_list = resolutionJSONArray(my_Data,my_list);
                    if (my_list.size() > 0){
                        for (int i= 0; i < my_list.size(); i++) {

                            // Each item's raw timestamp is replaced by its day label. For three
                            // items from today, today and yesterday, the stored values become "今天-
                            // ", "null" and "昨天- ".
                            String Time = getCreateTime(my_list.get(i).getCreateTime());

                            // 与上一条同一天的不再重复显示日期
                            if (getTime.equals(Time)){
                                // The marker is the text "null", not a null reference, so anything
                                // reading CreateTime must compare against that string.
                                my_list.get(i).setCreateTime("null");
                            }else {
                                my_list.get(i).setCreateTime(Time);
                            }
                            getTime = Time;
                        }
                        // Cleared so that this page's last label cannot hide the date on the first
                        // item of the next page.
                        getTime = "";
                    }

                    map = new HashMap();
                    map.put("IsSuccess",my_IsSuccess);
                    map.put("Data",my_list);
                    if(responseCallback!=null)
                        responseCallback.getResponse(map,tag);
                }else {

                    // On failure the map holds only IsSuccess and has no Data key.
                    map = new HashMap();
                    map.put("IsSuccess",my_IsSuccess);
                    if(responseCallback!=null)
                        responseCallback.getResponse(map,tag);
                }
                break;
            case "GetIntegral":
                JSONObject object_signin = new JSONObject(response);

                JSONObject data = object_signin.getJSONObject("Data");
                // No success flag is checked in this branch; GetPoint is delivered as a string,
                // and as "0" when it is absent.
                String getPoint = data.optString("GetPoint","0");

                if (responseCallback != null) {
                    responseCallback.getResponse(getPoint, tag);
                }
                break;
            case "IsTracked":
                JSONObject object_up = new JSONObject(response);
                JSONObject data_up = object_up.getJSONObject("Data");
                // getBoolean throws if Data has no IsTracked key or it is not a boolean.
                boolean IsTracked = data_up.getBoolean("IsTracked");
                if (responseCallback != null) {
                    responseCallback.getResponse(IsTracked, tag);
                }
                break;
            case "fetchUserCollection":
                JSONObject object = new JSONObject(response);

                boolean isSuccess = object.getBoolean("isSuccess");
                if (isSuccess){
                    JSONObject data_obj = object.getJSONObject("data");

                    // Gson maps Data's array to a list of MycollectionBean, and TotalPage is
                    // passed on as a string for paging.
                    String JsonObjdata_Data = data_obj.getJSONArray("Data").toString();
                    //使用谷歌的gson库来解析json数组对象
                    List<MycollectionBean> mycollectionBeans = GsonUtil.GsonToList(JsonObjdata_Data, new TypeToken<List<MycollectionBean>>(){}.getType());
                    String TotalPage = data_obj.getString("TotalPage");
                    Map map1 = new HashMap();
                    map1.put("TotalPage",TotalPage);
                    map1.put("Data",mycollectionBeans);
                    if (responseCallback != null) {
                        responseCallback.getResponse(map1, tag);
                    }
                }else {
                    // On failure only a toast is shown; the callback is not called.
                    ToastUtil.makeText(mContext,"网络开小差");
                }
                break;
            case "checkUserIsCollected":
                JSONObject objectCUI = new JSONObject(response);
                boolean isSuccessCUI = objectCUI.getBoolean("IsSuccess");
                // A false IsSuccess ends this branch without a callback or a toast.
                if (isSuccessCUI) {
                    JSONObject jsonobjCUI = objectCUI.getJSONObject("Data");

                    boolean isCollected = jsonobjCUI.getBoolean("IsCollected");
                    String collectID = jsonobjCUI.getString("CollectID");

                    Map map5 = new HashMap();
                    map5.put("IsCollected",isCollected);
                    map5.put("CollectID",collectID);

                    if (responseCallback != null) {
                        responseCallback.getResponse(map5, tag);
                    }
                }
                break;
            case "removeCollectLike":
                JSONObject object_RCL = new JSONObject(response);
                boolean isSuccess_RCL = object_RCL.getBoolean("isSuccess");
                // On success the callback always receives true, since this point is reached only
                // when the flag is true.
                if (isSuccess_RCL) {
                    if (responseCallback != null) {
                        responseCallback.getResponse(isSuccess_RCL, tag);
                    }
                } else {
                    ToastUtil.makeText(mContext, "网络开小差");
                }
                break;
            case "collectLike":
                JSONObject object2 = new JSONObject(response);
                boolean isSuccess1 = object2.getBoolean("IsSuccess");
                if (isSuccess1){
                    JSONObject jsonobj2 = object2.getJSONObject("Data");
                    boolean isCollectedcL = jsonobj2.getBoolean("IsCollected");
                    String collectIDcL = jsonobj2.getString("CollectID");

                    map = new HashMap();
                    map.put("IsCollected",isCollectedcL);
                    map.put("CollectID",collectIDcL);

                    if (responseCallback != null) {
                        responseCallback.getResponse(map, tag);
                    }
                }else {
                    ToastUtil.makeText(mContext,"网络开小差");
                }
                break;
            case "FetchPointType":
                JSONObject object3 = new JSONObject(response);

                // No success flag is checked; the whole Data array is passed to Gson.
                JSONArray Data4 = object3.getJSONArray("Data");

                String JsonObjData4 = Data4.toString();

                List<IntegralTaskBean> integralTaskBeenList = GsonUtil.GsonToList(JsonObjData4, new TypeToken<List<IntegralTaskBean>>(){}.getType());

                if (responseCallback != null) {
                    responseCallback.getResponse(integralTaskBeenList, "FetchPointType");
                }
                break;
            case "FetchPoint":
                JSONObject object_FetchPoint = new JSONObject(response);
                JSONArray Data = object_FetchPoint.getJSONArray("Data");
                List<IntegralDetailBean> list = new ArrayList<>();

                // An empty Data array keeps the empty ArrayList made above, so the receiver gets a
                // list and not a parse result.
                if (Data.length()>0){
                    String detailData = Data.toString();
                    list = GsonUtil.GsonToList(detailData, new TypeToken<List<IntegralDetailBean>>(){}.getType());
                }
                if(responseCallback!=null)
                    responseCallback.getResponse(list,tag);
                break;
            case "FetchPointActivityList":
                JSONObject object_FetchPointActivityList = new JSONObject(response);
                LogUtil.b_Log().d("111111Integral_FetchPoint::"+response);
                // The reply body is logged in full before Data is read.
                JSONArray datalist = object_FetchPointActivityList.getJSONArray("Data");

                String Activitydata = datalist.toString();

                List<FetchPointActivityBean> Activitylist = GsonUtil.GsonToList(Activitydata, new TypeToken<List<FetchPointActivityBean>>() {}.getType());

                if (responseCallback != null) {
                    responseCallback.getResponse(Activitylist, tag);
                }
                break;
            case "GetUser":
                JSONObject jsonobj = new JSONObject(response);
                boolean isSuccess_Get = jsonobj.getBoolean("isSuccess");

                if (isSuccess_Get){
                    // User fields come from the object under key "0" inside data; prodstatus and
                    // infotype come from data.Probation. optInt gives 0 for those two when
                    // missing, but each getString below throws if its key is absent.
                    JSONObject jsonobj_Get = jsonobj.getJSONObject("data").getJSONObject("0");
                    JSONObject jsonobj_Probation = jsonobj.getJSONObject("data").getJSONObject("Probation");
                    int prodstatus = jsonobj_Probation.optInt("prodstatus");
                    int infotype = jsonobj_Probation.optInt("infotype");
                    String NickName_Get = jsonobj_Get.getString("NickName");
                    String Avatar = jsonobj_Get.getString("Avatar");
                    String UserName = jsonobj_Get.getString("UserName");
                    String Email = jsonobj_Get.getString("Email");
                    String BirthDay = jsonobj_Get.getString("BirthDay");
                    String Sex = jsonobj_Get.getString("Sex");
                    String SkinType = jsonobj_Get.getString("SkinType");
                    String Occupy = jsonobj_Get.getString("Occupy");
                    String UID = jsonobj_Get.getString("UID");
                    int UserLikeCount = jsonobj_Get.optInt("UserLikeCount");
                    String boundMobile = jsonobj_Get.getString("BoundMobile");
                    // Stores the returned BoundMobile under "phone" only when the record is the
                    // current user's own.
                    if (UID.equals(String.valueOf(sp.get("UID","-1"))))
                        sp.put("phone",boundMobile);

                    map = new HashMap();
                    map.put("NickName",NickName_Get);
                    map.put("Avatar",Avatar);
                    map.put("UserName",UserName);
                    map.put("Email",Email);
                    map.put("BirthDay",BirthDay);
                    map.put("Sex",Sex);
                    map.put("SkinType",SkinType);
                    map.put("Occupy",Occupy);
                    map.put("UserLikeCount",UserLikeCount);
                    map.put("UID",UID);
                    map.put("infotype",infotype);
                    map.put("prodstatus",prodstatus);

                    // Signature and IsIdentigy always get a key in the map, defaulting to "".
                    // IsFollow, Point and the counters below are added only when present, so
                    // receivers must allow for their absence. Signature is stored under lowercase
                    // "signature".
                    if (jsonobj_Get.has("Signature")){
                        String Signature = jsonobj_Get.getString("Signature");
                        map.put("signature",Signature);
                    }else {
                        map.put("signature","");
                    }

                    if (jsonobj_Get.has("IsIdentigy")){
                        String IsIdentigy = jsonobj_Get.getString("IsIdentigy");
                        map.put("IsIdentigy",IsIdentigy);
                    }else {
                        map.put("IsIdentigy","");
                    }

                    if (jsonobj.getJSONObject("data").has("IsFollow")){
                        boolean IsFollow = jsonobj.getJSONObject("data").getBoolean("IsFollow");
                        map.put("IsFollow",IsFollow);
                    }

                    if (jsonobj_Get.has("Point")){
                        int Point = jsonobj_Get.getInt("Point");
                        map.put("Point",Point);
                    }

                    if (jsonobj.getJSONObject("data").has("fans")){
                        int fans = jsonobj.getJSONObject("data").getInt("fans");
                        map.put("fans",fans);
                    }

                    if (jsonobj.getJSONObject("data").has("follow")){
                        int follow = jsonobj.getJSONObject("data").getInt("follow");
                        map.put("follow",follow);
                    }

                    if (jsonobj.getJSONObject("data").has("InfoCount")){
                        int InfoCount = jsonobj.getJSONObject("data").getInt("InfoCount");
                        map.put("InfoCount",InfoCount);
                    }

                    if (jsonobj.getJSONObject("data").has("LikeCount")){
                        int LikeCount = jsonobj.getJSONObject("data").getInt("LikeCount");
                        map.put("LikeCount",LikeCount);
                    }

                    if (jsonobj.getJSONObject("data").has("SaveCount")){
                        int SaveCount = jsonobj.getJSONObject("data").getInt("SaveCount");
                        map.put("SaveCount",SaveCount);
                    }

                    if (jsonobj.getJSONObject("data").has("productSaveCount")){
                        int productSaveCount = jsonobj.getJSONObject("data").getInt("productSaveCount");
                        map.put("productSaveCount",productSaveCount);
                    }

                    if (jsonobj.getJSONObject("data").has("BeautyCount")){
                        int BeautyCount = jsonobj.getJSONObject("data").getInt("BeautyCount");
                        map.put("BeautyCount",BeautyCount);
                    }

                    if(responseCallback!=null)
                        responseCallback.getResponse(map,tag);
                }

                break;
            case "fetchUserIntegral":

                JSONObject object_fetchUserIntegral = new JSONObject(response);

                boolean fetchUserIntegral_IsSuccess = object_fetchUserIntegral.getBoolean("IsSuccess");
                JSONArray fetchUserIntegral_Data = object_fetchUserIntegral.getJSONArray("Data");
                // Only element 0 of Data is read. Data and its fields are parsed before IsSuccess
                // is checked, so a failed reply that lacks them throws rather than reaching the
                // toast.
                JSONObject dataJsonObj = fetchUserIntegral_Data.getJSONObject(0);

                boolean CanTurnTable = dataJsonObj.getBoolean("CanTurnTable");//是否能抽大转盘
                boolean IsSignin = dataJsonObj.getBoolean("IsSignin");//	是否已签到
                String SignCount = dataJsonObj.getString("SignCount");//	连续签到次数
                String IntegralSum = dataJsonObj.getString("IntegralSum");//	用户总积分
                String TomorrowSigninPoint = dataJsonObj.getString("TomorrowSigninPoint");//	明日签到可获积分或签到信息

                map = new HashMap<String,Object>();
                map.put("CanTurnTable",CanTurnTable);
                map.put("IsSignin",IsSignin);
                map.put("SignCount",SignCount);
                map.put("IntegralSum",IntegralSum);
                map.put("TomorrowSigninPoint",TomorrowSigninPoint);

                if (responseCallback != null) {
                    // The failure toast appears only when a callback is set; with no callback the
                    // reply is dropped silently.
                    if (fetchUserIntegral_IsSuccess) {
                        responseCallback.getResponse(map, "fetchUserIntegral");
                    } else {
                        LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                        ToastUtil.makeText(mContext,"网络开小差，请稍后再试");
                    }
                }
                break;
            case "deleteShowIndex":

                JSONObject object_deleteShowIndex = new JSONObject(response);
                boolean deleteShowIndex_IsSuccess = object_deleteShowIndex.getBoolean("IsSuccess");
                // As in the branch above, Data.IsDeleted is read before the success flag is
                // checked.
                JSONObject deleteShowIndex_Object_Data = object_deleteShowIndex.getJSONObject("Data");
                boolean IsDeleted = deleteShowIndex_Object_Data.getBoolean("IsDeleted");
                if (responseCallback != null) {
                    if (deleteShowIndex_IsSuccess) {
                        responseCallback.getResponse(IsDeleted, "deleteShowIndex");
                    } else {
                        LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                        ToastUtil.makeText(mContext,"网络开小差，请稍后再试");
                    }
                }
                break;
            case "UploadImg":
                LogUtil.b_Log().d("111111my_UploadImg::"+response);
                JSONObject object_UploadImg = new JSONObject(response);
                boolean IsSuccess_UploadImg = object_UploadImg.getBoolean("isSuccess");
                // data is read as a plain string holding the uploaded image's URL.
                String url = object_UploadImg.getString("data");

                LogUtil.b_Log().d("111111my_url::"+url);

                map = new HashMap();
                map.put("isSuccess",IsSuccess_UploadImg);
                map.put("url",url);
                if (IsSuccess_UploadImg){
                    if (responseCallback != null) {
                        responseCallback.getResponse(map, tag);
                    }
                }
                break;

        }
    }



    //解析JSONArray
    private List<MyProfileInfoBean> resolutionJSONArray(JSONArray Jarr, List<MyProfileInfoBean> list){

        for (int i = 0; i < Jarr.length(); i++) {
            try {

                JSONObject jsonObject = Jarr.getJSONObject(i);

                MyProfileInfoBean profileInfoBean = new MyProfileInfoBean();

                // Product types, info types and ShowPhoto each have their own parser; any other
                // Type value adds nothing.
                switch (jsonObject.getString("Type")){
                    case "ShareProduction":
                        type_Product(jsonObject,profileInfoBean,list);
                        break;
                    case "CommentProduct":
                        type_Product(jsonObject,profileInfoBean,list);
                        break;
                    case "ShareInfo":
                        type_Info(jsonObject,profileInfoBean,list);
                        break;
                    case "CommentInfo":
                        type_Info(jsonObject,profileInfoBean,list);
                        break;
                    case "LikeInfo":
                        type_Info(jsonObject,profileInfoBean,list);
                        break;
                    case "DisLikeInfo":
                        type_Info(jsonObject,profileInfoBean,list);
                        break;
                    case "ShowPhoto":
                        type_ShowPhoto(jsonObject,profileInfoBean,list);
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return list;

    }

    /**
     * Here ObjectImageUrl is an array of objects whose ImageUrl values are collected, and webUrl
     * is read as well. Every getString throws on a missing key before list.add, so an incomplete
     * item never reaches the list.
     */
    private void type_ShowPhoto(JSONObject jsonObject, MyProfileInfoBean profileInfoBean,List<MyProfileInfoBean> list) throws org.json.JSONException {
        String ID = jsonObject.getString("ID");
        String obj_Addition = jsonObject.getString("Addition");
        String ObjectID = jsonObject.getString("ObjectID");
        String CreateTime = jsonObject.getString("CreateTime");
        String Type = jsonObject.getString("Type");

        ArrayList<String> list_Url = new ArrayList<String>();

        JSONArray ObjectImageUrl = jsonObject.getJSONArray("ObjectImageUrl");
        for (int i = 0; i < ObjectImageUrl.length(); i++) {
            JSONObject jsonobjUrl = ObjectImageUrl.getJSONObject(i);

            String ImageUrl = jsonobjUrl.getString("ImageUrl");
            list_Url.add(ImageUrl);
        }

        String obj_ObjectTitle = jsonObject.getString("ObjectTitle");
        String DetailDataJson = jsonObject.getString("DetailDataJson");
        String obj_webUrl = jsonObject.getString("webUrl");

        profileInfoBean.setID(ID);
        profileInfoBean.setObjectID(ObjectID);
        profileInfoBean.setAddition(obj_Addition);
        profileInfoBean.setCreateTime(CreateTime);
        profileInfoBean.setType(Type);

        profileInfoBean.setShowImageUrl(list_Url);

        profileInfoBean.setObjectTitle(obj_ObjectTitle);
        profileInfoBean.setDetailDataJson(DetailDataJson);
        profileInfoBean.setWebUrl(obj_webUrl);

        list.add(profileInfoBean);
    }

    /**
     * ObjectImageUrl is read as a single string here; the bean is added only after every key has
     * been read without error.
     */
    private void type_Info(JSONObject jsonObject, MyProfileInfoBean profileInfoBean, List<MyProfileInfoBean> list) throws JSONException {

        String ID = jsonObject.getString("ID");
        String obj_Addition = jsonObject.getString("Addition");
        String ObjectID = jsonObject.getString("ObjectID");
        String CreateTime = jsonObject.getString("CreateTime");
        String Type = jsonObject.getString("Type");

        String obj_ObjectImageUrl = jsonObject.getString("ObjectImageUrl");
        String obj_ObjectTitle = jsonObject.getString("ObjectTitle");
        String DetailDataJson = jsonObject.getString("DetailDataJson");

        profileInfoBean.setID(ID);
        profileInfoBean.setObjectID(ObjectID);
        profileInfoBean.setAddition(obj_Addition);
        profileInfoBean.setCreateTime(CreateTime);
        profileInfoBean.setType(Type);

        profileInfoBean.setObjectImageUrl(obj_ObjectImageUrl);
        profileInfoBean.setObjectTitle(obj_ObjectTitle);
        profileInfoBean.setDetailDataJson(DetailDataJson);

        list.add(profileInfoBean);

    }

    /**
     * Reads the shared fields plus the product, brand, category, like, dislike, comment and rank
     * values, all as strings; any missing key throws and the item is dropped.
     */
    private void type_Product(JSONObject jsonObject, MyProfileInfoBean profileInfoBean,List<MyProfileInfoBean> list) throws org.json.JSONException {
        String ID = jsonObject.getString("ID");
        String ObjectID = jsonObject.getString("ObjectID");
        String obj_Addition = jsonObject.getString("Addition");
        String CreateTime = jsonObject.getString("CreateTime");
        String Type = jsonObject.getString("Type");

        String ProductCName = jsonObject.getString("ProductCName");
        String ProductEName = jsonObject.getString("ProductEName");
        String Favorites = jsonObject.getString("Favorites");
        String BrandCName = jsonObject.getString("BrandCName");
        String BrandEName = jsonObject.getString("BrandEName");
        String CategoryName = jsonObject.getString("CategoryName");
        String LikeCount = jsonObject.getString("LikeCount");
        String UnLikeCount = jsonObject.getString("UnLikeCount");
        String Comments = jsonObject.getString("Comments");
        String Rank = jsonObject.getString("Rank");

        String obj_ObjectImageUrl = jsonObject.getString("ObjectImageUrl");
        String obj_ObjectTitle = jsonObject.getString("ObjectTitle");
        String DetailDataJson = jsonObject.getString("DetailDataJson");

        profileInfoBean.setID(ID);
        profileInfoBean.setObjectID(ObjectID);
        profileInfoBean.setAddition(obj_Addition);
        profileInfoBean.setCreateTime(CreateTime);
        profileInfoBean.setType(Type);

        profileInfoBean.setProductCName(ProductCName);
        profileInfoBean.setProductEName(ProductEName);
        profileInfoBean.setFavorites(Favorites);
        profileInfoBean.setBrandCName(BrandCName);
        profileInfoBean.setBrandEName(BrandEName);
        profileInfoBean.setCategoryName(CategoryName);
        profileInfoBean.setLikeCount(LikeCount);
        profileInfoBean.setUnLikeCount(UnLikeCount);
        profileInfoBean.setComments(Comments);
        profileInfoBean.setRank(Rank);

        profileInfoBean.setObjectImageUrl(obj_ObjectImageUrl);
        profileInfoBean.setObjectTitle(obj_ObjectTitle);
        profileInfoBean.setDetailDataJson(DetailDataJson);

        list.add(profileInfoBean);

    }

    @Override
    public float getMaxValue(float value,float min,float max){
        // Limits value to the range [min, max]: value 5, min 0, max 3 gives min(5,3)=3, then
        // max(0,3)=3. If min is larger than max the result is min, so min 4 and max 3 give 4.
        return Math.max(min, Math.min(value, max));
    }

    @Override
    public int getActionBarHeight(){
        int actionBarHeight;
        // Looks up the theme's actionBarSize attribute into the shared mTypedValue, then converts
        // that dimension to pixels using the current display metrics.
        mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, mTypedValue, true);
        actionBarHeight = TypedValue.complexToDimensionPixelSize(mTypedValue.data, mContext.getResources().getDisplayMetrics());
        return actionBarHeight;
    }

    /**
     * 将两位数字月份转换为中文月份，无法识别时原样返回
     */
    @Override
    public String getMonth(String month){
        // month must not be null; a value such as "1" without the leading zero does not match and
        // is returned unchanged.
        String MONTH = null;
        if (month.equals("01")){
            MONTH = "一月";
        }else if (month.equals("02")){
            MONTH = "二月";
        }else if (month.equals("03")){
            MONTH = "三月";
        }else if (month.equals("04")){
            MONTH = "四月";
        }else if (month.equals("05")){
            MONTH = "五月";
        }else if (month.equals("06")){
            MONTH = "六月";
        }else if (month.equals("07")){
            MONTH = "七月";
        }else if (month.equals("08")){
            MONTH = "八月";
        }else if (month.equals("09")){
            MONTH = "九月";
        }else if (month.equals("10")){
            MONTH = "十月";
        }else if (month.equals("11")){
            MONTH = "十一月";
        }else if (month.equals("12")){
            MONTH = "十二月";
        }else {
            MONTH = month;
        }
        return MONTH;
    }

    /**
     * 得到“今天/昨天/具体日期-具体月份”形式的时间
     *
     * @param sendTime
     */
    @Override
    public String getCreateTime(String sendTime){
        // 从字符串解析
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // sendTime must start with a yyyy-MM-dd date; parsing begins at position 0 and ignores any
        // time that follows.
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = simpleDateFormat.parse(sendTime, pos);

        //得到当前日期
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DATE,0);
        date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Going by the code, sysDateStr holds the send date and sendDateStr holds today's date;
        // the checks below subtract the send parts from today's parts.
        String sysDateStr = new String(simpleDateFormat.format(strtodate));
        String sendDateStr =  new String(formatter.format(date));

        String Date = "";
        String Month = " ";
        String curDate[]= sysDateStr.split("-");// 年月日分割
        String sendCurDate[]= sendDateStr.split("-");

        // Same day, month and year gives "今天". A day number one lower than today's, with the same
        // month and year, gives "昨天". Any other date uses the send date's day and Chinese month.
        if (Integer.valueOf(sendCurDate[2]) - Integer.valueOf(curDate[2]) == 0&&
                Integer.valueOf(sendCurDate[1]) - Integer.valueOf(curDate[1]) == 0&&
                Integer.valueOf(sendCurDate[0]) - Integer.valueOf(curDate[0]) == 0){
            Date= "今天";
        }else if (Integer.valueOf(sendCurDate[2]) - Integer.valueOf(curDate[2]) == 1&&
                Integer.valueOf(sendCurDate[1]) - Integer.valueOf(curDate[1]) == 0&&
                Integer.valueOf(sendCurDate[0]) - Integer.valueOf(curDate[0]) == 0){
            Date = "昨天";
        }else{
            String str[]= sysDateStr.split("-");// 月日
            Date = str[2];
            Month = " " + getMonth(str[1]);
        }

        // Month keeps its starting " " in the first two cases, so today gives "今天- ". A day part
        // "05" in month "03" gives "05- 三月".
        String DateTime = Date + "-" + Month;

        return DateTime;
    }

}
