/*
 * Sends the top-list detail requests through VolleyHelper with itself as the success callback and
 * one tag string per request. onResponse maps each tag to a private parser. The two fetch parsers
 * check IsSuccess and, on failure, log and show a toast; on success they pass a Top10DetailBean or
 * a TopInfoBean list to the ResponseCallback if one is set. The view record reply is only logged.
 */
package com.fenranex.mup004.blogic.impl.beauty;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.bean.beauty.Top10DetailBean;
import com.fenranex.mup004.bean.home.top10.TopInfoBean;
import com.fenranex.mup004.blogic.dao.beauty.Top10_DetailActBL;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top10_DetailActBImpl implements Top10_DetailActBL,VolleyHelper.VSuccessCallback {
    private String data;
    private ResponseCallback responseCallback;
    private SharedPreferencesUtil sp;
    Context mContext;
    public Top10_DetailActBImpl(Context mContext){
        this.mContext=mContext;
        sp = new SharedPreferencesUtil(mContext);
    }
    @Override
    public void fetchTopDetail(String topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("TopicID", topicId);
        // onResponse routes the tag fetchTopDetail to the private overload of the same name, which
        // takes the response string.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHTOPDETAIL, params, "fetchTopDetail", this);
    }

    @Override
    public void getTopProduct(String TopTopicId) {
        Map<String, String> params = new HashMap<>();
        // The key is spelled TopProudctTopicID, as in viewTopProductTopic, and the tag
        // fetchTopProductDetail differs from this method's name.
        params.put("TopProudctTopicID", TopTopicId);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FETCHTOPPRODUCTDETAIL, params, "fetchTopProductDetail", this);

    }

    @Override
    public void viewTopProductTopic(String TopicId) {
        Map<String, String> params = new HashMap<>();
        // A UID absent from preferences reads as -1 and is then left out of the request.
        String UID=(String)sp.get("UID", "-1");
        params.put("TopProudctTopicID", TopicId);
        if(!"-1".equals(UID)){
            params.put("UID", UID);
        }
        // Unlike the two fetch calls, this one passes two extra int arguments, 1 and 1, to
        // createRequest.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.VIEWTOPPRODUCTTOPIC, params, "viewTopProductTopic",1, 1, this);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback=responseCallback;
    }

    @Override
    public void onResponse(String response, String methodName) throws JSONException {
        // A tag that matches no case is ignored.
        switch (methodName) {
            case "fetchTopDetail":
                fetchTopDetail(response,methodName);
                break;
            case "fetchTopProductDetail":
                fetchTopProductDetail(response,methodName);
                break;
            case "viewTopProductTopic":
                viewTopProductTopic(response,methodName);
                break;
        }
    }

    private void fetchTopProductDetail(String response, String methodName) throws JSONException {
        JSONObject object = new JSONObject(response);
        // A false IsSuccess logs, shows a toast and returns before Data is read, so no callback
        // fires.
        if (!object.getBoolean("IsSuccess")) {
            LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
            ToastUtil.makeText(mContext,"网络开小差，请稍后再试");
            return;
        }
        JSONArray array = object.getJSONArray("Data");
        // Only the first Data entry's Products are passed on. An empty
        // Data array passes an empty list.
        List<TopInfoBean> products = new ArrayList<>();
        if (array.length() > 0) {
            JSONObject jsonObject = array.getJSONObject(0);
            // Products must be present in that first element; if it is absent, getJSONArray throws
            // JSONException.
            products = GsonUtil.GsonToList(jsonObject.getJSONArray ("Products").toString (), new TypeToken<List<TopInfoBean>>() {}.getType());
        }
        if (responseCallback!= null) {
            // The callback receives the list under this parser's tag, fetchTopProductDetail.
            responseCallback.getResponse(products,methodName);
        }
    }

    private void fetchTopDetail(String response, String methodName) throws JSONException {
        JSONObject object = new JSONObject(response);
        boolean isSuccess = object.getBoolean("IsSuccess");
        // Data is parsed only after IsSuccess is checked.
        if(isSuccess){
            Top10DetailBean message = GsonUtil.GsonToBean(object.getJSONObject("Data").toString(), Top10DetailBean.class);
            if (responseCallback!= null) {
                responseCallback.getResponse(message,methodName);
            }
        }else {
            // On failure the screen gets no callback, only the toast.
            LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
            ToastUtil.makeText(mContext,"网络开小差，请稍后再试");
        }
    }

    private void viewTopProductTopic(final String response, final String methodName) throws JSONException {
        // The raw reply is only logged, and nothing reaches the callback.
        LogUtil.b_Log().i("viewTopProductTopic::"+response);
    }
}
