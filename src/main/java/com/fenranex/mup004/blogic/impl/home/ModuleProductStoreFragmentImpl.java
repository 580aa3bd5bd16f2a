/*
 * Sends the product-library requests (summary page, quick-look products, rank list, per-category
 * product list, banners, likes and comments) through the shared VolleyHelper, labelling each
 * request with a string tag and registering this object as the success callback. Each reply comes
 * back through onResponse, which switches on that tag, parses the JSON body into beans, and passes
 * them to whatever ResponseCallback was set with setResponseCallback. The user id is read from
 * SharedPreferences before each user-scoped request and falls back to "-1". The listener must be
 * set before a reply arrives, or the parsed result is dropped. When "success" is false, the list
 * and summary cases make no callback at all.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.ModuleProductListBean;
import com.fenranex.mup004.bean.home.HomeBannerBean;
import com.fenranex.mup004.bean.home.ModuleProductStoreCategrayBean;
import com.fenranex.mup004.bean.home.ModuleProductStoreProductBean;
import com.fenranex.mup004.bean.home.ModuleProductStoreRankBean;
import com.fenranex.mup004.blogic.dao.home.ModuleProductStoreFragmentBL;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.BitmapUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：产品库实现类
 */


public class ModuleProductStoreFragmentImpl implements ModuleProductStoreFragmentBL, VolleyHelper.VSuccessCallback {
    /**
     * Used only as a prefix in the banner request log line.
     */
    private static final String TAG = "ModuleProductStoreFragm";
    private Context mContext;
    /**
     * Stays null until setResponseCallback is called. Every case in onResponse checks it, so a
     * reply that arrives with no listener is still parsed but its result goes nowhere.
     */
    private ResponseCallback responseCallback;

    /**
     * Preferences wrapper that supplies the stored "UID" for the summary, like and comment
     * requests.
     */
    private SharedPreferencesUtil sp;

    /**
     * The context is kept because each request fetches the VolleyHelper instance with it. The same
     * context also builds the preferences wrapper.
     */
    public ModuleProductStoreFragmentImpl(Context context) {
        this.mContext = context;
        sp = new SharedPreferencesUtil(context);
    }


    /**
     * 产品库主页面全部信息
     */

