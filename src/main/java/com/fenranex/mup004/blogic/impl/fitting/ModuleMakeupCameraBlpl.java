/*
 * Issues the camera makeup requests (user info, camera key, category lists, paged makeup looks and
 * paged products) through the shared Volley helper, each under a string tag. onResponse parses
 * each reply by that tag and passes the result to the single ResponseCallback set by
 * setResponseCallback. Some replies also write shared state into the MyApplication singleton: page
 * numbers for the looks list and the camera key. When a reply's success flag is false, its
 * "errmsg" is shown as a toast and the callback is not called. Without a registered callback,
 * parsed results are dropped, but the singleton updates still happen.
 */
package com.fenranex.mup004.blogic.impl.fitting;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;
import com.fenranex.mup004.bean.fitting.ModuleMakeupCameraClassBean;
import com.fenranex.mup004.blogic.dao.fitting.ModuleMakeupCameraBL;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.fitting.makeup.ModuleMakeupCameraRecycleChildBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleMakeupCameraBlpl implements ModuleMakeupCameraBL, VolleyHelper.VSuccessCallback {
    private static final String TAG = "ModuleMakeupCameraBlpl";
    private Context mContext;
    private SharedPreferencesUtil sp;
    private ResponseCallback responseCallback;
    private String ActionID;

    public ModuleMakeupCameraBlpl(Context context) {
        this.mContext = context;
        sp = new SharedPreferencesUtil(mContext);
    }

    @Override
    public void onUserRemark() {
        // No stored UID gives "-1", and unlike other requests this one always sends the UID, so
        // the server receives "-1" for a missing user.
        String UID = (String) sp.get("UID", "-1");
        Map<String, String> map = new HashMap<>();
        map.put("UID", UID);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, Constant_url.HomeUser, map,
                "onUserRemark", 1, 1, this);
        LogUtil.b_Log().d("ModuleMakeupCameraBlplonUserRemark:  UID " + UID);
    }

    /**
     * 获取相机key
     */
    @Override
    public void getCameraKey() {
        HashMap<String, String> map = new HashMap<>();
        // The URL is built from the server base plus a fixed path, and the POST is sent with an
        // empty parameter map.
        String url = standin.server.ServerUrl.get() + "/MeiDeNiV4/TryMakeup/GetKey";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, url, map,
                "getCameraKey", 1, 1, this);
        LogUtil.b_Log().d("ModuleMakeupCameraBlplgetCameraKey: " + url);
    }


    @Override
    public void getMakeupClassDataList() {
        // Both overloads use the same tag, so their replies are handled by the same case in
        // onResponse whether or not a brand filter was given.
        String url = Constant_url.MODULE_MAKEUPS_CAMERA_CLASS;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null,
                "getMakeupClassDataList", 1, 1, this);
        LogUtil.b_Log().d("getMakeupClassDataListModuleMakeupCameraBlpl   " + url);
    }

    @Override
    public void getMakeupClassDataList(String BrandNO) {
        // BrandNO is appended as-is without URL encoding, so it must already be safe to place in a
        // query string.
        String url = Constant_url.MODULE_MAKEUPS_CAMERA_CLASS + "?BrandNO=" + BrandNO;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null,
                "getMakeupClassDataList", 1, 1, this);
        LogUtil.b_Log().d("getMakeupClassDataListModuleMakeupCameraBlpl   " + url);
    }

    @Override
    public void getMakeupList(int currentPage, String MakeupID, String IsCache) {
        // Page size is fixed at 20. For example, page 2, MakeupID "5" and IsCache "1" give
        // "?CurrentPage=2&PageSize=20&IsNew=2&MakeupID=5&IsCache=1". The tag used below differs
        // from the method name, and that tag is what onResponse matches.
        String url = Constant_url.MAKEUPS + "?CurrentPage=" + currentPage + "&PageSize=20&IsNew=2&MakeupID=" + MakeupID+"&IsCache="+IsCache;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null,
                "ModuleMakeupCamera_Beauty", 1, 1, this);

        LogUtil.b_Log().d("getMakeupList: ModuleMakeupCameraBlpl   " + url);
    }


    @Override
    public void getMakeupsData(String CurrentPage, String CategoryID) {
        // Page size here is 10, and CurrentPage is passed in as a string and appended unchanged.
        String url = Constant_url.REALPRODUCT1 + "?CurrentPage=" + CurrentPage + "&PageSize=10&CategoryID=" + CategoryID;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null,
                "getMakeupsData", 1, 1, this);
        LogUtil.b_Log().d("getMakeupsData" + url);
        String s = "getMakeupsData" + "  " + url;
    }

    @Override
    public void onResponse(String response, String tag) throws JSONException {
        // A tag with no matching case is ignored without any callback.
        switch (tag) {

            case "onUserRemark":
                // This reply is only logged and never forwarded to the callback.
                JSONObject object = new JSONObject(response);
                LogUtil.b_Log().d("onUserRemark 回复消息" + object.toString());
                break;
            case "ModuleMakeupCamera_Beauty":
                JSONObject jsonObject = new JSONObject(response);
                // These replies use lowercase "isSuccess" and "data" keys. org.json keys are
                // case-sensitive, and getBoolean throws JSONException if the key is missing.
                if (jsonObject.getBoolean("isSuccess")) {
                    LogUtil.b_Log().d("==相机整妆=="+jsonObject.toString());
                    JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("Data");
                    // getString also accepts a numeric JSON value and returns its text. parseInt
                    // then throws NumberFormatException for anything that is not a whole number.
                    String currentPage = jsonObject.getJSONObject("data").getString("CurrentPage");
                    //将当前页和总页数保存到单例
                    MyApplication.getInstance().setCurrentPage(Integer.parseInt(currentPage));
                    int totalPage = jsonObject.getJSONObject("data").getInt("TotalPage");
                    MyApplication.getInstance().setTotalPage(totalPage);
                    List<MakeUpListBean> list =
                            GsonUtil.GsonToList(jsonArray.toString(),
                                    new TypeToken<List<MakeUpListBean>>() {
                                    }.getType());
                    // Each look's ProductJSON field is itself JSON text holding a list of child
                    // beans. It is parsed a second time and attached to its look with setList1.
                    for (int i = 0; i < list.size(); i++) {
                        String JSON = list.get(i).getProductJSON();

                        List<ModuleMakeupCameraRecycleChildBean> lls =
                                GsonUtil.GsonToList(JSON,
                                        new TypeToken<List<ModuleMakeupCameraRecycleChildBean>>() {
                                        }.getType());

                        list.get(i).setList1(lls);


                    }

                    // The map carries "CurrentPage" as a String, "TotalPage" as an Integer and
                    // "List" as List<MakeUpListBean>, so receivers must cast each value to its own
                    // type.
                    Map<String,Object> map=new HashMap<>();
                    map.put("CurrentPage",currentPage);
                    map.put("TotalPage",totalPage);
                    map.put("List",list);
                    if (null != responseCallback) {
                        responseCallback.getResponse(map, tag);
                    }
                } else {
                    // On failure the callback is never reached, so the caller gets no signal
                    // beyond the toast.
                    ToastUtil.showToast(jsonObject.getString("errmsg"));
                }
                break;
            case "getCameraKey":
                JSONObject object1 = new JSONObject(response);
                // Unlike the other replies, this one uses capitalised "IsSuccess" and "Data" keys.
                if (object1.getBoolean("IsSuccess")) {
                    String key = object1.getJSONObject("Data").getString("Key");
                    // The key is stored in the singleton before the callback runs, so it is
                    // available app-wide even if no callback is registered.
                    MyApplication.getInstance().setKey(key);
                    if (null != responseCallback) {
                        responseCallback.getResponse(key, tag);
                    }
                } else {
                    ToastUtil.showToast(object1.getString("errmsg"));
                }
                break;

            case "getMakeupClassDataList":
                JSONObject object2 = new JSONObject(response);
                if (object2.getBoolean("isSuccess")) {
                    LogUtil.b_Log().i("==相机类别==" + object2.toString());
                    // Only the list is forwarded here. Page information, if the reply has any, is
                    // not read.
                    JSONArray jsonArray = object2.getJSONObject("data").getJSONArray("Data");
                    List<ModuleMakeupCameraClassBean> list = GsonUtil.GsonToList(jsonArray.toString(),
                            new TypeToken<List<ModuleMakeupCameraClassBean>>() {
                            }.getType());

                    if (null != responseCallback) {
                        responseCallback.getResponse(list, tag);
                    }
                } else {
                    ToastUtil.showToast(object2.getString("errmsg"));
                }
                break;
            case "getMakeupClassDataListBrand":
                JSONObject object3 = new JSONObject(response);
                if (object3.getBoolean("isSuccess")) {
                    LogUtil.b_Log().i("==相机类别==" + object3.toString());
                    JSONArray jsonArray = object3.getJSONObject("data").getJSONArray("Data");
                    List<ModuleMakeupCameraClassBean> list = GsonUtil.GsonToList(jsonArray.toString(),
                            new TypeToken<List<ModuleMakeupCameraClassBean>>() {
                            }.getType());
                    if (null != responseCallback) {
                        responseCallback.getResponse(list, tag);
                    }
                } else {
                    ToastUtil.showToast(object3.getString("errmsg"));
                }

                break;
            case "getMakeupsData":
                JSONObject object4 = new JSONObject(response);
                LogUtil.b_Log().i("==相机单品==" + object4.toString());
                if (object4.getBoolean("isSuccess")) {
                    JSONArray jsonArray = object4.getJSONObject("data").getJSONArray("Data");
                    // Only TotalPage is passed on for products, and the current page is not
                    // written to the singleton.
                    int TotalPage = object4.getJSONObject("data").getInt("TotalPage");
                    List<MobuleMakeupProductBean> mobuleMakeupProductBeans = new ArrayList<>();
                    List<MobuleMakeupProductBean> list = GsonUtil.GsonToList(jsonArray.toString(),
                            new TypeToken<List<MobuleMakeupProductBean>>() {
                            }.getType());
                    // The map holds "TotalPage" as an Integer and "List" as
                    // List<MobuleMakeupProductBean>.
                    Map<String,Object> map=new HashMap<>();
                    map.put("TotalPage",TotalPage);
                    map.put("List",list);
                    if (null != responseCallback) {
                        responseCallback.getResponse(map, tag);
                    }
                } else {
                    ToastUtil.showToast(object4.getString("errmsg"));
                }
                break;
            case "fail":
                if (null != responseCallback) {
                    // A reply under the "fail" tag is forwarded unparsed as the raw response
                    // string, with the tag "fail".
                    responseCallback.getResponse(response, "fail");
                }
                break;
        }

    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        // One callback receives the results for every tag, so it must branch on the tag to know
        // which result type it got.
        this.responseCallback = responseCallback;
    }


}
