/*
 * Requests try-makeup details from the server through the shared Volley helper and routes each
 * reply back by its request tag. fetchDetail posts the ID; onResponse matches the
 * "TRYMAKEUP_FETCHDETAIL" tag, parses the reply's "Data" object into a FittingDetailBean and hands
 * it to the callback registered through setResponseCallback. A reply that arrives before a
 * callback is registered is parsed and then dropped.
 */
package com.fenranex.mup004.blogic.impl.fitting;

import android.content.Context;

import com.android.volley.Request;
import com.fenranex.mup004.bean.fitting.FittingDetailBean;
import com.fenranex.mup004.blogic.dao.fitting.FittingDetailActBL;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 试妆详情
 */

public class FittingDetailActBImpl implements FittingDetailActBL,VolleyHelper.VSuccessCallback{
    private Context mContext;
    private SharedPreferencesUtil sp;
    /**
     * Stays null until setResponseCallback is called, and each later call replaces it.
     */
    private ResponseCallback callback;

    public FittingDetailActBImpl(Context context) {
        this.mContext=context;
        sp=new SharedPreferencesUtil(mContext);

    }

    @Override
    public void fetchDetail(String TryMakeupId) {
        Map<String,String> map=new HashMap<>();
        map.put("TryMakeupID",TryMakeupId);
        // The tag passed here is the string onResponse switches on, so the two must match exactly.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.TRYMAKEUP_FETCHDETAIL,map,"TRYMAKEUP_FETCHDETAIL",this );
    }

    @Override
    public void sendComment(String id,String content) {

    }

    @Override
    public void onResponse(String response, String tag) throws JSONException {
        switch (tag){
            case "TRYMAKEUP_FETCHDETAIL":
                // getJSONObject throws JSONException when "Data" is missing or not an object, and
                // the exception leaves onResponse, which declares it.
                JSONObject object=new JSONObject(response);
                FittingDetailBean bean=GsonUtil.GsonToBean(object.getJSONObject("Data").toString(),FittingDetailBean.class);
                if (callback!=null){
                    callback.getResponse(bean,tag);
                }

                break;
            case "viewTryMakeup":


                break;
        }
    }
    @Override
    public void setResponseCallback(ResponseCallback callback) {
        this.callback=callback;
    }

    @Override
    public void viewTryMakeup(String makeupId) {
        Map<String,String> map=new HashMap<>();
        // "-1" is the fallback when no UID is stored; in that case the UID parameter is left out
        // and the request is sent with an empty map.
        String uid= (String) sp.get("UID","-1");
        if (!"-1".equals(uid)){

            map.put("UID",uid);
        }

        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,Constant_url.VIEWTRYMAKEUP,map,"viewTryMakeup",1,1,this);

    }
}
