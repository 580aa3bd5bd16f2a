/*
 * Builds the home screen's network requests through VolleyHelper and turns their JSON replies into
 * beans for a single ResponseCallback. Each request method puts its parameters into a map or query
 * string and passes a string tag plus this object as the success callback. onResponse later
 * switches on that tag to pick a parser, then forwards the result under a tag the receiver can
 * match. Banner rows can also be read back from the default Realm instance opened in the
 * constructor. mShowBeans is shared between getHomeShowData and its reply branch, and most
 * branches deliver nothing until setResponseCallback has been called.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.bean.beauty.Realm_ImageCycleBean;
import com.fenranex.mup004.bean.home.ChoiceBean;
import com.fenranex.mup004.bean.home.ChoiceTagBean;
import com.fenranex.mup004.bean.home.HomeBannerBean;
import com.fenranex.mup004.bean.home.HomeDayBean;
import com.fenranex.mup004.bean.home.HomeOneOldBean;
import com.fenranex.mup004.bean.home.HomeSuggestionBean;
import com.fenranex.mup004.bean.home.Home_BodyBean;
import com.fenranex.mup004.bean.home.HotDataBean;
import com.fenranex.mup004.bean.home.OldDaysData;
import com.fenranex.mup004.bean.home.SignBean;
import com.fenranex.mup004.bean.home.top10.Top10ListBean;
import com.fenranex.mup004.bean.show.ShowBean;
import com.fenranex.mup004.blogic.dao.home.HomeFraBL;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both the data layer for the home screen and the success listener for every request it starts, so
 * every reply for this object comes back through onResponse.
 */
public class HomeFraBImpl implements HomeFraBL, VolleyHelper.VSuccessCallback {
    /**
     * The only receiver of parsed results. Setting a new one replaces the old one, and most reply
     * branches skip delivery while it is null.
     */
    private ResponseCallback responseCallback;
    private Context mContext;
    private SharedPreferencesUtil sp;
    /**
     * getNewActivity stores the caller's value here, and the Newactivity reply then overwrites it
     * with the ID of the first activity the server returns.
     */
    private String ActionID;
    private List<HomeDayBean> dayDatas;
    private List<Home_BodyBean> home_bodyBeans;
    /**
     * Opened once per object with Realm.getDefaultInstance. It backs the banner cache in
     * selectRealm and insertRealm and, like any Realm instance, is confined to the thread that
     * created it.
     */
    private final Realm realm;
    /**
     * Collects show items across pages: getHomeShowData seeds it with the caller's list, and the
     * homeShowData branch merges each new page into it.
     */
    private List<ShowBean> mShowBeans;

    /**
     * The preferences helper built here supplies "UID" to several requests. A user with no stored
     * UID is sent as "-1".
     */
    public HomeFraBImpl(Context context) {
        this.mContext = context;
        sp = new SharedPreferencesUtil(context);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void collectBannerData(String Type, String RelateID) {
        // The stored value is cast to String, with "-1" as the default when it is absent.
        String uid = (String) sp.get("UID", "-1");

        Map<String, String> map = new HashMap<>();
        map.put("UID", uid);
        map.put("Type", Type);
        map.put("RelateID", RelateID);
        // The "CollectBannerData" reply branch does no parsing, so this call gives its caller no
        // result.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
                Constant_url.COLLECTBANNERDATA, map, "CollectBannerData", 1, 1, this);
    }

