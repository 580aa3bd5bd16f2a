/*
 * Loads the mirror fragment's ranked content: banners, single products, makeup looks and hot
 * global brands, each fetched by a GET for a fixed first page through VolleyHelper. onResponse
 * routes every reply by tag. It builds banner, product and brand beans by hand from the JSON, and
 * uses Gson for the makeup looks, parsing each item's ProductJSON string again into a child list.
 * Banner failures and replies under the "fail" tag reach the callback with tag "fail"; other
 * unsuccessful replies deliver nothing. The makeup-look reply also writes the current and total
 * page into MyApplication before the callback runs.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.fenranex.mup004.bean.home.AllProductBean;
import com.fenranex.mup004.bean.home.HomeBannerBean;
import com.fenranex.mup004.blogic.dao.home.MirrorFragmentOneRankBL;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.view.impl.fitting.makeup.ModuleMakeupCameraRecycleChildBean;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MirrorFragmentOneRankBlImpl implements MirrorFragmentOneRankBL, VolleyHelper.VSuccessCallback {

    private Context mContext;
    private SharedPreferencesUtil sp;
    private ResponseCallback responseCallback;
    private final Realm realm;
    private String ActionID;
    private static final String TAG="MirrorFragmentOneRankBl";

    public MirrorFragmentOneRankBlImpl(Context mContext) {
        this.mContext = mContext;
        sp = new SharedPreferencesUtil(mContext);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void getBannerImagePath() {
        // Requests banner type 5, published only, not forced offline, first page of 20; the empty
        // "" piece adds nothing to the URL.
        String url = Constant_url.MODULE_BANNER + "?bannertype=5" + "&published=true" + "&forceoffline=false" + "" +
                "&CurrentPage=1" + "&PageSize=20";
        // Uses the shorter createRequest overload, without the two extra int arguments the other
        // three requests pass.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,
                url, null, "MirrorFragmentOneRank_Banner", this);
    }

    @Override
    public void getSingleMakeupData() {

        // Only page 1 is ever requested here, with 15 products; the extra createRequest arguments
        // are 1, 1.
        String url = Constant_url.REALPRODUCT1 + "?CurrentPage=1" + "&PageSize=15";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,
                url, null, "MirrorFragmentOneRank_SigleMakeup",1,1, this);
    }

    @Override
    public void getBeautyData() {
        // Filters with IsNew=2, 20 per page; the reply's page numbers are stored on MyApplication
        // in case 4.
        String url = Constant_url.MAKEUPS + "?CurrentPage=1" + "&PageSize=20"+"&IsNew=2";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,
                url, null, "MirrorFragmentOneRank_Beauty",1,1, this);
    }

    @Override
    public void getGlobalBrandsData() {
        // Requests 8 brands flagged IsHot=1.
        String url = Constant_url.HOME_GLOBAL_BRAND + "?CurrentPage=1" + "&PageSize=8"+"&IsHot=1";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,
                url, null, "MirrorFragmentOneRank_GlobalBrands",1,1, this);
    }

    @Override
    public void onResponse(String response, String tag) throws JSONException {
        // Unknown tags keep flag at -1 and match no case below, so nothing is delivered.
        int flag=-1;
        switch (tag) {
            case "MirrorFragmentOneRank_Banner":
                flag = 1;
                break;
            case "MirrorFragmentOneRank_SigleMakeup":
                flag = 2;
                break;
            case "MirrorFragmentOneRank_GlobalBrands":
                flag=3;
                break;
            case "MirrorFragmentOneRank_Beauty":
                flag=4;
                break;
            case "fail":
                flag=0;
                break;
        }
        // Scratch variables shared by the cases below; each case assigns its own values before
        // reading them.
        List requestList = null;
        JSONObject builder = null;
        JSONArray datalist = null;
        switch (flag) {
            case 0:
                if(responseCallback!= null){
                    // The raw reply is forwarded under "fail", the same tag the banner error path
                    // uses, so the caller can treat both alike.
                    responseCallback.getResponse(response,"fail");
                }
                break;
            case 1:
                builder = new JSONObject(response);
                // The banner service uses lowercase success/data/list keys, unlike the
                // isSuccess/data/Data shape of the other three replies.
                if (builder.getBoolean("success")) {
                    datalist = builder.getJSONObject("data").getJSONArray("list");

                    List<HomeBannerBean> homeBannerBeen = new ArrayList<HomeBannerBean>();
                    homeBannerBeen.clear();
                    for (int i = 0; i < datalist.length(); i++) {
                        JSONObject banner_bean = datalist.getJSONObject(i);
                        HomeBannerBean homeBannerBean = new HomeBannerBean();

                        // relateid is optional through optInt and becomes 0 when absent. id and
                        // json are required, and a missing one throws JSONException, which aborts
                        // the whole reply.
                        int relateID = banner_bean.optInt("relateid");
                        int ID = banner_bean.getInt("id");
                        int campaignType;
                        int type;
                        // type and campaigntype are set only when present; otherwise the bean
                        // keeps its default values.
                        if (banner_bean.has("type")) {
                            type = banner_bean.optInt("type");
                            homeBannerBean.setType(type);
                        }
                        if (banner_bean.has("campaigntype")) {
                            campaignType = banner_bean.optInt("campaigntype");
                            homeBannerBean.setCampaignType(campaignType);
                        }
                        String json = banner_bean.getString("json");
                        homeBannerBean.setRelateID(relateID + "");
                        homeBannerBean.setID(ID + "");
                        homeBannerBean.setJson(json);

                        //取imgList中最后一张图片
                        String imglist = "";
                        // Takes the last entry of detailMap.imgList. A JSON null detailMap reads
                        // as the string "null" and gives "", as does an empty imgList.
                        if (banner_bean.has("detailMap")) {
                            if ((banner_bean.getString("detailMap") != null) && (!banner_bean.getString("detailMap").equals("null"))) {
                                if ((banner_bean.getJSONObject("detailMap").getJSONArray("imgList") != null) && (banner_bean.getJSONObject("detailMap").getJSONArray("imgList").length() > 0)) {

                                    // For imgList ["a.jpg","b.jpg"], this picks "b.jpg". With no
                                    // detailMap key at all, imglist stays "".
                                    imglist = (String) banner_bean.getJSONObject("detailMap").getJSONArray("imgList").get(banner_bean.getJSONObject("detailMap").getJSONArray("imgList").length() - 1);
                                } else {
                                    imglist = "";
                                }
                            } else {
                                imglist = "";
                            }
                        }
                        homeBannerBean.setImageUrl(imglist);
                        homeBannerBeen.add(homeBannerBean);
                    }
                    if (responseCallback != null) {
                        responseCallback.getResponse(homeBannerBeen, tag);
                    }
                } else {
                    // On failure, the server's errorMessage string is delivered under tag "fail".
                    String errorMessage = builder.getString("errorMessage");
                    if(responseCallback!= null){
                        responseCallback.getResponse(errorMessage,"fail");
                    }
                }
                break;
            case 2:
                builder = new JSONObject(response);
                // An unsuccessful reply here delivers nothing, not even a "fail" tag.
                if (builder.getBoolean("isSuccess")) {

                    datalist = builder.getJSONObject("data").getJSONArray("Data");
                    requestList = new ArrayList<>();
                    for (int j = 0; j < datalist.length(); j++) {
                        JSONObject jsonObject = datalist.getJSONObject(j);
                        MakeupProductBean makeupProductBean = new MakeupProductBean();
                        // The numeric ID is stored as a string, and Rank is narrowed from double
                        // to float in setRanksNum.
                        makeupProductBean.setID(jsonObject.getInt("ID") + "");
                        makeupProductBean.setProductCName(jsonObject.getString("ProductCName"));
                        makeupProductBean.setProductImageUrl(jsonObject.getString("ImageUrl"));
                        makeupProductBean.setBrandEName(jsonObject.getString("BrandEName"));
                        makeupProductBean.setBrandCName(jsonObject.getString("BrandCName"));
                        makeupProductBean.setAppCategoryID(jsonObject.getInt("AppCategoryID"));
                        makeupProductBean.setRanksNum((float) jsonObject.getDouble("Rank"));
                        requestList.add(makeupProductBean);
                    }
                    if (responseCallback != null) {
                        responseCallback.getResponse(requestList,tag);
                    }
                }
                break;
            case 3:
                builder = new JSONObject(response);
                // Brand beans keep ID as an int, unlike the product beans above; an unsuccessful
                // reply delivers nothing.
                if(builder.getBoolean("isSuccess")){
                    datalist = builder.getJSONObject("data").getJSONArray("Data");
                    requestList=new ArrayList<AllProductBean>();
                    for (int j = 0; j < datalist.length(); j++) {
                        JSONObject jsonObject = datalist.getJSONObject(j);
                        AllProductBean allProductBean = new AllProductBean();
                        allProductBean.setID(jsonObject.getInt("ID"));
                        allProductBean.setBrandNO(jsonObject.getString("BrandNO"));
                        allProductBean.setCName(jsonObject.getString("CName"));
                        allProductBean.setEName(jsonObject.getString("EName"));
                        allProductBean.setBrandLogoImage(jsonObject.getString("BrandLogoImage"));
                        requestList.add(allProductBean);
                    }
                    if(responseCallback!= null){
                        responseCallback.getResponse(requestList,tag);
                    }
                }
                break;
            case 4:
                builder = new JSONObject(response);
                if(builder.getBoolean("isSuccess")){
                    datalist = builder.getJSONObject("data").getJSONArray("Data");
                    // CurrentPage is read as a string and parsed with Integer.parseInt, so a
                    // non-numeric value throws NumberFormatException rather than JSONException.
                    String CurrentPage = builder.getJSONObject("data").getString("CurrentPage");
                    // Page state is written to MyApplication before the list is parsed, and
                    // whether or not a callback is set.
                    MyApplication.getInstance().setCurrentPage(Integer.parseInt(CurrentPage));
                    int TotalPage = builder.getJSONObject("data").getInt("TotalPage");
                    MyApplication.getInstance().setTotalPage(TotalPage);
                    // Gson maps each Data element onto MakeUpListBean directly, unlike the
                    // hand-built beans of the other cases.
                    List<MakeUpListBean> importantMakeupEffectWallBeans = GsonUtil.GsonToList(datalist.toString(),
                            new TypeToken<List<MakeUpListBean>>() {
                            }.getType());
                    for(int i=0;i<importantMakeupEffectWallBeans.size();i++){
                        // Each look's ProductJSON string is parsed a second time into its child
                        // product list, which is attached with setList1.
                        List<ModuleMakeupCameraRecycleChildBean>MakeUpList1 =GsonUtil.GsonToList(importantMakeupEffectWallBeans.get(i).getProductJSON(),new TypeToken<List<ModuleMakeupCameraRecycleChildBean>>(){}.getType());
                        importantMakeupEffectWallBeans.get(i).setList1(MakeUpList1);
                    }
                    if(responseCallback!= null){
                        Map map=new HashMap();
                        // In the delivered map, CurrentPage stays the original String while
                        // TotalPage is an Integer.
                        map.put("CurrentPage",CurrentPage);
                        map.put("TotalPage",TotalPage);
                        map.put("List",importantMakeupEffectWallBeans);
                        responseCallback.getResponse(map,tag);
                    }
                }
                break;
        }

    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }
}
