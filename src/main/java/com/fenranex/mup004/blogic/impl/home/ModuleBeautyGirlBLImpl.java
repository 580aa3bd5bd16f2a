/*
 * Fetches the pictures and the top info for one makeup, using Volley GET requests whose URLs are
 * built from the caller's arguments and the stored login UID. Each request is tagged and sent with
 * this object as its callback, so onResponse picks the parsing path by that tag and hands a map of
 * beans to responseCallback. The typeTag field links the two phases: getBeautyGirlPicList stores
 * its flag there, and onResponse reads it later to choose the tag the first picture page is
 * reported under. Results are dropped without a report unless setResponseCallback was called
 * before the responses arrive.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.fenranex.mup004.bean.fitting.ModuleBeautyGirlTopBean;
import com.fenranex.mup004.bean.home.ModuleBeautyGirlPicBean;
import com.fenranex.mup004.blogic.dao.home.ModuleBeautyGirlBl;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleBeautyGirlBLImpl implements ModuleBeautyGirlBl, VolleyHelper.VSuccessCallback {
    private Context mContext;
    /**
     * Read only for the logged-in UID, with "-1" sent as LoginUID when none is stored.
     */
    private SharedPreferencesUtil sp;
    private ResponseCallback responseCallback;

    public ModuleBeautyGirlBLImpl(Context context) {
        this.mContext = context;
        sp = new SharedPreferencesUtil(context);
    }


    @Override
    public void getBeautyGirlPicList(String makeupId, String ItemNum, String UID, String flag) {
        // Kept in a field because the reply arrives later in onResponse. Each call overwrites the
        // value used for any first-page reply still pending.
        typeTag = flag;
        String url = Constant_url.MODULE_BEAUTY_GIRL_PIC + "?MakeupID=" + makeupId + "&ID=" + UID + "&CurrentPage=" + ItemNum + "&LoginUID=" + sp.get("UID", "-1") + "&Type=2";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "ModuleBeautyGirlPic", 1, 1, this);
    }

    @Override
    public void getBeautyGirlPicListMore(String makeupId, String ItemNum, String UID) {
        // Leaves typeTag alone, since replies to this tag are reported as
        // "ModuleBeautyGirlPicMore" whatever the flag is.
        String url = Constant_url.MODULE_BEAUTY_GIRL_PIC + "?MakeupID=" + makeupId + "&ID=" + UID + "&CurrentPage=" + ItemNum + "&LoginUID=" + sp.get("UID", "-1") + "&Type=2";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "ModuleBeautyGirlPicMore", 1, 1, this);
    }


    @Override
    public void getBeautyGirlTop(String makeupId) {

        String url = Constant_url.MODULE_BEAUTY_GIRL_MAKEUP_INFOR + "?MakeupID=" + makeupId;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "ModuleBeautyGirlInfo", 1, 1, this);

    }

    @Override
    public void onResponse(String response, String tag) throws JSONException {
        // The tag is the one given to createRequest, or "fail".
        switch (tag) {
            case "fail":
                if (responseCallback != null)
                    responseCallback.getResponse(response, "fail");
                break;
            case "ModuleBeautyGirlPicMore":
            // Both picture tags share one parsing path and differ only in the tag passed to the
            // callback.
            case "ModuleBeautyGirlPic":
                JSONObject moduleBeautyGirlPicObj = new JSONObject(response);
                // Success here is the string "200" in Status. A missing Status makes getString
                // throw, and the exception leaves this method.
                String status = moduleBeautyGirlPicObj.getString("Status");
                String string = moduleBeautyGirlPicObj.toString();
                if (status.equals("200")) {
                    String moduleBeautyGirlPicList = moduleBeautyGirlPicObj.getJSONArray("data").toString();
                    List<ModuleBeautyGirlPicBean> mlist = GsonUtil.GsonToList(moduleBeautyGirlPicList, new TypeToken<List<ModuleBeautyGirlPicBean>>() {
                    }.getType());
                    int totalPageCount = moduleBeautyGirlPicObj.getInt("TotalPage");
                    Map<String, Object> map = new HashMap<>();
                    map.put("list", mlist);
                    map.put("pageCount", totalPageCount);
                    if (responseCallback != null)
                        responseCallback.getResponse(map, (tag.equals("ModuleBeautyGirlPicMore") || typeTag.equals("true")) ? "ModuleBeautyGirlPicMore" : "ModuleBeautyGirlPic");
                    String s = "responseCallback != null=" + responseCallback != null ? "true" : "false";
                } else {
                    // A non-200 status shows a fixed toast, and the callback is not called.
                    ToastUtil.showToast("网络错误");
                }
                break;
            case "ModuleBeautyGirlInfo":
                JSONObject moduleBeautyGirlTopObj = new JSONObject(response);
                // This endpoint signals success with a boolean isSuccess rather than a Status
                // string.
                boolean isSueecss = moduleBeautyGirlTopObj.getBoolean("isSuccess");
                // Stays null when data is empty, so the map then carries null under
                // "MakeupProductBean".
                List<MakeupProductBean> mpro = null;
                if (isSueecss) {
                    String moduleBeautyGirlTopList = moduleBeautyGirlTopObj.getJSONArray("data").toString();
                    List<ModuleBeautyGirlTopBean> mTopList = GsonUtil.GsonToList(moduleBeautyGirlTopList, new TypeToken<List<ModuleBeautyGirlTopBean>>() {
                    }.getType());
                    if (mTopList.size() > 0) {
                        // ProductJSON is a JSON string nested in the first element. It is parsed
                        // in a second pass, and only that first element's products are used.
                        String productJSON = mTopList.get(0).getProductJSON();
                        mpro = GsonUtil.GsonToList(productJSON, new TypeToken<List<MakeupProductBean>>() {
                        }.getType());
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("ModuleBeautyGirlTopBean", mTopList);
                    map.put("MakeupProductBean", mpro);
                    if (responseCallback != null)
                        responseCallback.getResponse(map, tag);
                } else {
                    ToastUtil.showToast("网络错误");
                }
                break;

        }
    }

    // "true" reports the picture list under the "ModuleBeautyGirlPicMore" tag
    private String typeTag = "";

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }
}
