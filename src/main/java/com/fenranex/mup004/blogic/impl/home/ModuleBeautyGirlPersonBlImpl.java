/*
 * Runs a paged photo-wall query plus two POST actions, follow and like, for the logged-in user
 * through Volley. Each request carries its own tag, and onResponse branches on that tag to parse
 * the JSON and forward a result to responseCallback. All three requests take the UID from
 * SharedPreferencesUtil, defaulting to "-1".
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.bean.home.ModuleBeautyGirlPicBean;
import com.fenranex.mup004.blogic.dao.home.ModuleBeautyGirlPersonBl;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleBeautyGirlPersonBlImpl implements ModuleBeautyGirlPersonBl, VolleyHelper.VSuccessCallback {
    private Context mContext;
    private ResponseCallback responseCallback;
    private SharedPreferencesUtil sp ;
    public ModuleBeautyGirlPersonBlImpl(Context mContext) {
        this.mContext = mContext;
        sp = new SharedPreferencesUtil(mContext);
    }

    @Override
    public void getPageInfo( String pageNO) {
        // Unlike the makeup picture query, this sends IsProduct=1 and no MakeupID.
        String url = Constant_url.MODULE_BEAUTY_GIRL_PIC + "?IsProduct=1&CurrentPage=" + pageNO + "&LoginUID=" + sp.get("UID", "-1") + "&Type=2";
        // The GET goes through the createRequest overload with two extra int arguments, while both
        // POSTs use the overload without them.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "getPageInfo", 1, 1, this);
    }

    @Override
    public void onAttentionHer(String opVal, String keyId) {
        Map<String, String> aattentionMap = new HashMap<>();
        aattentionMap.put("OperateVal", opVal);
        aattentionMap.put("KeyNO", keyId);
        // TypeID "7" and the care endpoint mark this as a follow. The like action uses TypeID "31"
        // on the Operation endpoint.
        aattentionMap.put("TypeID", "7");
        // The result of sp.get is cast to String, so a stored UID that is not a String would throw
        // ClassCastException here.
        aattentionMap.put("UID", (String) sp.get("UID", "-1"));
        // A POST with a parameter map, against a GET and a built URL for the page query.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.care, aattentionMap, "ModuleBeautyGirlPersonAttention", this);
        String attentionInfo = aattentionMap.get("OperateVal") + "   " + aattentionMap.get("KeyNO") + "    " + aattentionMap.get("UID") + "  url" + Constant_url.care;
    }

    @Override
    public void onLikeYou(String keyId,String opval) {
        Map<String, String> likeParams = new HashMap<>();
        likeParams.put("OperateVal", opval);
        likeParams.put("KeyNO", keyId);
        likeParams.put("UID", (String) sp.get("UID", "-1"));
        likeParams.put("TypeID", "31");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.Operation, likeParams, "ModuleBeautyGirlPersonLike", this);
        String string = likeParams.toString();
    }




    @Override
    public void onResponse(String response, String tag) throws JSONException {
        switch (tag) {
            // Failures are passed to the caller under the "fail" tag.
            case "fail":
                if (responseCallback != null) {
                    responseCallback.getResponse(response, tag);
                }
                break;
            case "getPageInfo":
                JSONObject obj = new JSONObject(response);
                // TotalPage, CurrentPage and data are read before Status is checked. If any of
                // them is missing, the method throws even when the status is not "200".
                int totalPage = obj.getInt("TotalPage");
                int currentPage = obj.getInt("CurrentPage");
                JSONArray dataArr = obj.getJSONArray("data");
                String status = obj.getString("Status");
                // A non-200 status is dropped silently, with no toast and no callback.
                if (status.equals("200")) {
                    List<ModuleBeautyGirlPicBean> mlist = GsonUtil.GsonToList(dataArr.toString(), new TypeToken<List<ModuleBeautyGirlPicBean>>() {
                    }.getType());
                    Map<String, Object> map = new HashMap<>();
                    map.put("PhotoWallBeans", mlist);
                    map.put("TotalPage", totalPage);
                    map.put("CurrentPage", currentPage);
                    if (responseCallback != null) {
                        responseCallback.getResponse(map, tag);
                    }
                }
                break;
            case "ModuleBeautyGirlPersonLike":
                LogUtil.b_Log().e("ModuleBeautyGirlPersonLike");
                LogUtil.b_Log().e(response);
                JSONObject likeObj = new JSONObject(response);
                // The callback only ever receives true. A failure shows the server's errmsg
                // instead.
                boolean flag = likeObj.getBoolean("isSuccess");
                if (flag) {
                    if (responseCallback != null) {
                        responseCallback.getResponse(flag, tag);
                    }
                } else {
                    ToastUtil.showToast(likeObj.getString("errmsg"));
                }
                break;
            case "ModuleBeautyGirlPersonAttention":
                JSONObject attentionObj = new JSONObject(response);
                String str = "ModuleBeautyGirlPersonAttention"+attentionObj;
                boolean isSuccess = attentionObj.getBoolean("isSuccess");
                if (isSuccess) {
                    // On success data must hold an int, or getInt throws before the callback runs.
                    // The value itself is not forwarded.
                    int attentionCount = attentionObj.getInt("data");
                    if (responseCallback != null) {
                        responseCallback.getResponse(isSuccess, tag);
                    }
                } else {
                    ToastUtil.showToast(attentionObj.getString("errmsg"));
                }

                break;

        }
    }

    @Override
    public void setResponseCallback(ResponseCallback callback) {
        responseCallback = callback;
    }


}
