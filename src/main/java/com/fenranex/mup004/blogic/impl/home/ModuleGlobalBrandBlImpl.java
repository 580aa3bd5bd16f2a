/*
 * Loads one page of brands for a category from the all-product endpoint with a Volley GET request.
 * onResponse turns the JSON items into AllProductBean objects and reports them through a
 * PagerResponseCallback with the total page and item counts. A network failure and an isSuccess of
 * false both reach the caller as "fail", carrying the raw response and zero counts.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;

import com.android.volley.Request;
import com.fenranex.mup004.bean.home.AllProductBean;
import com.fenranex.mup004.blogic.dao.home.ModuleGlobalBrandBL;
import com.fenranex.mup004.library.network.volley.PagerResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.Constant_url;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleGlobalBrandBlImpl implements ModuleGlobalBrandBL, VolleyHelper.VSuccessCallback {
    private Context mContext;
    private PagerResponseCallback responseCallback;

    public ModuleGlobalBrandBlImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void getGlobalBrandInfoList(int startIndex, String categoryID) {
        // startIndex is sent as CurrentPage, and the page size is fixed at 20.
        String url = Constant_url.HOME_AllPRODUCT + "?CurrentPage=" + startIndex + "&PageSize=20&CategoryID=" + categoryID;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "ModuleGlobalBrandActivity", 1, 1, this);
    }

    @Override
    public void onResponse(String response, String tag) throws JSONException {
        switch (tag) {
            case "fail":
                if (responseCallback != null)
                    responseCallback.getResponse(response, 0, 0, "fail");
                break;
            case "ModuleGlobalBrandActivity":
                JSONObject obj = new JSONObject(response);
                String s = obj.toString();
                boolean isSuccess = obj.getBoolean("isSuccess");
                // A false isSuccess is reported with the "fail" tag and the raw response.
                if (isSuccess) {
                    // The data object wraps the Data array together with TotalPage and TotalNum.
                    JSONArray jsonArray = obj.getJSONObject("data").getJSONArray("Data");
                    int TotalPage = obj.getJSONObject("data").getInt("TotalPage");
                    int TotalNum = obj.getJSONObject("data").getInt("TotalNum");
                    List<AllProductBean> lsit = new ArrayList<>();
                    // Each item must hold all five fields. A missing one makes getInt or getString
                    // throw, and the whole page is lost with no callback.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        AllProductBean bean = new AllProductBean();
                        bean.setID(item.getInt("ID"));
                        bean.setBrandNO(item.getString("BrandNO"));
                        bean.setCName(item.getString("CName"));
                        bean.setEName(item.getString("EName"));
                        bean.setBrandLogoImage(item.getString("BrandLogoImage"));
                        // Every bean starts unselected.
                        bean.setSelect(false);
                        lsit.add(bean);
                    }
                    if (responseCallback != null)
                        responseCallback.getResponse(lsit, TotalPage, TotalNum,tag);
                } else {
                    if (responseCallback != null)
                        responseCallback.getResponse(response, 0, 0, "fail");
                }
                break;
        }
    }

    @Override
    public void setResponseCallback(PagerResponseCallback category3Callback) {
        this.responseCallback = category3Callback;
    }
}
