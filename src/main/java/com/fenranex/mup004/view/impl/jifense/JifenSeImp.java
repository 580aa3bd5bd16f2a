/*
 * Builds GET requests for a points summary and for pages of point details, for the UID read from
 * preferences at construction. Every Volley reply goes unchanged to the ResponseCallbackNew given
 * to the constructor, tagged "jifen", "detail" or "moreDetail" so the caller can tell the requests
 * apart.
 */
package com.fenranex.mup004.view.impl.jifense;

import android.content.Context;

import com.android.volley.Request;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.NewLogUtils;
import com.branetro.common.util.SharedPreferencesUtil;

import org.json.JSONException;

public class JifenSeImp implements VolleyHelper.VSuccessCallback,
        JifenSePre {
    private Context mContext;
    private ResponseCallbackNew mResponseCallbackNew;
    private SharedPreferencesUtil sp;
    private String uid = "";

    public JifenSeImp(Context context, ResponseCallbackNew responseCallbackNew) {
        mContext = context;
        mResponseCallbackNew = responseCallbackNew;
        sp = new SharedPreferencesUtil(context);
        // Read once at construction; "-1" is used when no UID is stored.
        uid = sp.get("UID", "-1").toString();
    }

    @Override
    public void getJifenSeData() {
        String url = Constant_url.JifenSe + "?UID=" + uid;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "jifen", this);
        NewLogUtils.getNewLogUtils().e(">>>>>>jifen", url);

    }

    @Override
    public void getBottomDetailData(int PageSize,int CurrentPage) {
        String tag = "";
        if (CurrentPage>1){
            tag="moreDetail";
        }else {
            tag="detail";
        }
        String url = Constant_url.JifenBottomDetail + "?UID=" + uid + "&PageSize="+PageSize+"&CurrentPage="+CurrentPage;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, tag, this);
        NewLogUtils.getNewLogUtils().e(">>>>>>detail", url);
    }

    @Override
    public void onResponse(String result, String tag) throws JSONException {
        // Replies are dropped when no callback was given.
        if (mResponseCallbackNew != null) {
            mResponseCallbackNew.getResponse(result, tag);
        }
    }
}
