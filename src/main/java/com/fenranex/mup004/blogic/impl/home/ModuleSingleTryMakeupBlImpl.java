/*
 * Fetches one page of try-on makeup products for a category and turns the reply into
 * MakeupProductBean objects. The beans go to a PagerResponseCallback together with the total page
 * and item counts. This endpoint's reply uses the keys "isSuccess", "data.Data", "TotalPage" and
 * "TotalNum". A false flag is passed back as the raw body under the tag "fail", with both counts
 * set to zero.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;

import com.android.volley.Request;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.fenranex.mup004.blogic.dao.home.ModuleSingleTryMakeupBL;
import com.fenranex.mup004.library.network.volley.PagerResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：单独试妆服务单实现类
 */


public class ModuleSingleTryMakeupBlImpl implements ModuleSingleTryMakeupBL, VolleyHelper.VSuccessCallback {
    private Context mContext;
    /**
     * The listener stays null until setResponseCallback is called. Every delivery checks it first.
     */
    private PagerResponseCallback responseCallback;


    public ModuleSingleTryMakeupBlImpl(Context context) {
        this.mContext = context;
    }


    @Override
    public void getSingleProductionInfo(int pageIndex, String modelName) {

        // modelName is sent as CategoryID, and the page size is fixed at 10. For example,
        // pageIndex 2 with modelName "5" gives "?CurrentPage=2&PageSize=10&CategoryID=5".
        String url = Constant_url.REALPRODUCT1 +
                "?CurrentPage=" + pageIndex + "&PageSize=10" + "&CategoryID=" + modelName;


        // The tag "ModuleSingleTryMakeupBlImpl_SigleMakeup" must match the case label in
        // onResponse.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null,
                "ModuleSingleTryMakeupBlImpl_SigleMakeup", 1, 1, this);

    }

    @Override
    public void onResponse(String response, String tag) throws JSONException {
        switch (tag) {
            case "ModuleSingleTryMakeupBlImpl_SigleMakeup":
                JSONObject jsonObject = new JSONObject(response);
                String s = jsonObject.toString();
                // This reply uses "isSuccess", not "success". A missing key throws JSONException.
                boolean isSuccess = jsonObject.getBoolean("isSuccess");
                if (isSuccess) {
                    JSONArray data = jsonObject.getJSONObject("data").getJSONArray("Data");

                    //是总共的 分页数
                    int TotalPage = jsonObject.getJSONObject("data").getInt("TotalPage");

                    //总共的数据条数
                    int TotalNum = jsonObject.getJSONObject("data").getInt("TotalNum");
                    List<MakeupProductBean> list = new ArrayList<>();
                    LogUtil.a_Log().a("收到的条数==" + data.length());
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObjectData = data.getJSONObject(i);
                        MakeupProductBean bean = new MakeupProductBean();
                        // The numeric ID is stored as text; for example, 108 becomes "108".
                        bean.setID("" + jsonObjectData.getInt("ID"));
                        bean.setProductCName(jsonObjectData.getString("ProductCName"));
                        bean.setBrandImageUrl(jsonObjectData.getString("BrandLogo"));
                        bean.setBrandCName(jsonObjectData.getString("BrandCName"));//CName
                        bean.setProductImageUrl(jsonObjectData.getString("ImageUrl"));
                        bean.setBrandEName(jsonObjectData.getString("BrandEName"));//EName
                        list.add(bean);

                    }
                    if (responseCallback != null) {
                        responseCallback.getResponse(list, TotalPage, TotalNum, tag);
                    }
                } else if (responseCallback != null) {
                    // On failure the listener receives the unparsed body, zero pages, zero items
                    // and the tag "fail".
                    responseCallback.getResponse(response, 0, 0, "fail");
                }
                break;

            // A call made with the tag "fail" forwards the body unchanged with zero counts.
            case "fail":

                if (responseCallback != null) {
                    responseCallback.getResponse(response, 0, 0, "fail");
                }
                break;


        }


    }

    @Override
    public void setResponseCallback(PagerResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }
}
