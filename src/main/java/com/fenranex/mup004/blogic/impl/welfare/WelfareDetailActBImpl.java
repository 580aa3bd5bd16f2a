/*
 * Sends the welfare detail page's network requests through the shared VolleyHelper and turns each
 * reply into a value for one registered ResponseCallback. Each request method passes itself as the
 * success callback along with a tag string. onResponse maps that tag to a code to pick a parser,
 * so a tag must match one of its cases to be handled. Parsed results go to the callback together
 * with the same tag, so the caller can tell them apart. Some replies also overwrite fields set by
 * the request methods: the detail bean, the win flag and the page data.
 */
package com.fenranex.mup004.blogic.impl.welfare;

import android.content.Context;

import com.android.volley.Request;
import com.fenranex.mup004.bean.welfare.Welfare_DetailBean;
import com.fenranex.mup004.blogic.dao.welfare.WelfareDetailActBL;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Welfare 详情页面的逻辑实现类
 */
public class WelfareDetailActBImpl implements WelfareDetailActBL, VolleyHelper.VSuccessCallback {
    //上下文
    private Context mContext;
    //数据回调借口
    private ResponseCallback responseCallback;
    //Welfare_DetailBean的实体类
    private Welfare_DetailBean welfare_detailBean = null;
    //用于获得获奖信息的中间变量
    private Boolean isAwarder;
    //用于获取html数据的中间变量
    private String data;
    private SharedPreferencesUtil sp;// 储存于本地
    public WelfareDetailActBImpl(Context context) {
        mContext = context;
        sp = new SharedPreferencesUtil(context);
    }

    @Override
    public void CollectShareData(String uid,String Activityid,String Actionid) {
    }

