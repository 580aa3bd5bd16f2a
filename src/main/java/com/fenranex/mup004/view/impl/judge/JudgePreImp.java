/*
 * Builds GET or POST requests from the stored user id and the caller's arguments, then queues each
 * through the shared Volley helper with a string tag naming the operation. Every reply comes back
 * to onResponse, which hands the tag and raw body to the callback given at construction, so
 * callers tell replies apart by tag. The user id is read once when the object is built. Several
 * methods hit the same endpoint and differ only in query values and tag.
 */
package com.fenranex.mup004.view.impl.judge;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.NewLogUtils;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class JudgePreImp implements JudgePre,VolleyHelper.VSuccessCallback {
    private Context mContext;
    private ResponseCallbackNew mResponseCallbackNew;
    private String uid="";
    private SharedPreferencesUtil sp;
    private static final String TAG="okhttp";
    @Override
    public void testHeader() {

    }

    public JudgePreImp(Context context, ResponseCallbackNew response){
        mContext=context;
        mResponseCallbackNew=response;
        sp=new SharedPreferencesUtil(mContext);
        // Read once here and never refreshed, so a login or logout after construction is not seen
        // by this instance; "-1" is used when nothing is stored.
        uid=sp.get("UID","-1").toString();

    }
    /**
     *
     * @param status 0待评判，1未入选，2入选
     * @param tags 标签
     */

    @Override
    public void JudgeTieStatus(int status, String tags) {
        // Status values outside 0 to 2 leave the tag empty, but the request is still sent.
        String stag="";
        switch (status){
            case 0:
                stag="LookTie";
                break;
            case 1:
                stag="NoPassTie";
                break;
            case 2:
                stag="GoodTie";
                break;
        }
        // The server receives the numeric status, while the tag chosen above carries its name to
        // the callback. Tags is appended as given, without URL encoding.
        String url=Constant_url.JudgeTieStatus+"?UID="+uid+"&status="+status+"&Tags="+tags;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,stag,this);
         NewLogUtils.getNewLogUtils().e(">>>>>>",url);
    }

    @Override
    public void JudgeTieStatusTotalCount(String tags) {
        String url=Constant_url.JudgeTieTotalCount+"?UID="+uid+"&Tags="+tags;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"JudgeTieStatusTotalCount",this);

    }

    @Override
    public void CivilianStatus() {
        String url=Constant_url.AppCivilianStatus+"?UID="+uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"CivilianStatus",this);
        Log.d(TAG, "CivilianStatus: "+url);
    }

    @Override
    public void JudgeTieLookMore(int currentPage, int pageSize, String tags) {
        // Same endpoint as JudgeTieStatus with status fixed to 0 plus paging, e.g. page 2 of 10
        // adds "&currentPage=2&pageSize=10". The separate tag keeps later pages apart from the
        // first "LookTie" load.
        String url=Constant_url.JudgeTieStatus+"?UID="+uid+"&status=0&currentPage="+currentPage+"&pageSize="+pageSize+"&Tags="+tags;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"JudgeTieLookMore",this);
        NewLogUtils.getNewLogUtils().e("JudgeTieLookMore",url);
    }
    //查看更多未入选的点睛
    @Override
    public void JudgeNoPassMore(int currentPage, int pageSize, String tags) {
        // Status fixed to 1; note the tag is "JudgeTieNoPassMore", not the method name.
        String url=Constant_url.JudgeTieStatus+"?UID="+uid+"&status=1&currentPage="+currentPage+"&pageSize="+pageSize+"&Tags="+tags;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"JudgeTieNoPassMore",this);
        NewLogUtils.getNewLogUtils().e("JudgeTieNoPassMore",url);
    }

    @Override
    public void JudgeStatus() {
        // Same URL as CivilianStatus; only the tag differs, so the callback can route an identical
        // reply to different handling.
        String url=Constant_url.AppCivilianStatus+"?UID="+uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"JudgeStatus",this);
        NewLogUtils.getNewLogUtils().e("JudgeStatus",url);
        Log.d(TAG, "JudgeStatus: "+url);
    }

    @Override
    public void getAddressInfo() {
        // Page size 1 on page 1 returns just the first address in the list.
        String url=Constant_url.AppAddresss+"?UID="+uid+"&PageSize=1&CurrentPage=1";//获取默认地址
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,url,null,"AppAddressInfo",this);
        Log.d(TAG, "getAddressInfo: "+url);
    }

    @Override
    public void getWelfGift(String id, String addressId, String WelfareId) {
        String url=Constant_url.takeGift;//领取接口
        // Sent as POST body parameters rather than in the query string; UID comes from the stored
        // value, not from the arguments.
        Map<String,String> ParamsMap=new HashMap<>();
        ParamsMap.put("AddressID",addressId);
        ParamsMap.put("UID",uid);
        ParamsMap.put("WelfareID",WelfareId);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,url,ParamsMap,"takeGift",this);
    }

    @Override
    public void onResponse(String tag, String response) throws JSONException {
        // With no callback set, replies are dropped without notice.
        if (mResponseCallbackNew != null) {
            mResponseCallbackNew.getResponse(tag,response);
        }

    }
}
