/*
 * Carries out the information detail requests by posting form parameters through VolleyHelper,
 * passing itself as the success callback along with a tag string. onResponse switches on that tag
 * and hands the raw JSON to a private parser, which reports a bean or a map to the
 * ResponseCallback if one has been set. fetchInfoByKol keeps the caller's list in a field so its
 * parser can combine it with the next reply. The view record is only logged.
 */
package com.fenranex.mup004.blogic.impl.beauty;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.bean.beauty.BrandSettled_Bean;
import com.fenranex.mup004.bean.beauty.information.InformationDetail_Bean;
import com.fenranex.mup004.blogic.dao.beauty.InformationDetailActBL;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationDetailActBImpl implements InformationDetailActBL, VolleyHelper.VSuccessCallback {
    /**
     * Set by fetchInfoByKol and replaced in its reply handler by the GsonUtil.MergeList result; it
     * stays null until fetchInfoByKol runs.
     */
    private List<BrandSettled_Bean> brandSettled_beans;
    private ResponseCallback callback;
    private Context mContext;
    private SharedPreferencesUtil sp;
    public InformationDetailActBImpl(Context mContext) {
        this.mContext=mContext;
        sp = new SharedPreferencesUtil(mContext);
    }
    @Override
    public void getData(String infoid) {
        Map<String, String> params = new HashMap<>();
        params.put("InfoID", infoid);
        // The tag Information_web is the onResponse case that routes the reply to
        // InformatioDetail.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHINFORMATIONDETAIL, params, "Information_web", this);
    }

    @Override
    public void sendComment(String uid, String Comment) {
        Map<String, String> params = new HashMap<>();
        params.put("InfoID", uid);
        params.put("Comment", Comment);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.SENDMESSAGECOMMENT, params, "Information_sendComment",1,1, this);
    }

    @Override
    public void viewInformation(String InfoID) {
        Map<String, String> params = new HashMap<>();
        // A UID absent from preferences reads back as the default -1, and then the UID key is
        // omitted, so the request carries InfoID only.
        String uid=(String)sp.get("UID", "-1");
        if(!("-1").equals(uid)){
            params.put("UID", uid);
        }
        params.put("InfoID", InfoID);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.VIEWINFORMATION, params, "viewInformation", 1,1, this);
    }

    @Override
    public void fetchInfoByKol(List<BrandSettled_Bean> leftMember_beans, String KolID, String InfoID) {
        this.brandSettled_beans=leftMember_beans;
        Map<String, String> params = new HashMap<>();
        params.put("KolID", KolID);
        params.put("InfoID", InfoID);
        // PageSize is fixed at 10 per request.
        params.put("PageSize", "10");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHINFOBYKOL, params, "fetchInfoByKol", this);
    }


    @Override
    public void setResponseCallback(ResponseCallback callback) {
        this.callback=callback;
    }
    @Override
    public void onResponse(String response, String methodName) throws JSONException {
        // A tag with no matching case is ignored, and any JSONException thrown by a parser
        // propagates to the caller of onResponse.
        switch (methodName) {
            case "Information_web":InformatioDetail(response,methodName);
                break;
            case "Information_sendComment":sendMessageComment(response,methodName);
                break;
            case "viewInformation":viewInformation(response,methodName);
                break;
            case "fetchInfoByKol":fetchFullBrandByKOL(response,methodName);
                break;
        }
    }
    /**
     * 按KOL获取资讯，合并到已有列表
     */
    private void fetchFullBrandByKOL(final String response, final String methodName) throws JSONException {
        JSONObject object = new JSONObject(response);
        LogUtil.b_Log().i("fetchInfoByKol::"+object);

        // When IsSuccess is false, no callback fires and only the raw reply above is logged.
        boolean IsSuccess = object.getBoolean("IsSuccess");
        Map<String,Object> param = new HashMap<>();
        if (IsSuccess) {
            // Only the first Data element is read; an empty Data array makes getJSONObject(0)
            // throw JSONException.
            JSONObject jsonObject = object.getJSONArray("Data").getJSONObject(0);
            String Name = jsonObject.getString("Name");
            String ImageUrl = jsonObject.getString("ImageUrl");
            String Logo = jsonObject.getString("Logo");
            List<BrandSettled_Bean> message = GsonUtil.GsonToList(jsonObject.getJSONArray("Detail").toString(), new TypeToken<List<BrandSettled_Bean>>() {}.getType());
            // An empty Detail array leaves the stored list untouched; otherwise the stored list
            // and the new items go to GsonUtil.MergeList, and its result replaces the field.
            if(message.size()>0){
                brandSettled_beans= GsonUtil.MergeList(this.brandSettled_beans,message);
            }
            param.put("Name",Name);
            param.put("ImageUrl",ImageUrl);
            param.put("Logo",Logo);
            param.put("Detail",brandSettled_beans);
            if (callback!= null) {
                callback.getResponse(param, methodName);
            }
        }
    }

    /**
     * 记录资讯浏览次数
     */
    private void viewInformation(final String response, final String methodName) throws JSONException {
        JSONObject object = new JSONObject(response);
        LogUtil.b_Log().i("viewInformation::"+object);
    }
    private void InformatioDetail(final String response, final String methodName) throws JSONException {
        // There is no IsSuccess check here: Data is parsed straight into InformationDetail_Bean,
        // and an absent Data key throws JSONException.
        JSONObject object = new JSONObject(response).getJSONObject("Data");
        final InformationDetail_Bean message = GsonUtil.GsonToBean(object.toString(), InformationDetail_Bean.class);
        if (callback  != null) {
            callback.getResponse(message, methodName);
        }
    }
    private void sendMessageComment(final String response, final String methodName) throws JSONException {
        JSONObject object = new JSONObject(response);
        // Data and its Success and IsWin keys are read before IsSuccess is checked, so a reply
        // lacking any of them throws JSONException here.
        JSONObject message  = object.getJSONObject("Data");
        boolean IsSuccess = object.getBoolean("IsSuccess");
        boolean Success=message.getBoolean("Success");
        int IsWin= message.getInt("IsWin");
        Map<String,Object> param = new HashMap<>();
        if (IsSuccess) {
            if(Success){
                param.put("success",Success);
            }
        } else {
            param.put("success",false);
        }
        // This put overwrites whatever the branch above stored, so success is true only when both
        // flags are true; for example, IsSuccess true and Success false gives false.
        param.put("success",IsSuccess && Success);
        // isWin is passed on as read from Data, whatever the success value.
        param.put("isWin",IsWin);
        if (callback  != null) {
            callback.getResponse(param, methodName);
        }
    }

}