    /*
    * 验证是否已经中奖
    * */
    @Override
    public void IsAwarded(Boolean IsWin, String uid, String Activityid) {
        // The caller's flag is kept only until the reply reaches case 3 of onResponse, which
        // overwrites it with the server's IsWin value.
        isAwarder = IsWin;
        Map<String, String> map = new HashMap<>();
        map.put("UID", uid);
        map.put("ActivityID", Activityid);
        // Tagged "isAwarded", so onResponse reads Data.IsWin from the reply and passes that
        // Boolean to the callback.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.VERIFYUSERWIN, map, "isAwarded", this);
    }
    @Override
    public void getActivityShowDetail(String ActivityShowId) {
        Map<String, String> map = new HashMap<>();
        map.put("ActivityShowID", ActivityShowId);
        // Tagged "activityShow"; onResponse reduces the reply to a map holding the web URL, the
        // image URL and the show ID.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHACTIVITYSHOWDETAIL, map, "activityShow", this);
    }
    @Override
    public void getData(String time, String Aid) {
        // The time argument stays in data only until the reply arrives, when onResponse overwrites
        // data with the raw response body.
        data=time;
        // Aid is used as the full request URL for a GET with no parameters, and the body is passed
        // on unparsed under the "web_data" tag.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, Aid, null, "web_data", this);
    }
    @Override
    public void getWeburl(Welfare_DetailBean welfare_detailBean, String Activiyid) {
        // The given bean is held only until the "weburl" reply, which replaces it with the bean
        // parsed from the reply's Data object.
        this.welfare_detailBean = welfare_detailBean;
        Map<String, String> map = new HashMap<>();
        map.put("ActivityID", Activiyid);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.ACTIONOFTHESECONDSHARE, map, "weburl", this);
    }

    @Override
    public void onResponse(String json, String where) throws JSONException {
        // Tags not listed below leave the code at -1, which falls to the default case of the
        // second switch and does nothing.
        int requestCode = -1;
        switch (where) {
            case "weburl":
                requestCode = 0;
                break;
            case "web_data":
                requestCode = 1;
                break;
            case "activityShow":
                requestCode = 2;
                break;
            case "isAwarded":
                requestCode = 3;
                break;
            case "sendComment":
                requestCode = 4;
                break;
            case "CollectShareData":
                requestCode = 5;
                break;
            case "viewActivity":
                requestCode = 6;
                break;
            default:
                break;

        }
        switch (requestCode) {
            case 0:
                JSONObject jsonObject = new JSONObject(json);
                Welfare_DetailBean detailBean = null;
                // Data must be a JSON object here; the bean parsed from it both replaces the
                // stored bean and goes to the callback.
                detailBean = welfare_detailBean = GsonUtil.GsonToBean(jsonObject.getJSONObject("Data").toString(), Welfare_DetailBean.class);
                if (responseCallback != null) {
                    responseCallback.getResponse(detailBean, where);
                }
                break;
            case 1:
                data=json;
                if (responseCallback != null) {
                    responseCallback.getResponse(json, where);
                }

                break;
            case 2:
                // Only the first element of the Data array and the first of its ActivityShowDetail
                // array are read; an empty array or a missing key throws JSONException out of this
                // method.
                JSONObject activityShowObj = new JSONObject(json).getJSONArray("Data").getJSONObject(0);
                String url = activityShowObj.getString("WebUrl");
                JSONObject urlObj = activityShowObj.getJSONArray("ActivityShowDetail").getJSONObject(0);
                String img = urlObj.getString("ImageUrl");
                String id = urlObj.getString("ActivityShowID");
                // The callback receives the three values under the keys weburl, imageUrl and
                // showID.
                HashMap<String, String> map = new HashMap<>();
                map.put("weburl", url);
                map.put("imageUrl", img);
                map.put("showID", id);
                if (responseCallback != null) {
                    responseCallback.getResponse(map, where);
                }
                break;
            case 3:

                JSONObject object = new JSONObject(json);
                JSONObject encodeData = object.getJSONObject("Data");
                // getBoolean throws JSONException when IsWin is missing or cannot be read as a
                // boolean, so neither the field nor the callback is updated then.
                Boolean isDataWin = encodeData.getBoolean("IsWin");
                isAwarder=isDataWin;
                if (responseCallback !=null){
                    responseCallback.getResponse(isDataWin,where);
                }

                break;
            //回复评论的回调
            case 4:
                JSONObject replyCommentDataJson = new JSONObject(json);
                JSONObject dataJson = replyCommentDataJson.getJSONObject("Data");
                // Two flags decide the outcome: Success inside Data and the top-level IsSuccess.
                boolean isSucess = dataJson.getBoolean("Success");
                boolean isSuccess = replyCommentDataJson.getBoolean("IsSuccess");
                if (responseCallback!=null){
                    // With IsSuccess true, the callback gets true only if Data.Success is also
                    // true, and nothing otherwise. With IsSuccess false, it gets false and a toast
                    // is shown. For example, IsSuccess true and Success false produce no callback
                    // and no toast.
                    if (isSuccess) {
                        if (isSucess){
                            responseCallback.getResponse(isSucess,where);
                        }
                    }else {
                        responseCallback.getResponse(isSuccess,where);
                        LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                        ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
                    }
                }

                break;

            case 5:
                JSONObject jsonObject1 = new JSONObject(json);

                break;
            case 6:
                break;
            default:
                break;
        }

    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        // Must be set before replies arrive for their results to reach the caller; while it is
        // null, every parsed result is dropped, and a later call replaces the earlier callback.
        this.responseCallback = responseCallback;
    }

    @Override
    public void sendComment(String actionID, String inputText) {
        // The stored UID is read with "-1" as the default and is sent as is, even when it is that
        // default.
        String uid = (String) new SharedPreferencesUtil(mContext).get("UID", "-1");
        Map<String, String> map = new HashMap<>();
        map.put("UID", uid);
        map.put("ActivityShowID", actionID);
        map.put("Comment", inputText);
        // The reply is handled by case 4 of onResponse.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.COMMENTACTIVITYSHOW, map, "sendComment", this);


    }
    @Override
    public void viewActivity(String activityID) {
        Map<String,String> map=new HashMap<>();
        String uid = (String) sp.get("UID","-1");
        map.put("ActivityID",activityID);
        // The UID is added only when it differs from the "-1" default, so without a stored UID the
        // request carries just ActivityID.
        if (!"-1".equals(uid)){
            map.put("UID",uid);
        }
        // Uses the createRequest overload with two extra int arguments, both 1; the "viewActivity"
        // reply lands in case 6, which passes nothing on.
        VolleyHelper.getInstance(mContext)
                .createRequest(Request.Method.POST, Constant_url.VIEWACTIVITY, map, "viewActivity", 1,1,this);
    }

}
