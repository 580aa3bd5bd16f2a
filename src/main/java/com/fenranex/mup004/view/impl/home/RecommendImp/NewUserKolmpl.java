/*
 * Presenter for recommended creators: it loads pages of recommendations and follows selected
 * users, both as network requests keyed by the UID stored in shared preferences. The constructor
 * reads the stored UID once, and every request sent afterwards uses it. Both requests go through
 * VolleyHelper with this object as the success callback, and onResponse passes each raw result and
 * its action string to the ResponseCallbackNew supplied by the caller.
 */
package com.fenranex.mup004.view.impl.home.RecommendImp;

import android.content.Context;

import com.android.volley.Request;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.NewLogUtils;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 推荐达人模式实现类
 */
public class NewUserKolmpl implements NewUserKolPre, VolleyHelper.VSuccessCallback {

    private static final String TAG = "NewUserKolmpl";
    private Context mContext;
    private ResponseCallbackNew mResponseCallbackNew;
    private SharedPreferencesUtil sp;
    private String uid = "";

    public NewUserKolmpl(Context mContext, ResponseCallbackNew responseCallbackNew) {
        this.mContext = mContext;
        this.mResponseCallbackNew = responseCallbackNew;
        sp = new SharedPreferencesUtil(mContext);
        // Falls back to "-1" when no UID is stored; a UID stored after construction is not picked
        // up by this instance.
        uid = sp.get("UID", "-1").toString();
    }

    @Override
    public void getRecommendKoL(String isInfo, String pageSize, int currentPage) {


        // For example, UID 42, isInfo "1", pageSize "10" and currentPage 2 give
        // "?UID=42&IsInfo=1&PageSize=10&CurrentPage=2".
        String RECOMMENDURL = Constant_url.RecommendMore + "?UID=" + uid + "&IsInfo=" + isInfo + "&PageSize=" + pageSize + "&CurrentPage=" + currentPage;

        // 0: GET
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,RECOMMENDURL, null, "newUserKol",
            this);
        NewLogUtils.getNewLogUtils().e(">>>>>>", RECOMMENDURL);
    }

    @Override
    public void clickFollows(String uids) {


        Map<String, String> map = new HashMap<>();
        map.put("UID", uid);
        map.put("UIDs", uids);

        // 1: POST
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.FollowUserKol, map,
            "newUserClickKol", this);

    }

    @Override
    public void onResponse(String result, String action) throws JSONException {
        // Without a listener the result is dropped and not even logged.
        if (mResponseCallbackNew != null) {
            NewLogUtils.getNewLogUtils().e(action, result);
            mResponseCallbackNew.getResponse(result, action);
        }
    }
}