    @Override
    public void getInfoForAllPager() {
        // The cast assumes "UID" was stored as a String. The default "-1" is sent when no user is
        // stored.
        String UID = (String) sp.get("UID", "-1");
        String url = Constant_url.MODULE_PRODUCTION_STORE_COUNT + "?uid=" + UID;
        // The tag "ModuleProductStoreFragmentImpl" routes the reply to the summary case in
        // onResponse. That case unpacks banners, categories, ranks, fast-view products and the
        // total count from a single response.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null,
                "ModuleProductStoreFragmentImpl", this);
        LogUtil.a_Log().a("总数据getInfoForAllPager:" + url);

    }

    /**
     * 滑动流行主页Module_ProductionStore
     */
    @Override
    public void getProductQuickLook(int pageIndex) {
        // The page index is appended unchanged. For example, pageIndex 3 gives "...?pageIndex=3".
        String url = Constant_url.MODULE_PRODUCTION_QUICK_LOOK + "?pageIndex=" + pageIndex;

        // The tag must equal the "getProductQuickLook" case label, which returns the product beans
        // together with the page count.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null,
                "getProductQuickLook", this);
        LogUtil.b_Log().i("getProductQuickLook:" + url);

        LogUtil.a_Log().a("getProductQuickLook: " + url);

    }


    /**
     * 排名列表
     */
    @Override
    public void getRankList(int pageIndex) {

        // Only published rankings are asked for, because ispublish is always true. For example,
        // pageIndex 1 gives "...?pageIndex=1&ispublish=true".
        String url = Constant_url.MODULE_PRODUCTION_RANK_LIST + "?pageIndex=" + pageIndex
                + "&ispublish=true";

        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null,
                "getRankList", this);
        LogUtil.a_Log().a("getRankList:" + url);
    }

    /**
     * 产品点赞
     */

    @Override
    public void onLikeData(int _id, int index) {

        // These parameters are sent as the POST fields of the like request. The first field is the
        // score record id, and the second is the user id, which is "-1" when no one is logged in.
        Map<String, String> parms = new HashMap<>();
        // Turns the int id into text; for example, 42 becomes "42".
        parms.put("productUserScoreId", "" + _id + "");
        //未登录时默认传-1
        String UID = (String) sp.get("UID", "-1");
        parms.put("uid", "" + UID);
        String url = Constant_url.MODULE_PRODUCTION_LIKE_DATA;

        // The reply is handled by the "onLikeData" case, which forwards only the server's success
        // flag.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, url, parms,
                "onLikeData", this);
        LogUtil.a_Log().a("商品点赞onLikeData:" + url);

    }


    @Override
    public void getProductListInfo(int categoryID, int pagerIndex) {
        // For example, categoryID 7 and pagerIndex 2 give "...?categoryId=7&pageIndex=2".
        String url = Constant_url.MODULE_PRODUCTION_LIST_INFO + "?categoryId="
                + categoryID + "&pageIndex=" + pagerIndex;
        // The tag "ModuleProduct_getProductListInfo" selects the case that builds
        // ModuleProductListBean objects by hand.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "ModuleProduct_getProductListInfo", this);
        LogUtil.a_Log().a("商品列表getProductListInfo:" + url);

    }


    /**
     * 获取Banner
     */
    @Override
    public void getBanner(String bannerType) {
        // bannerType is concatenated without encoding, so it must already be safe to place in a
        // query string. The query always asks for page 1 with 20 entries, published banners only.
        String url = Constant_url.MODULE_BANNER +
                "?CurrentPage=1&PageSize=20&bannertype=" + bannerType + "&published=true&CurrentPage=1&PageSize=20";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url,
                null, "getBanner", this);

        LogUtil.b_Log().e(TAG + "产品库getBanner:" + url);

    }

    /**
     * Runs once per successful network reply. The tag string chosen at request time decides which
     * case parses the body. Any get* call on a missing key throws JSONException out of this
     * method, so the callback for that reply is skipped. A tag with no matching case does nothing.
     */
    @Override
    public void onResponse(String response, String tag) throws JSONException {

        switch (tag) {
            case "ModuleProduct_getProductListInfo":


                JSONObject jsonObject_ModuleProduct_getProductListInfo = new JSONObject(response);
                Boolean success_ModuleProduct_getProductListInfo = jsonObject_ModuleProduct_getProductListInfo.getBoolean("success");
                // A false "success" skips the callback entirely, so the caller hears nothing for
                // that page.
                if (success_ModuleProduct_getProductListInfo) {
                    List<ModuleProductListBean> moduleProductListBeans = new ArrayList<ModuleProductListBean>();


                    JSONArray list_ModuleProduct_getProductListInfo = jsonObject_ModuleProduct_getProductListInfo
                            .getJSONObject("data").getJSONArray("list");


                    // Every element must contain each key read with get*, or the whole page fails
                    // with JSONException. Only rank and rankCount are optional, and both default
                    // to 0 when absent.
                    for (int i = 0; i < list_ModuleProduct_getProductListInfo.length(); i++) {
                        ModuleProductListBean moduleProductListBean = new ModuleProductListBean();

                        moduleProductListBean.setId(list_ModuleProduct_getProductListInfo.getJSONObject(i).getInt("id"));
                        moduleProductListBean.setBrandName(list_ModuleProduct_getProductListInfo.getJSONObject(i).getString("brandName"));
                        moduleProductListBean.setCanTryMakeup(list_ModuleProduct_getProductListInfo.getJSONObject(i).getBoolean("canTryMakeup"));
                        moduleProductListBean.setCategoryID(list_ModuleProduct_getProductListInfo.getJSONObject(i).getInt("categoryID"));
                        moduleProductListBean.setNewCategoryID(list_ModuleProduct_getProductListInfo.getJSONObject(i).getInt("newCategoryID"));
                        moduleProductListBean.setBrandNo(list_ModuleProduct_getProductListInfo.getJSONObject(i).getString("brandNo"));
                        moduleProductListBean.setCategoryName(list_ModuleProduct_getProductListInfo.getJSONObject(i).getString("categoryName"));
                        moduleProductListBean.setRank(list_ModuleProduct_getProductListInfo.getJSONObject(i).optDouble("rank", 0));
                        moduleProductListBean.setRankCount(list_ModuleProduct_getProductListInfo.getJSONObject(i).optLong("rankCount"));
                        moduleProductListBean.setProductName(list_ModuleProduct_getProductListInfo.getJSONObject(i).getString("productName"));
                        moduleProductListBean.setProductNo(list_ModuleProduct_getProductListInfo.getJSONObject(i).getString("productNo"));
                        moduleProductListBean.setImageUrl(list_ModuleProduct_getProductListInfo.getJSONObject(i).getString("imageUrl"));

                        moduleProductListBeans.add(moduleProductListBean);

                    }
                    // optInt returns 0 when "pages" is missing, so a caller that stops paging at
                    // the page count would treat such a reply as having no pages.
                    int pages = jsonObject_ModuleProduct_getProductListInfo.getJSONObject("data").optInt("pages");
                    // The caller receives a Map holding the bean list under
                    // "moduleProductListBeans" and the page count under "pages".
                    Map<String, Object> map = new HashMap<>();
                    map.put("moduleProductListBeans", moduleProductListBeans);
                    map.put("pages", pages);
                    if (responseCallback != null) {
                        responseCallback.getResponse(map, tag);
                    }

                }
                break;
            // The summary reply bundles five data sets under "data". Each one is read in turn, so
            // a missing bannerPage, categoryList, beautyMakeupList or productFastViewDTOList array
            // throws and loses all five.
            case "ModuleProductStoreFragmentImpl":
                //产品库总数据
                JSONObject jsonObject = new JSONObject(response);
                Boolean success = jsonObject.getBoolean("success");
                if (success) {
                    JSONArray bannerPage = jsonObject.getJSONObject("data").getJSONArray("bannerPage");

                    List<HomeBannerBean> homeBannerBeansList = new ArrayList<HomeBannerBean>();
                    homeBannerBeansList.clear();

                    for (int i = 0; i < bannerPage.length(); i++) {
                        JSONObject item = bannerPage.getJSONObject(i);
                        HomeBannerBean homeBannerBean = new HomeBannerBean();

                        // relateid is optional and becomes 0 when absent. id is required.
                        int item_relateid = item.optInt("relateid");
                        int item_id = item.getInt("id");

                        // type, campaigntype and json are set only when the key exists. Otherwise
                        // the bean keeps whatever default HomeBannerBean gives them.
                        if (item.has("type")) {
                            int item_type = item.optInt("type");
                            homeBannerBean.setType(item_type);

                        }
                        if (item.has("campaigntype")) {
                            int item_campaigntype = item.optInt("campaigntype");
                            homeBannerBean.setCampaignType(item_campaigntype);

                        }
                        if (item.has("json")) {
                            String item_json = item.getString("json");
                            homeBannerBean.setJson(item_json);
                        }


                        // Both ids are stored as text; for example, relateid 15 becomes "15".
                        homeBannerBean.setRelateID("" + item_relateid);
                        homeBannerBean.setID("" + item_id);


                        String imageUrl = "";
                        if (item.has("detailMap")) {
                            // A JSON null detailMap reads back through getString as the text
                            // "null". This test skips that case before getJSONObject would throw
                            // on it.
                            if (item.getString("detailMap") != null && !item.getString("detailMap").equals("null")) {
                                if (item.getJSONObject("detailMap").getJSONArray("imgList") != null && item.getJSONObject("detailMap").getJSONArray("imgList").length() > 0) {
                                    JSONArray jsonArray = item.getJSONObject("detailMap").getJSONArray("imgList");
                                    // Takes the last image in the list; an empty imgList leaves
                                    // imageUrl empty.
                                    imageUrl = (String) jsonArray.get(jsonArray.length() - 1);

                                }
                            }

                        }
                        // imageUrl stays the empty string when detailMap is absent or null.
                        homeBannerBean.setImageUrl(imageUrl);

                        homeBannerBeansList.add(homeBannerBean);
                    }

                    //类别集合
                    JSONArray categoryList = jsonObject.getJSONObject("data").getJSONArray("categoryList");

                    // Category beans are filled by hand. categoryId is optional and defaults to 0,
                    // while categoryName, imageUrl and name are all required.
                    List<ModuleProductStoreCategrayBean> jsonBuilderList = new ArrayList<ModuleProductStoreCategrayBean>();
                    if (jsonBuilderList != null) {
                        jsonBuilderList.clear();
                    }
                    for (int i = 0; i < categoryList.length(); i++) {
                        ModuleProductStoreCategrayBean jsonBuilderData = new ModuleProductStoreCategrayBean();
                        jsonBuilderData.setCategoryId(categoryList.getJSONObject(i).optInt("categoryId"));
                        jsonBuilderData.setCategoryName(categoryList.getJSONObject(i).getString("categoryName"));
                        jsonBuilderData.setImageUrl(categoryList.getJSONObject(i).getString("imageUrl"));
                        jsonBuilderData.setName(categoryList.getJSONObject(i).getString("name"));
                        jsonBuilderList.add(jsonBuilderData);
                    }
                    //排名集合
                    JSONArray beautyMakeupList = jsonObject.getJSONObject("data").getJSONArray("beautyMakeupList");
                    // Gson maps each array element onto the bean by field name. The anonymous
                    // TypeToken keeps the generic element type, so the list holds
                    // ModuleProductStoreRankBean objects rather than maps.
                    List<ModuleProductStoreRankBean> moduleProductStoreRankBeanList = GsonUtil.GsonToList(beautyMakeupList.toString(), new TypeToken<List<ModuleProductStoreRankBean>>() {
                    }.getType());

                    //产品总数
                    int totalProductCount = jsonObject.getJSONObject("data").optInt("totalProductCount");

                    //滑动商品展示产品集合
                    JSONArray productFastViewDTOList = jsonObject.getJSONObject("data").getJSONArray("productFastViewDTOList");

                    // The fast-view products use the same Gson conversion, with
                    // ModuleProductStoreProductBean as the element type.
                    List<ModuleProductStoreProductBean> moduleProductStoreProductBeans = GsonUtil.GsonToList(productFastViewDTOList.toString(), new TypeToken<List<ModuleProductStoreProductBean>>() {
                    }.getType());


                    // The caller receives these five entries keyed by the strings below.
                    // totalProductCount is 0 when the server omits it.
                    Map<String, Object> map = new HashMap<>();
                    map.put("HomeBannerBean", homeBannerBeansList);
                    map.put("moduleProductStoreCategrayBeanList", jsonBuilderList);
                    map.put("moduleProductStoreRankBeanList", moduleProductStoreRankBeanList);
                    map.put("moduleProductStoreProductBeans", moduleProductStoreProductBeans);
                    map.put("totalProductCount", totalProductCount);
                    if (responseCallback != null) {
                        responseCallback.getResponse(map, tag);
                    }
                }

                break;
            // Unlike the summary case, a false "success" here is reported: the server's
            // errorMessage is forwarded under the tag "fail".
            case "getBanner":
                JSONObject bannerJson = new JSONObject(response);
                Boolean isSuccess = bannerJson.getBoolean("success");

                if (isSuccess) {

                    //获得数组串
                    JSONArray arr = bannerJson.getJSONObject("data").getJSONArray("list");

                    // A new list is built for each reply, so earlier banner pages are not merged
                    // in.
                    List<HomeBannerBean> list = new ArrayList<HomeBannerBean>();
                    list.clear();

                    for (int i = 0; i < arr.length(); i++) {

                        JSONObject item = arr.getJSONObject(i);
                        HomeBannerBean homeBannerBean = new HomeBannerBean();
                        int item_relateid = item.optInt("relateid");
                        int item_id = item.getInt("id");

                        if (item.has("type")) {

                            int item_type = item.optInt("type");

                            homeBannerBean.setType(item_type);

                        }

                        if (item.has("campaigntype")) {
                            int item_campaigntype = item.optInt("campaigntype");
                            homeBannerBean.setCampaignType(item_campaigntype);

                        }
                        // keyno is read only in this banner case. The summary case does not copy
                        // it.
                        if (item.has("keyno")) {
                            String item_keyno = item.getString("keyno");
                            homeBannerBean.setKeyNo(item_keyno);

                        }

                        homeBannerBean.setRelateID("" + item_relateid);

                        // Here "json" holds a JSON document as a string. It is parsed, and only
                        // detail.productno is stored in the bean's json slot, whereas the summary
                        // case stores the whole string. A missing "detail" or "productno" throws.
                        if (item.has("json")) {
                            String item_json = item.getString("json");

                            JSONObject json_dto = new JSONObject(item_json);
                            String productno = json_dto.getJSONObject("detail").getString("productno");
                            homeBannerBean.setJson(productno);
                        }
                        homeBannerBean.setID("" + item_id);
                        String imageUrl = "";
                        if (item.has("detailMap")) {
                            if (item.getString("detailMap") != null && !item.getString("detailMap").equals("null")) {
                                if (item.getJSONObject("detailMap").getJSONArray("imgList") != null && item.getJSONObject("detailMap").getJSONArray("imgList").length() > 0) {
                                    JSONArray jsonArray = item.getJSONObject("detailMap").getJSONArray("imgList");
                                    // As in the summary case, the last entry of imgList becomes
                                    // the banner image.
                                    imageUrl = (String) jsonArray.get(jsonArray.length() - 1);

                                }
                            }

                        }
                        homeBannerBean.setImageUrl(imageUrl);

                        list.add(homeBannerBean);
                    }

                    // The banner list is passed directly rather than wrapped in a Map, with the
                    // tag "getBanner".
                    if (responseCallback != null) {
                        responseCallback.getResponse(list, tag);
                    }

                } else {
                    // errorMessage is read with getString, so a failure reply without it throws
                    // instead of reaching the listener.
                    String errorMessage = bannerJson.getString("errorMessage");

                    if (responseCallback != null) {
                        responseCallback.getResponse(errorMessage, "fail");
                    }
                }

                break;

            // This case does not check "success". The reply must still contain data.list, or
            // JSONException is thrown.
            case "getRankList":
                //排名列表
                JSONObject jsonObject3 = new JSONObject(response);
                LogUtil.a_Log().a("getRankList: " + jsonObject3.toString());
                JSONArray list_getRankList = jsonObject3.getJSONObject("data").getJSONArray("list");
                List<ModuleProductStoreRankBean> moduleProductStoreRankBeans = GsonUtil.GsonToList(list_getRankList.toString(), new TypeToken<List<ModuleProductStoreRankBean>>() {
                }.getType());
                // pages falls back to 0 when absent.
                int pages = jsonObject3.getJSONObject("data").optInt("pages");
                Map<String, Object> rankMap = new HashMap<>();
                rankMap.put("moduleProductStoreRankBeans", moduleProductStoreRankBeans);
                rankMap.put("pages", pages);
                if (responseCallback != null) {
                    responseCallback.getResponse(rankMap, tag);
                }
                break;

            // Only the boolean "success" is forwarded. The caller gets it whether the comment was
            // accepted or not.
            case "onSendMark"://评论

                JSONObject jsonObject5 = new JSONObject(response);

                LogUtil.a_Log().a("onResponse: 发表评论" + jsonObject5.toString());
                boolean success1 = jsonObject5.getBoolean("success");

                if (responseCallback != null) {
                    responseCallback.getResponse(success1, tag);
                }

                break;

            // Like the comment case, the listener receives the success flag as a Boolean under the
            // tag "onLikeData".
            case "onLikeData"://点赞

                JSONObject jsonObject6 = new JSONObject(response);

                LogUtil.a_Log().a("onLikeData: " + jsonObject6.toString());
                Boolean success6 = jsonObject6.getBoolean("success");
                if (responseCallback != null) {
                    responseCallback.getResponse(success6, tag);
                }

                break;

            // Quick-look pages are returned as a Map of product beans plus "pages". A false
            // "success" produces no callback.
            case "getProductQuickLook":


                JSONObject jsonObjects = new JSONObject(response);
                String msg = jsonObjects.toString();
                Boolean isSuccess_getProductQuickLook = jsonObjects.getBoolean("success");

                if (isSuccess_getProductQuickLook) {

                    JSONArray list_getProductQuickLook = jsonObjects.getJSONObject("data").getJSONArray("list");
                    List<ModuleProductStoreProductBean> moduleProductStoreProductBeans1 = GsonUtil.GsonToList(list_getProductQuickLook.toString(), new TypeToken<List<ModuleProductStoreProductBean>>() {
                    }.getType());
                    int pages1 = jsonObjects.getJSONObject("data").optInt("pages");
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("moduleProductStoreProductBeans", moduleProductStoreProductBeans1);
                    map1.put("pages", pages1);
                    if (responseCallback != null) {
                        responseCallback.getResponse(map1, tag);
                    }

                }
                break;
        }

    }


    /**
     * Builds a multipart POST from the images chosen in the application-wide selection and the
     * comment fields. It then clears that selection, so the next comment starts with no images.
     * parentFlag must be non-null. When parentFlag is not "1", buyback must also be non-null.
     * score needs at least two characters.
     */
    @Override
    public void onSendMark(List<File> imgUrls, String categoryid, String productno, String score, String buyback, String evaluate,
                           String parentId, String parentFlag) throws JSONException, UnsupportedEncodingException {
        String UID = (String) sp.get("UID", "-1");
        MultipartEntity mpEntity = new MultipartEntity();   // 文件传输
        List<String> list = MyApplication.getInstance().getChosenImages();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                //对集合中的图片进行遍历
                Bitmap bm = BitmapUtil.getPicBitmap(list.get(i));
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (bm != null) {
                    bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                }
                byte[] bytes = baos.toByteArray();
                // Every image uses the field name "CommentImg". File names carry the loop index,
                // so three images get indexes 0, 1 and 2.
                mpEntity.addPart("CommentImg", new ByteArrayBody(bytes, "kfc" + i + ".jpg"));
            }

        }

        // The shared selection is reset even when it was already null, so stale choices never
        // reach the next comment.
        MyApplication.getInstance().setChosenImages(null);
        // parentFlag "1" marks a reply: only parentid is sent and buyback is left out. Otherwise
        // buyback "1" becomes "true" and "2" becomes "false". Any other buyback value sends no
        // buyback field at all.
        if (parentFlag.equals("1")) {

            mpEntity.addPart("parentid", new StringBody(parentId, Charset.forName("UTF-8")));
        } else {
            if (buyback.equals("1")) {
                mpEntity.addPart("buyback", new StringBody("true", Charset.forName("UTF-8")));
            } else if (buyback.equals("2")) {
                mpEntity.addPart("buyback", new StringBody("false", Charset.forName("UTF-8")));
            }
        }
        mpEntity.addPart("productno", new StringBody(productno, Charset.forName("UTF-8")));
        mpEntity.addPart("evaluate", new StringBody(evaluate, Charset.forName("UTF-8")));
        // The last two characters of score are dropped; for example, "4.0" becomes "4". A score
        // shorter than two characters throws StringIndexOutOfBoundsException.
        mpEntity.addPart("score", new StringBody(score.substring(0, score.length() - 2), Charset.forName("UTF-8")));
        mpEntity.addPart("categoryid", new StringBody(categoryid, Charset.forName("UTF-8")));
        mpEntity.addPart("uid", new StringBody(UID, Charset.forName("UTF-8")));
        String url = Constant_url.MODULE_PRODUCTION_SEND_MARK;
        LogUtil.a_Log().a("评论onSendMark:" + url + "evaluate=" + evaluate + "   productno=" + productno + "    score="
                + score + "    categoryid=" + categoryid + "   uid1=" + UID + "   " + mpEntity.toString());
        // The tag "onSendMark" routes the server's reply to the comment case in onResponse.
        VolleyHelper.getInstance(mContext).createMutiRequest(Request.Method.POST, url, mpEntity, "onSendMark", 1, 1, this);


    }

    /**
     * Only one listener is held. Setting a new one replaces the old one for all later replies.
     */
    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }
}
