/*
 * Sends brand-detail, brand-like, brand-product-page and post-delete requests through the shared
 * VolleyHelper, with this object as the success handler and each request tagged with its method
 * name. onResponse switches on that tag, parses the JSON body and hands either a result or an
 * error message to the ResponseCallback set by setResponseCallback. Errors are reported under the
 * tags "fail" or "fail1" instead of the request tag, so a listener has to handle those tags as
 * well. If no callback has been set, results are parsed and then dropped.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.bean.home.ModuleBrandDetailNewProductBean;
import com.fenranex.mup004.bean.home.ModuleBrandDetailProductBean;
import com.fenranex.mup004.bean.home.ModuleBrandDetailProductHotBean;
import com.fenranex.mup004.bean.home.ModuleBrandDetailProductMarkBean;
import com.fenranex.mup004.blogic.dao.home.ModuleBrandDetailBl;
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

public class ModuleBrandDetailImpl implements ModuleBrandDetailBl,VolleyHelper.VSuccessCallback{
    private Context mContext;
    /**
     * Read for the stored UID, which falls back to "-1" when none is saved.
     */
    private SharedPreferencesUtil sp;
    private ResponseCallback responseCallback;

    public ModuleBrandDetailImpl(Context con){
        this.mContext = con;
        sp = new SharedPreferencesUtil(mContext);
    }

    /**
     * brandNo and the UID are joined into the query string as given, with no encoding.
     */
    @Override
    public void onBrandDetaile(final String brandNo) {
        String uid = (String) sp.get("UID", "-1");
        String url=Constant_url.BrandDetail + "?brandNo=" + brandNo + "&uid=" + uid;

        VolleyHelper volley = VolleyHelper.getInstance(mContext);
        volley.createRequest(Request.Method.GET, url, null, "onBrandDetaile",1,1, this);
        LogUtil.b_Log().d(url);

    }

    /**
     * Unlike the GET calls, the fields travel as a POST parameter map through the shorter
     * createRequest overload. k, kn and ov go out as key, keyNumber and OperateVal.
     */
    @Override
    public void onLikeBrand(String k, String kn, String ov) {
        Map<String, String> signMap = new HashMap<>();
        signMap.put("key", k);
        signMap.put("OperateVal",ov);
        signMap.put("uid", (String) sp.get("UID", "-1"));
        signMap.put("keyNumber", kn);
        VolleyHelper volley = VolleyHelper.getInstance(mContext);
        volley.createRequest(Request.Method.POST, Constant_url.BrandLike, signMap,"onLikeBrand", this);
    }

    /**
     * Page size is fixed at 15, and pageindex goes into the URL unchanged.
     */
    @Override
    public void onBrandProductList(int pageindex, String brandno) {
        String url = Constant_url.BrandProductSigle + "?brandno=" + brandno + "&pageIndex=" + pageindex + "&pageSize=15";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url,null,"onBrandProductList", 1,1,this);
        LogUtil.b_Log().d(url);
    }

    /**
     * Sends a DELETE with the key and a fixed version of 1 in the query string.
     */
    @Override
    public void onDeteltTie(final String keyNo) {
        String url = Constant_url.DeteleTie + "?KeyNO=" + keyNo + "&version=1";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.DELETE, url,null,"onDeteltTie", 1,1,this);
        LogUtil.b_Log().d("删除帖子" + url);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    /**
     * Any parse failure throws JSONException to the VolleyHelper caller before the callback runs,
     * including a field missing from a success body. Tags not listed here are ignored.
     */
    @Override
    public void onResponse(String result, String tag) throws JSONException {
        JSONObject jsonObject;
        switch (tag){
            case "onBrandDetaile":
                jsonObject = new JSONObject(result);
                // All four parts must be present under data. brandDTO becomes one bean, and
                // hotest, highestScore and newest become lists, all returned together in one map
                // keyed by bean type names.
                if (jsonObject.getBoolean("success")) {

                    ModuleBrandDetailProductBean productBean =
                            GsonUtil.GsonToBean(jsonObject.getJSONObject("data").getJSONObject("brandDTO").toString(), ModuleBrandDetailProductBean.class);
                    List<ModuleBrandDetailProductHotBean> productHotBeen = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("hotest").toString(), new TypeToken<List<ModuleBrandDetailProductHotBean>>() {
                    }.getType());
                    List<ModuleBrandDetailProductMarkBean> markBeen = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("highestScore").toString(), new TypeToken<List<ModuleBrandDetailProductMarkBean>>() {
                    }.getType());
                    List<ModuleBrandDetailNewProductBean> newProductBeen = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("newest").toString(), new TypeToken<List<ModuleBrandDetailNewProductBean>>() {
                    }.getType());

                    Map<String, Object> map = new HashMap<>();
                    map.put("ModuleBrandDetailProductBean", productBean);
                    map.put("ModuleBrandDetailProductHotBeanList", productHotBeen);
                    map.put("ModuleBrandDetailProductMarkBeanList", markBeen);
                    map.put("ModuleBrandDetailNewProductBeanList", newProductBeen);
                    if (responseCallback != null) {
                        responseCallback.getResponse(map, tag);
                    }

                } else {
                    // A false success flag yields a fixed message under the tag "fail", not under
                    // onBrandDetaile.
                    if (responseCallback != null) {
                        responseCallback.getResponse("接口返回数据失败！", "fail");
                    }
                }

                break;
            case "onLikeBrand":
                jsonObject=new JSONObject(result);
                if (jsonObject.getBoolean("success")) {
                    if (responseCallback != null) {
                        // Success is reported as Boolean true; the caller gets no data from the
                        // body.
                        responseCallback.getResponse(true, tag);
                    }
                } else {
                    if (responseCallback != null) {
                        responseCallback.getResponse("操作失败！", "fail");
                    }
                }
                break;
            case "onBrandProductList":
                jsonObject=new JSONObject(result);
                if (jsonObject.getBoolean("success")) {
                    List<ModuleBrandDetailNewProductBean> newProductBeen = GsonUtil.GsonToList(jsonObject.getJSONObject("data").getJSONArray("list").toString(), new TypeToken<List<ModuleBrandDetailNewProductBean>>() {
                    }.getType());
                    // The map's "pages" entry holds data.pageSize, read with optInt so that a
                    // missing field gives 0 instead of throwing.
                    int pages = jsonObject.getJSONObject("data").optInt("pageSize");
                    Map<String,Object> map = new HashMap<>();
                    map.put("ModuleBrandDetailNewProductBeanList",newProductBeen);
                    map.put("pages",pages);
                    if (responseCallback != null) {
                        responseCallback.getResponse(map, tag);
                    }

                } else {
                    if (responseCallback != null) {
                        // Failure here uses the tag "fail1", which differs from the "fail" used by
                        // the first two branches.
                        responseCallback.getResponse("已无更多数据！", "fail1");
                    }
                }

                break;
            case "onDeteltTie":
                jsonObject=new JSONObject(result);
                // Delete responses carry isSuccess, not success. On success the callback receives
                // data.isDelete, which may itself be false.
                if (jsonObject.getBoolean("isSuccess")) {
                    boolean delete = jsonObject.getJSONObject("data").getBoolean("isDelete");
                    if (responseCallback != null) {
                        responseCallback.getResponse(delete, tag);
                    }
                } else {
                    // The server's errmsg text is forwarded; getString throws if that field is
                    // missing.
                    String errmsg = jsonObject.getString("errmsg");
                    if (responseCallback != null) {
                        responseCallback.getResponse(errmsg, "fail1");
                    }
                }
                break;
        }
    }
}