    @Override
    public void fetchHeaderImageData() {
        // Asks for the first page of 15 banners. Both header methods use the tag
        // "fetchHeaderImageData", so their replies go through the same banner parser.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,
                Constant_url.HEADERVIEW + "?CurrentPage=1&PageSize=15&App=1", null,
                "fetchHeaderImageData", 1, 1, this);
    }

    @Override
    public void fetchHeaderImageDataM() {
        // Same as fetchHeaderImageData but filtered with Type=2 and Cate=2. The reply is parsed
        // the same way and delivered under the same result tag.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,
                Constant_url.HEADERVIEW + "?PageSize=15&CurrentPage=1&Type=2&Cate=2", null,
                "fetchHeaderImageData", 1, 1, this);
    }

    /**
     * 今日签到
     */
    @Override
    public void fetchSignin() {
        // Sign-in sends only the user's UID; the reply is handled in the fetchSignin branch.
        Map<String, String> map = new HashMap<>();
        map.put("UID", (String) sp.get("UID", "-1"));
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
                Constant_url.FETCHSIGNIN, map, "fetchSignin", this);
    }

    @Override
    public void getBodyData(String page) {
        // page is joined into the query without encoding; for example page "2" gives CurrentPage=2
        // with a fixed PageSize of 15 and the quality and publish filters.
        String params = "?PageSize=15&CurrentPage=" + page + "&isQuality=1" +
                "&IsPublish=1" +
                "&IsChaos=1.";
        LogUtil.b_Log().d("11111load_params::" + params);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,
                Constant_url.HOME_PAGE + params, null,
                "home_BodyData", this);
    }

    @Override
    public void getFetchDayData(List<HomeDayBean> dayData, String Date) {
        // The dayData reply branch delivers a newly parsed list, not this stored one.
        this.dayDatas = dayData;
        Map<String, String> map = new HashMap<>();
        LogUtil.b_Log().i("date::" + Date);
        // Date is sent exactly as the caller passes it.
        map.put("Date", Date);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
                Constant_url.DAYDATA, map, "dayData", this);

    }

    @Override
    public void getHeaderImageData() {
        //本地缓存的轮播图
        List<HomeBannerBean> X100Banners = null;
        try {
            // Reads the cached banners from Realm on the calling thread. They are delivered as
            // "home_ImageCycle", a different tag from the network result "FetchHeaderImageData",
            // so the receiver can tell cached banners from fresh ones.
            X100Banners = selectRealm();
            if (responseCallback != null) {
                responseCallback.getResponse(X100Banners, "home_ImageCycle");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getHomeShowData(List<ShowBean> data, String lastId, int typeID) {
        // The caller's list is kept so the reply branch can merge the next page into it.
        this.mShowBeans = data;
        // Paging goes by LastID with 10 items per page. typeID becomes a string through
        // concatenation.
        Map map = new HashMap();
        map.put("LastID", lastId);
        map.put("PageSize", "10");
        map.put("TypeID", typeID + "");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
                Constant_url.HOME_PAGE, map,
                "homeShowData", this);
    }

    @Override
    public void getHotData(String lastID, int PageSize) {
        // The hot list also pages by LastID, with PageSize turned into a string.
        Map map = new HashMap();
        map.put("PageSize", PageSize + "");
        map.put("LastID", lastID);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
                Constant_url.HOTSDATA, map,
                "hotData", this);
    }

    @Override
    public void getNewActivity(String ActionId) {
        ActionID = ActionId;
        Map<String, String> map = new HashMap<>();
        // Asks for a single activity (PageSize 1), starting from activity ID 0, for the current
        // UID with SType 3.
        map.put("CurrentActivityID", "0");
        map.put("UID", (String) sp.get("UID", "-1"));
        map.put("SType", "3");
        map.put("PageSize", "1");
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
                Constant_url.ACTIVITYACTION, map,
                "Newactivity", this);
    }

    @Override
    public void getOldDaysData() {
        // Sent with no parameters. The reply is parsed as a plain list of OldDaysData.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
                Constant_url.OLDDAYSDATA, null,
                "oldDaysData", this);

    }

    @Override
    public void getOneOldDayData(String Date, int pageSize, String lastID) {
        // Uses the same DAYDATA endpoint as getFetchDayData, but with paging parameters and a
        // different tag, so the reply is parsed from the Detail array of the first day.
        Map map = new HashMap();
        map.put("Date", Date);
        map.put("PageSize", pageSize + "");
        map.put("LastID", lastID);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
                Constant_url.DAYDATA, map,
                "OneOldDayDatas", this);
    }

    @Override
    public void getSuggestionType(String IndexType, String LastID, int PageSize) {
        Map map = new HashMap();
        map.put("PageSize", PageSize + "");
        map.put("LastID", LastID);
        // The index type goes to the server under the key "Name".
        map.put("Name", IndexType);
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
                Constant_url.SUGGESTIONTYPENAME, map,
                "FetchIndexDataByType", this);
    }

    @Override
    public void getTop10ListData(String lastID, int pageSize) {
        Map map = new HashMap();
        map.put("PageSize", pageSize + "");
        map.put("LastID", lastID);
        // The reply is tagged "FetchTopicList" and parsed into Top10ListBean items.
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
                Constant_url.FETCHTOPTENLIST, map,
                "FetchTopicList", this);
    }

    /**
     * The single entry point for every reply started with this callback; the tag chosen by the
     * request method selects the parser. Only the banner branch catches its own exceptions. A
     * JSONException from any other branch leaves this method, and a tag with no case is ignored.
     */
    @Override
    public void onResponse(String result, String tag) throws JSONException {
        switch (tag) {
            case "fetchHeaderImageData"://头部轮播图
                try {
                    // The expected shape is {"data":{"Data":[...]}}, where each item carries
                    // integer RelateID, ID, Cate, Type and CampaignType. getInt throws if any of
                    // these is missing, and control then falls to the catch below.
                    JSONObject obj = new JSONObject(result);
                    JSONObject data = obj.getJSONObject("data");

                    JSONArray jsonArray = data.getJSONArray("Data");
                    List<HomeBannerBean> X100Banners = new ArrayList<HomeBannerBean>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsobj = jsonArray.getJSONObject(i);
                        int relateID = jsobj.getInt("RelateID");
                        int ID = jsobj.getInt("ID");
                        int Cate = jsobj.getInt("Cate");
                        int Type = jsobj.getInt("Type");
                        int CampaignType = jsobj.getInt("CampaignType");
                        String imgUrl = "";
                        // org.json returns a JSON null as the text "null", so this check lets
                        // through only a real static object. From it the URL at
                        // static.img.Banner.ImageUrl is read; otherwise imgUrl stays "".
                        if (jsobj.has("static") && (jsobj.getString("static") != null && !jsobj.getString("static").equals("null"))) {
                            JSONObject jsStatic = jsobj.getJSONObject("static");
                            JSONObject jsImg = jsStatic.getJSONObject("img");
                            JSONObject jsBanner = jsImg.getJSONObject("Banner");
                            imgUrl = jsBanner.getString("ImageUrl");
                        }

                        HomeBannerBean banner = new HomeBannerBean();
                        // IDs are stored as strings by concatenation.
                        banner.setID("" + ID);
                        banner.setRelateID("" + relateID);
                        banner.setImageUrl(imgUrl);
                        banner.setCate(Cate);
                        banner.setType(Type);
                        banner.setCampaignType(CampaignType);

                        // Moves the last item to the front. For example, items A, B, C become C,
                        // A, B, while a single item stays where it is.
                        if (i == jsonArray.length() - 1)
                            //最后一条放到第一位
                            X100Banners.add(0, banner);
                        else
                            X100Banners.add(banner);
                    }
                    if (responseCallback != null) {
                        responseCallback.getResponse(X100Banners, "FetchHeaderImageData");
                    }
                } catch (Exception e) {
                    // Any failure in this branch, including a missing field, sends the raw reply
                    // to the callback under the tag "fail".
                    e.printStackTrace();
                    responseCallback.getResponse(result, "fail");
                }
                break;
            case "CollectBannerData":
                // The collect-banner reply is acknowledged and not parsed.
                break;
            case "homeShowData":
                JSONObject resObj19 = new JSONObject(result);
                // This reply keeps its items in a top-level "Data" array, unlike the banner and
                // body replies, which nest them under "data".
                JSONArray arrData19 = resObj19.getJSONArray("Data");
                List<ShowBean> showBeanList = GsonUtil.GsonToList(arrData19.toString(), new TypeToken<List<ShowBean>>() {
                }.getType());
                // An empty page leaves mShowBeans unchanged, and that unchanged list is still
                // delivered.
                if (showBeanList.size() > 0) {
                    mShowBeans = (List) GsonUtil.MergeList(mShowBeans, showBeanList);
                }
                if (responseCallback != null) {
                    responseCallback.getResponse(mShowBeans, tag);
                }
                break;
            case "home_BodyData":
                //精选板块内容
                List<ChoiceBean> body = new ArrayList<>();
                JSONObject res = new JSONObject(result);
                JSONObject data = res.getJSONObject("data");
                // TotalPage and CurrentPage are read before the items and returned with them in
                // the result map.
                int TotalPage = data.getInt("TotalPage");
                int CurrentPage = data.getInt("CurrentPage");

                JSONArray arrData = data.getJSONArray("Data");
                for (int i = 0; i < arrData.length(); i++) {
                    ChoiceBean choiceBean = new ChoiceBean();
                    JSONObject object = arrData.getJSONObject(i);
                    // Every field is optional, and a missing key leaves that bean field at its
                    // default. Numeric values are turned into strings by concatenation.
                    if (object.has("InfoType")) {
                        choiceBean.setInfoType("" + object.getInt("InfoType"));
                    }
                    if (object.has("ID")) {
                        choiceBean.setID("" + object.getInt("ID"));
                    }
                    if (object.has("CreatorID")) {
                        choiceBean.setUserUID("" + object.getInt("CreatorID"));
                    }
                    if (object.has("Title")) {
                        choiceBean.setTitle(object.getString("Title"));
                    }
                    if (object.has("LikeCount")) {
                        choiceBean.setLikeCount("" + object.getInt("LikeCount"));
                    }
                    if (object.has("creatorName")) {
                        choiceBean.setCreatorName(object.getString("creatorName"));
                    }
                    if (object.has("TagList")) {
                        JSONArray tagList = object.getJSONArray("TagList");
                        List<ChoiceTagBean> tags = new ArrayList<>();
                        // Each tag entry must have ID and Tag. If one lacks them, the
                        // JSONException escapes onResponse.
                        for (int j = 0; j < tagList.length(); j++) {
                            int ID1 = tagList.getJSONObject(j).getInt("ID");
                            String Tag = tagList.getJSONObject(j).getString("Tag");
                            ChoiceTagBean tagBean = new ChoiceTagBean();
                            tagBean.setTagID(ID1 + "");
                            tagBean.setTag(Tag);
                            tags.add(tagBean);
                        }
                        choiceBean.setTags(tags);
                    }
                    // A missing or JSON-null avatar gives "". Text containing "UserAvatar" is
                    // parsed as an object and its UserAvatar.ImageUrl is used. Any other text,
                    // such as "a.jpg", is used as the URL as it stands.
                    if (object.has("avatar") && !object.isNull("avatar")) {
                        String avatar = object.getString("avatar");
                        if (avatar != null && avatar.contains("UserAvatar")) {
                            try {
                                JSONObject avatarObj = new JSONObject(avatar);
                                if (avatarObj.toString() != null && avatarObj.length() != 0) {
                                    String url = avatarObj.getJSONObject("UserAvatar").getString("ImageUrl");
                                    choiceBean.setAvatarUrl(url);
                                    // Reading KeyNO also runs inside the try. An avatar object
                                    // without KeyNO therefore ends in the catch, which replaces
                                    // the URL just set with the raw avatar text.
                                    String keyNo = avatarObj.getJSONObject("UserAvatar").getString("KeyNO");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If the avatar text can't be parsed as the expected object, the
                                // raw text becomes the URL.
                                choiceBean.setAvatarUrl(avatar);
                            }
                        } else {
                            choiceBean.setAvatarUrl(avatar);
                        }
                    } else {
                        choiceBean.setAvatarUrl("");
                    }
                    // The image comes from static.img.InfoImg.ImageUrl, or else from
                    // static.img.InfoWebUrl.ImageUrl. A missing or null static leaves imgUrl
                    // unset, but an img holding neither key throws JSONException.
                    if (object.has("static") && !object.getString("static").equals("null")) {
                        JSONObject staticObj = object.getJSONObject("static");
                        if (staticObj != null && staticObj.has("img")) {
                            JSONObject infoImg = staticObj.getJSONObject("img");
                            if (infoImg != null) {
                                if (infoImg.has("InfoImg")) {
                                    JSONObject InfoImg = infoImg.getJSONObject("InfoImg");
                                    String imgUrl = InfoImg.getString("ImageUrl");
                                    choiceBean.setImgUrl(imgUrl);
                                } else {
                                    JSONObject staticObj1 = object.getJSONObject("static");
                                    JSONObject img = staticObj1.getJSONObject("img");
                                    JSONObject InfoWebUrl = img.getJSONObject("InfoWebUrl");
                                    String imageUrl = InfoWebUrl.getString("ImageUrl");
                                    choiceBean.setImgUrl(imageUrl);
                                }

                            }
                        }

                    }
                    body.add(choiceBean);
                }
                // The receiver must read the result by these exact keys: the items under
                // "ChoiceBeens" and the paging numbers as Integers.
                Map map = new HashMap();
                map.put("ChoiceBeens", body);
                map.put("TotalPage", TotalPage);
                map.put("CurrentPage", CurrentPage);
                if (responseCallback != null) {
                    responseCallback.getResponse(map, "home_BodyData");
                }
                break;
            case "fetchSignin"://签到数据
                JSONObject resObj = new JSONObject(result);
                // IsSuccess and Data are both read before the success check, so a reply missing
                // either key throws before any toast is shown.
                boolean isSuccess = resObj.getBoolean("IsSuccess");
                JSONArray arrData3 = resObj.getJSONArray("Data");


                List<SignBean> signBanslList = GsonUtil.GsonToList(arrData3.toString(), new TypeToken<List<SignBean>>() {
                }.getType());
                SignBean signEndBean = new SignBean();
                // An empty SignBean is added at the end, so the delivered list holds one more
                // entry than the server sent.
                signBanslList.add(signEndBean);
                if (isSuccess) {
                    responseCallback.getResponse(signBanslList, tag);
                } else {
                    // On failure a toast is shown and the callback is not called.
                    ToastUtil.makeText(mContext, "网络开小差，请稍后再试");
                }
                break;
            case "dayData":
                JSONObject resObj1 = new JSONObject(result);
                JSONArray arrData1 = resObj1.getJSONArray("Data");
                // The day reply is a top-level Data array of HomeDayBean.
                List<HomeDayBean> dayBanslList = GsonUtil.GsonToList(arrData1.toString(), new TypeToken<List<HomeDayBean>>() {
                }.getType());
                if (responseCallback != null) {
                    responseCallback.getResponse(dayBanslList, tag);
                }
                break;
            case "hotData":
                JSONObject resObj5 = new JSONObject(result);
                JSONArray arrData2 = resObj5.getJSONArray("Data");
                // Hot items are parsed straight from the top-level Data array.
                List<HotDataBean> hotsBeanList = GsonUtil.GsonToList(arrData2.toString(), new TypeToken<List<HotDataBean>>() {
                }.getType());
                if (responseCallback != null) {
                    responseCallback.getResponse(hotsBeanList, tag);
                }
                break;
            case "oldDaysData":
                JSONObject resObj2 = new JSONObject(result);
                JSONArray arrData4 = resObj2.getJSONArray("Data");
                // The list of past days comes from the top-level Data array.
                List<OldDaysData> oldDays = GsonUtil.GsonToList(arrData4.toString(), new TypeToken<List<OldDaysData>>() {
                }.getType());
                if (responseCallback != null) {
                    responseCallback.getResponse(oldDays, tag);
                }
                break;

            case "fail":
                // Forwards the raw reply under the same "fail" tag that the banner branch uses on
                // error.
                if (responseCallback != null) {
                    responseCallback.getResponse(result, "fail");
                }
                break;
            case "Newactivity":
                JSONObject resObj3 = new JSONObject(result);
                JSONArray arrData5 = resObj3.getJSONArray("Data");
                // Only the first activity is used. An empty Data array makes getJSONObject(0)
                // throw out of onResponse, and ActionID is updated before delivery.
                JSONObject object = arrData5.getJSONObject(0);
                String id = object.getString("ID");
                ActionID = id;
                if (responseCallback != null) {
                    responseCallback.getResponse(ActionID, tag);
                }
                break;
            case "FetchIndexDataByType":
                JSONObject res10 = new JSONObject(result);
                JSONArray arrData10 = res10.getJSONArray("Data");
                // Suggestions for one index type are parsed from the top-level Data array.
                List<HomeSuggestionBean> homeSuggest = GsonUtil.GsonToList(arrData10.toString(), new TypeToken<List<HomeSuggestionBean>>() {
                }.getType());
                if (responseCallback != null) {
                    responseCallback.getResponse(homeSuggest, tag);
                }
                break;
            case "OneOldDayDatas":
                JSONObject res11 = new JSONObject(result);
                JSONArray arrData11 = res11.getJSONArray("Data");
                // Only the first day's Detail array becomes the result. An empty Data array throws
                // here.
                JSONObject object1 = (JSONObject) arrData11.get(0);
                JSONArray jsData = object1.getJSONArray("Detail");
                List<HomeOneOldBean> homeOne = GsonUtil.GsonToList(jsData.toString(), new TypeToken<List<HomeOneOldBean>>() {
                }.getType());
                if (responseCallback != null) {
                    responseCallback.getResponse(homeOne, tag);
                }
                break;
            case "FetchTopicList":
                JSONObject res12 = new JSONObject(result);
                JSONArray arrData12 = res12.getJSONArray("Data");
                // The top-10 list is parsed straight from the top-level Data array.
                List<Top10ListBean> homeTop10 = GsonUtil.GsonToList(arrData12.toString(), new TypeToken<List<Top10ListBean>>() {
                }.getType());
                if (responseCallback != null) {
                    responseCallback.getResponse(homeTop10, tag);
                }
                break;
        }
    }

    /**
     * Copies each banner's ID, image URL and RelateID into a Realm_ImageCycleBean and upserts it,
     * one transaction per item. copyToRealmOrUpdate replaces any row with the same primary key.
     * Cate, Type and CampaignType are not stored, so banners read back from the cache lack them.
     */
    private void insertRealm(List<HomeBannerBean> X100Banners) {
        for (int i = 0; i < X100Banners.size(); i++) {
            Realm_ImageCycleBean imageCycleBean = new Realm_ImageCycleBean();
            imageCycleBean.setImageCycleBean_ID(X100Banners.get(i).getID());
            imageCycleBean.setImageUrl(X100Banners.get(i).getImageUrl());
            imageCycleBean.setRelateID(X100Banners.get(i).getRelateID());
            realm.beginTransaction();
            //save
            realm.copyToRealmOrUpdate(imageCycleBean);
            realm.commitTransaction();

            RealmResults banner_realmResults = realm.where(Realm_ImageCycleBean.class)
                    .findAll();
            // Queries every cached row after each item only to log the running count.
            LogUtil.b_Log().d("11111banner_realmResults.size111::" + banner_realmResults.size());
        }
    }


    /**
     * Rebuilds a banner list from every cached row in query order, restoring only ID, ImageUrl and
     * RelateID; the other fields keep their defaults. An empty cache gives an empty list, and the
     * call must run on the thread that created realm.
     */
    private List<HomeBannerBean> selectRealm() {

        RealmResults banner_realmResults = realm.where(Realm_ImageCycleBean.class)
                .findAll();
        LogUtil.b_Log().d("11111banner_realmResults.size222::" + banner_realmResults.size());
        List<HomeBannerBean> X100Banners = new ArrayList<HomeBannerBean>();
        for (int i = 0; i < banner_realmResults.size(); i++) {
            HomeBannerBean banner = new HomeBannerBean();
            banner.setID(((Realm_ImageCycleBean) banner_realmResults.get(i)).getImageCycleBean_ID());
            banner.setImageUrl(((Realm_ImageCycleBean) banner_realmResults.get(i)).getImageUrl());
            banner.setRelateID(((Realm_ImageCycleBean) banner_realmResults.get(i)).getRelateID());
            X100Banners.add(banner);
        }
        return X100Banners;
    }
}
