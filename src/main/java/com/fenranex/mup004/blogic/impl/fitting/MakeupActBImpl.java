/*
 * Connects the makeup try-on screens to the server and to a local Realm cache of makeup looks.
 * Request methods build GET query strings or multipart POST bodies and pass them to VolleyHelper
 * with a string tag. onResponse switches on that tag and parses the JSON reply into beans or maps,
 * which go to the one registered ResponseCallback under the same tag. Two requests store a
 * category in a field before sending, because the reply handler needs it to choose one of the
 * per-category color parsers. Realm helpers copy managed Realm_MakeUpListBean rows to and from
 * plain MakeUpListBean objects. Some replies also write shared state onto MyApplication, and they
 * do so whether or not a callback is set.
 */
package com.fenranex.mup004.blogic.impl.fitting;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.fenranex.mup004.bean.fitting.MakeupTypesBean;
import com.fenranex.mup004.bean.fitting.Realm_MakeUpListBean;
import com.fenranex.mup004.bean.fitting.SingleColorBean;
import com.fenranex.mup004.bean.fitting.SingleLipbean;
import com.fenranex.mup004.bean.fitting.SingleMaskBean;
import com.fenranex.mup004.bean.fitting.SingleMirrorBean;
import com.fenranex.mup004.bean.fitting.SingleParamsBean;
import com.fenranex.mup004.bean.fitting.Single_EffectBean;
import com.fenranex.mup004.blogic.dao.fitting.MakeupActBL;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.BitmapUtil;

import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley passes replies back through VSuccessCallback.onResponse, so this object is both the
 * request builder and the reply parser for every tag it sends.
 */
public class MakeupActBImpl implements MakeupActBL, VolleyHelper.VSuccessCallback {
    /**
     * Opened once in the constructor with Realm.getDefaultInstance. A Realm instance is bound to
     * the thread that opened it, so the query and insert helpers must run on the thread that built
     * this object.
     */
    private final Realm realm;
    private List<MakeUpListBean> list;
    private float abstractColor;
    private float alphaValue;
    private Context mContext;
    private ResponseCallback responseCallback;
    /**
     * Category sent by the most recent GetSingle call, read by the "GetSingle" reply branch to
     * pick a parser. A second GetSingle call made before the first reply arrives overwrites it,
     * and both replies are then parsed with the newer category.
     */
    private String cateID;
    /**
     * Category passed to GetRealProductCosmetic and switched on in the "GetRealProductCosmetic"
     * reply branch. It is a string, so the cases compare against "9", "6" and so on, not against
     * the int constants below.
     */
    private String categoryID;
    /**
     * Set by the category switch in GetSingleMakeUp and returned as "HasStyle". Because it is a
     * field, a CategoryID that matches no case keeps the value from the previous call.
     */
    private boolean hasStyle = false;
    /**
     * Preferences store from which the upload methods read the saved "UID".
     */
    private SharedPreferencesUtil sp;
    /**
     * Category IDs used by the int switch in GetSingleMakeUp. The onResponse branches use the same
     * numbers as strings, for example TYPE_LIP here and case "9" there.
     */
    private final int TYPE_BLUSH = 4;
    private final int TYPE_FOUNDATION = 6;
    private final int TYPE_LIP = 9;
    private final int TYPE_EYEBROWN = 10;
    private final int TYPE_EYELASHER = 12;
    private final int TYPE_EYELINER = 13;
    private final int TYPE_EYESHADOW = 14;

    /**
     * The context is kept for preferences, for VolleyHelper.getInstance and for the toast shown
     * when GetKey fails.
     */
    public MakeupActBImpl(Context context) {
        this.mContext = context;
        sp = new SharedPreferencesUtil(mContext);
        // realm的实例对象
        realm = Realm.getDefaultInstance();
    }

    /**
     * Copies every row of a Realm result into a new detached MakeUpListBean and appends it to the
     * list passed in, then returns that same list. Callers can therefore collect rows from several
     * queries in one list. An empty result returns the list unchanged.
     */
    private List<MakeUpListBean> getMakeUpList(RealmResults<Realm_MakeUpListBean> realm_makeup_list, List<MakeUpListBean> list) {
        MakeUpListBean bean;
        // Each get(i) reads from the live managed result, so the copy has to finish while the
        // Realm is open and on its thread.
        for (int i = 0; i < realm_makeup_list.size(); i++) {
            bean = new MakeUpListBean();
            bean.setID(realm_makeup_list.get(i).getID());
            bean.setCourseUrl(realm_makeup_list.get(i).getCourseUrl());
            bean.setModelImageUrl(realm_makeup_list.get(i).getModelImageUrl());
            bean.setCreateTime(realm_makeup_list.get(i).getCreateTime());
            bean.setIsPublished(realm_makeup_list.get(i).getIsPublished());
            bean.setTitle(realm_makeup_list.get(i).getTitle());
            bean.setPublishTime(realm_makeup_list.get(i).getPublishTime());
            bean.setVideoUrl(realm_makeup_list.get(i).getVideoUrl());
            bean.setEffectJSON(realm_makeup_list.get(i).getEffectJSON());
            bean.setProductJSON(realm_makeup_list.get(i).getProductJSON());
            bean.setCourseContent(realm_makeup_list.get(i).getCourseContent());
            // The detached bean can leave the Realm thread and outlive the Realm, which a managed
            // row cannot.
            list.add(bean);
        }
        return list;
    }

    /**
     * 以下为Realm数据库的操作
     */
//插入Realm数据库
    private void insertRealm(List<MakeUpListBean> list) {
        // Builds an unmanaged Realm object from each plain bean, then upserts it with
        // copyToRealmOrUpdate. That call replaces any stored row that has the same primary key
        // instead of adding a duplicate.
        Realm_MakeUpListBean realm_makeup;
        for (int i = 0; i < list.size(); i++) {
            realm_makeup = new Realm_MakeUpListBean();
            realm_makeup.setID(list.get(i).getID());
            realm_makeup.setCourseUrl(list.get(i).getCourseUrl());
            realm_makeup.setModelImageUrl(list.get(i).getModelImageUrl());
            realm_makeup.setCreateTime(list.get(i).getCreateTime());
            realm_makeup.setIsPublished(list.get(i).getIsPublished());
            realm_makeup.setTitle(list.get(i).getTitle());
            realm_makeup.setPublishTime(list.get(i).getPublishTime());
            realm_makeup.setVideoUrl(list.get(i).getVideoUrl());
            realm_makeup.setEffectJSON(list.get(i).getEffectJSON());
            realm_makeup.setProductJSON(list.get(i).getProductJSON());
            realm_makeup.setCourseContent(list.get(i).getCourseContent());
            // Each row gets its own transaction, so rows committed before a later failure stay in
            // the cache.
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(realm_makeup);
            realm.commitTransaction();
        }

    }

    /**
     * Looks up each ID string in turn and appends the matching cached rows in input order. A parse
     * failure is caught and logged, and the rows gathered so far are returned. For example, ["3",
     * "x", "5"] returns only row 3, because the loop stops at "x".
     */
    private List<MakeUpListBean> retrieveRealmFromlabel(List<String> list) {
        List<MakeUpListBean> list_makeup = new ArrayList<>();
        RealmResults<Realm_MakeUpListBean> realm_makeup_list;
        try {
            for (int i = 0; i < list.size(); i++) {
                realm_makeup_list = realm.where(Realm_MakeUpListBean.class)
                        .equalTo("ID", Integer.parseInt(list.get(i)))
                        .findAll();
                // getMakeUpList returns the same list it was given, so this assignment keeps
                // adding to one accumulating list.
                list_makeup = getMakeUpList(realm_makeup_list, list_makeup);

            }

        } catch (Exception e) {
            // Integer.parseInt throws NumberFormatException, and the broad catch turns that into a
            // partial result rather than a crash.
            LogUtil.b_Log().d("e::" + e.getMessage());

        }
        return list_makeup;
    }

    /**
     * Returns every cached look as detached beans, newest PublishTime first. With an empty cache
     * it returns an empty list, not null.
     */
    private List<MakeUpListBean> selectRealm() {

        RealmResults<Realm_MakeUpListBean> realm_makeup_list = null;
        List<MakeUpListBean> list = new ArrayList<>();
        // The sort runs on the Realm side, so the order of the copied list is fixed before the
        // copy loop starts.
        realm_makeup_list = realm.where(Realm_MakeUpListBean.class)
                .findAll()
                .sort("PublishTime", Sort.DESCENDING);
        list = getMakeUpList(realm_makeup_list, list);

        return list;

    }

    /**
     * Returns the first cached row with this ID as a detached bean. When no row matches, it
     * returns a new bean with default fields instead of null, so callers can add the result
     * without a null check.
     */
    private MakeUpListBean selectSingleRealm(int ID) {
        RealmResults<Realm_MakeUpListBean> realm_makeup_list = realm.where(Realm_MakeUpListBean.class)
                .equalTo("ID", ID)
                .findAll();
        MakeUpListBean bean = new MakeUpListBean();
        // The empty bean keeps one list slot per requested ID, even for IDs that are not in the
        // cache.
        if (realm_makeup_list.size() == 0) {
            return bean;
        }

        bean.setID(realm_makeup_list.get(0).getID());
        bean.setCourseUrl(realm_makeup_list.get(0).getCourseUrl());
        bean.setModelImageUrl(realm_makeup_list.get(0).getModelImageUrl());
        bean.setCreateTime(realm_makeup_list.get(0).getCreateTime());
        bean.setIsPublished(realm_makeup_list.get(0).getIsPublished());
        bean.setTitle(realm_makeup_list.get(0).getTitle());
        bean.setPublishTime(realm_makeup_list.get(0).getPublishTime());
        bean.setVideoUrl(realm_makeup_list.get(0).getVideoUrl());
        bean.setEffectJSON(realm_makeup_list.get(0).getEffectJSON());
        bean.setProductJSON(realm_makeup_list.get(0).getProductJSON());
        bean.setCourseContent(realm_makeup_list.get(0).getCourseContent());
        return bean;

    }

    /**
     * Answers from the cache, with no network call. It wraps the cached looks for the given IDs in
     * the same map shape that the "Makeups" reply branch builds, and sends it under the "Makeups"
     * tag, so the caller handles cached and fetched pages the same way. Nothing is built when no
     * callback is set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void SelectMakeup(List<String> list) {
        if (responseCallback != null) {
            List<MakeUpListBean> singleList = null;
            try {
                singleList = new ArrayList<>();
                for (String ID : list) {
                    // Null and empty IDs are skipped. A non-numeric ID throws
                    // NumberFormatException, which the JSONException catch below does not handle,
                    // so it reaches the caller.
                    if (!TextUtils.isEmpty(ID)) {
                        singleList.add(selectSingleRealm(Integer.parseInt(ID)));
                    }
                }

                Map<String, Object> map = new HashMap<>();
                // CurrentPage is the string "1" and TotalPage is the int 1, the same value types
                // the "Makeups" branch puts in its map (getString and getInt).
                map.put("CurrentPage", "1");
                map.put("TotalPage", 1);
                map.put("List", singleList);
                responseCallback.getResponse(map, "Makeups");

            } catch (JSONException e) {
                // getResponse declares JSONException, and that is the only exception this catch
                // takes.
                LogUtil.b_Log().d("11111e::" + e.getMessage());
                e.printStackTrace();
            }

        }

    }

    /**
     * 获取单个妆容
     */
    @Override
    public void GetSingleMakeUp(String result) {
        // Parses a single-look JSON string that the caller supplies, not a network reply. Object
        // "url" holds the product header, and "ColorData" holds the shades, each with color layers
        // and masks. The result map is sent under "GetSingleMakeUp". On a JSONException an empty
        // map is sent under the same tag instead, so the caller still gets a reply when parsing
        // fails.
        try {
            JSONObject m_json = new JSONObject(result);
            //解析第一层
            JSONObject json = m_json.getJSONObject("url");
            // getInt and getString throw on a missing key, so all five header fields are required,
            // and any one of them missing takes the empty-map path.
            int CategoryID = json.getInt("CategoryID");
            String CategoryName = json.getString("CategoryName");
            String ProductCName = json.getString("ProductCName");
            String brand = json.getString("brand");
            String ProductImage = json.getString("Img");
            // Sets hasStyle to true for the eyeshadow, blush, eyeliner, eyebrow and eyelash
            // constants, and to false for the foundation and lip constants and for 7. Any other ID
            // leaves the previous value in place.
            switch (CategoryID) {
                case TYPE_FOUNDATION:
                    hasStyle = false;
                    break;
                case TYPE_EYESHADOW:
                    hasStyle = true;
                    break;
                case TYPE_LIP:
                    hasStyle = false;
                    break;
                case TYPE_BLUSH:
                    hasStyle = true;
                    break;
                case TYPE_EYELINER:
                    hasStyle = true;
                    break;
                case TYPE_EYEBROWN:
                    hasStyle = true;
                    break;
                case TYPE_EYELASHER:
                    hasStyle = true;
                    break;
                case 7:
                    hasStyle = false;
                    break;
            }
            List<Single_EffectBean> list_effect = new ArrayList<>();
            // Each ColorData element becomes one Single_EffectBean, holding its color layers, its
            // masks and four descriptive strings.
            JSONArray ColorData = m_json.getJSONArray("ColorData");
            for (int i = 0; i < ColorData.length(); i++) {

                JSONObject ColorData_json = ColorData.getJSONObject(i);
                Single_EffectBean bean_effect;
                //Json解析
                String LipStickType = ColorData_json.getString("LipStickType");
                String LipRGB = ColorData_json.getString("LipRGB");
                String DisplayPic = ColorData_json.getString("DisplayPic");
                String ColorNO = ColorData_json.getString("ColorNO");
                // Every ColorData element must carry both ColorJson and MaskJson arrays. A missing
                // one aborts the whole parse through the JSONException path.
                JSONArray ColorJson = ColorData_json.getJSONArray("ColorJson");
                List<SingleColorBean> list_singleColor = new ArrayList<>();
                // Each ColorJson entry becomes one SingleColorBean. The Alpha value is read as a
                // double and narrowed to float, so 0.35 is stored as 0.35f.
                for (int j = 0; j < ColorJson.length(); j++) {
                    JSONObject colorObject = ColorJson.getJSONObject(j);
                    String alphaBlendMode = colorObject.getString("AlphaBlendMode");
                    String color = colorObject.getString("Color");
                    float alpha = (float) colorObject.getDouble("Alpha");
                    SingleColorBean singleColor = new SingleColorBean();
                    //解析单个产品的颜色数组Json
                    if (!TextUtils.isEmpty(colorObject.getString("LipsJson"))) {

                        // LipsJson arrives as text holding JSON, so it is parsed a second time
                        // before its fields are read.
                        JSONObject LipsJson = new JSONObject(colorObject.getString("LipsJson"));
                        // The TypeToken subclass carries the List<SingleParamsBean> type through
                        // erasure, so Gson builds typed elements rather than generic maps.
                        List<SingleParamsBean> list = GsonUtil.GsonToList(LipsJson.getJSONArray("BlendParams").toString(), new TypeToken<List<SingleParamsBean>>() {
                        }.getType());
                        float AlphaValue = (float) LipsJson.getDouble("AlphaValue");
                        float AbstractColor = (float) LipsJson.getDouble("AbstractColor");
                        SingleLipbean lipBean = new SingleLipbean();
                        lipBean.setAlphaValue(AlphaValue);
                        lipBean.setAbstractColor(AbstractColor);
                        lipBean.setBlendParams(list);
                        singleColor.setLipsJson(lipBean);

                    }
                    singleColor.setAlphaBlendMode(alphaBlendMode);
                    singleColor.setColor(color);
                    singleColor.setAlpha(alpha);
                    list_singleColor.add(singleColor);
                }

                // Each MaskJson entry becomes one SingleMaskBean with a display string, a
                // HighLight int and a list of mask URLs.
                JSONArray MaskJson = ColorData_json.getJSONArray("MaskJson");
                List<SingleMaskBean> list_mask = new ArrayList<>();
                for (int k = 0; k < MaskJson.length(); k++) {
                    SingleMaskBean bean_mask = new SingleMaskBean();
                    int HighLight = 0;
                    JSONObject MaskJson_json = MaskJson.getJSONObject(k);
                    String MaskDisplay = MaskJson_json.getString("MaskDisplay");
                    // HighLight starts at 0 for each mask, so a mask with an empty HighLight
                    // falls back to 0. A non-numeric HighLight throws NumberFormatException, which the
                    // JSONException handler below does not catch.
                    if (!TextUtils.isEmpty(MaskJson_json.getString("HighLight")))
                        HighLight = Integer.parseInt(MaskJson_json.getString("HighLight"));
                    // getJSONArray throws unless MaskUrls is an array. An empty array serializes
                    // to "[]" and becomes an empty URL list.
                    if (!TextUtils.isEmpty(MaskJson_json.getJSONArray("MaskUrls").toString()))
                        bean_mask.setMaskUrls(GsonUtil.GsonToList(MaskJson_json.getJSONArray("MaskUrls")
                                .toString(), new TypeToken<List<String>>() {
                        }.getType()));
                    bean_mask.setHighLight(HighLight);
                    bean_mask.setMaskDisplay(MaskDisplay);
                    list_mask.add(bean_mask);
                }

                bean_effect = new Single_EffectBean();
                bean_effect.setColorNO(ColorNO);
                bean_effect.setDisplayPic(DisplayPic);
                bean_effect.setLipRGB(LipRGB);
                bean_effect.setLipStickType(LipStickType);
                bean_effect.setColorJson(list_singleColor);
                bean_effect.setMask(list_mask);
                list_effect.add(bean_effect);

            }
            // The reply keys are renamed in the map: ProductCName becomes "ProductName", brand
            // becomes "BrandName" and Img becomes "ProductImage".
            Map<String, Object> map = new HashMap<>();
            map.put("CategoryID", CategoryID);
            map.put("CategoryName", CategoryName);
            map.put("ProductName", ProductCName);
            map.put("BrandName", brand);
            map.put("ProductImage", ProductImage);
            map.put("Effect", list_effect);
            map.put("HasStyle", hasStyle);
            if (responseCallback != null) {
                responseCallback.getResponse(map, "GetSingleMakeUp");
            }
        } catch (JSONException e) {
            // The callback gets an empty map, not null, so a caller reading keys from it finds
            // them absent rather than hitting a null map.
            if (responseCallback != null) {
                try {
                    // getResponse can itself throw JSONException, so the fallback call needs its
                    // own catch.
                    responseCallback.getResponse(new HashMap<String, Object>(), "GetSingleMakeUp");
                } catch (JSONException e1) {
                    LogUtil.b_Log().d("e::" + e1.getMessage());
                    e1.printStackTrace();
                }
            }
            LogUtil.b_Log().d("e::" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 获取单个美妆
     */

    @Override
    public void GetSingle(String CateID, String CurrentPage) {
        // The category is stored before the request goes out, because the reply handler reads this
        // field to choose a parser. Both values are concatenated into the query string without URL
        // encoding. The page size is fixed at 15.
        this.cateID = CateID;
        String url;
        url = Constant_url.RECCOLOR + "?CateID=" + CateID + "&CurrentPage=" + CurrentPage + "&PageSize=15";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "GetSingle", this);
    }

    /**
     * 获取真实产品
     */
    @Override
    public void GetRealProductCosmetic(String ColorID, String categoryID) {
        // The category decides the parser in the "GetRealProductCosmetic" branch. ColorID is sent
        // as the ProductID query parameter, and the reply describes a single product at data
        // level.
        this.categoryID = categoryID;
        String url;
        url = Constant_url.COSMETIC + "?ProductID=" + ColorID;
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "GetRealProductCosmetic", this);
    }


    @Override
    public void GetRealProduct(String CateID, String CurrentPage) {
        String url;
        // The reply goes to the "GetRealProduct" branch, which keeps only ID, ProductCName and
        // ImageUrl from each product.
        url = Constant_url.REALPRODUCT1 + "?CurrentPage=" + CurrentPage + "&PageSize=15&CategoryID=" + CateID + "&Rec=1";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "GetRealProduct", this);
    }

    /**
     * 后期合成
     */
    @Override
    public void UploadEffectMakeup(String Randomnumber, String Total, String Index, String MakeupEffectID,
                                   boolean hasCover, ByteArrayBody fb) {
        // The UID comes from preferences, with "-1" meaning nothing is stored. In that case the
        // form part carries "-2" instead.
        String uid = (String) sp.get("UID", "-1");
        try {
            // Builds one multipart POST. Total, Index and Randomnumber are passed through as
            // given, and fb goes in the "data" part. The "UploadEffectMakeup" reply branch reads
            // IsStop to report when the server says it is done.
            MultipartEntity entity = new MultipartEntity();
            if (!"-1".equals(uid))
                entity.addPart("UID", new StringBody(uid,
                        Charset.forName("UTF-8")));
            else
                entity.addPart("UID", new StringBody("-2",
                        Charset.forName("UTF-8")));

            entity.addPart("MakeupEffectID", new StringBody(MakeupEffectID,
                    Charset.forName("UTF-8")));
            // The file name part is fixed at "1.mp4" whatever fb holds.
            entity.addPart("FileName", new StringBody("1.mp4",
                    Charset.forName("UTF-8")));
            entity.addPart("Total", new StringBody(Total,
                    Charset.forName("UTF-8")));
            entity.addPart("Index", new StringBody(Index,
                    Charset.forName("UTF-8")));
            entity.addPart("Randomnumber", new StringBody(Randomnumber,
                    Charset.forName("UTF-8")));

            // With hasCover, a frame is taken from the video whose path MyApplication holds. The
            // frame is saved on MyApplication and attached as "EffectImage". A null frame skips
            // both steps. An exception thrown by videoFrame is not caught here, because only
            // UnsupportedEncodingException is caught.
            if (hasCover) {
                Bitmap coverBitmap = videoFrame(new File(MyApplication.getInstance().getMakeUp_video()).getAbsolutePath());
                if (coverBitmap != null) {
                    // The cover is stored before the request is queued, so it stays set even if
                    // the upload later fails.
                    MyApplication.getInstance().setMakeUp_VideoCover(coverBitmap);
                    entity.addPart("EffectImage", BitmapUtil.bitmap2ByteArrayBody(coverBitmap));
                }

            }

            entity.addPart("data", fb);
            // The reply is routed back to onResponse under the tag "UploadEffectMakeup".
            VolleyHelper.getInstance(mContext).createMutiRequest(Request.Method.POST, Constant_url.UPLOADEFFECTMAKEUP, entity, "UploadEffectMakeup", 0, 0, this);


        } catch (UnsupportedEncodingException e) {
            // The StringBody constructor with a charset declares this exception. When it is
            // thrown, no request is sent and no callback is made.
            e.printStackTrace();
        }

    }

    /**
     * 上传视频 妆容墙
     */
    @Override
    public void UploadEffectMakeups(String keyNo, String ProductType, String Total, String Index,
                                    String Randomnumber, boolean hasCover, ByteArrayBody fb) {
        // Builds a similar multipart POST with different field names (keyNO, lowercase index,
        // total and name). The file goes in the "PhotoWall" part. The reply is read by the
        // "UploadEffectMakeups" branch, which uses lowercase isSuccess and data keys and
        // VideoLink.
        try {
            MultipartEntity entity = new MultipartEntity();
            entity.addPart("keyNO", new StringBody(keyNo, Charset.forName("UTF-8")));
            entity.addPart("VideoTypeID", new StringBody("5",
                    Charset.forName("UTF-8")));
            entity.addPart("videoType", new StringBody("PhotoWall", Charset.forName("UTF-8")));
            entity.addPart("index", new StringBody(Index,
                    Charset.forName("UTF-8")));
            entity.addPart("total", new StringBody(Total,
                    Charset.forName("UTF-8")));
            entity.addPart("name", new StringBody("1.mp4",
                    Charset.forName("UTF-8")));
            // The cover handling is the same as in UploadEffectMakeup: the frame is stored on
            // MyApplication and attached as EffectImage only when extraction returns a bitmap.
            if (hasCover) {
                Bitmap coverBitmap = videoFrame(new File(MyApplication.getInstance().getMakeUp_video()).getAbsolutePath());
                if (coverBitmap != null) {
                    MyApplication.getInstance().setMakeUp_VideoCover(coverBitmap);
                    entity.addPart("EffectImage", BitmapUtil.bitmap2ByteArrayBody(coverBitmap));
                }

            }


            entity.addPart("PhotoWall", fb);
            // The target URL is built at call time from MyApplication.getDomain().
            VolleyHelper.getInstance(mContext).createMutiRequest(Request.Method.POST, MyApplication.getDomain() + "/Upload/api/UploadVideo", entity, "UploadEffectMakeups", 0, 0, this);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void creatMakeupEffectWall_video(String EffectID, String Version) {
        // This method makes a fresh preferences wrapper instead of using the sp field. It reads
        // the same "UID" key with the same "-1" default.
        String uid = (String) new SharedPreferencesUtil(mContext).get("UID", "-1");
        UUID.randomUUID().toString();
        String url = standin.server.ServerUrl.get() + "/PhotoWall/PhotoWall";
        MultipartEntity entity = new MultipartEntity();
        try {
            if (!"-1".equals(uid))
                entity.addPart("UID", new StringBody(uid,
                        Charset.forName("UTF-8")));
            else
                entity.addPart("UID", new StringBody("-2",
                        Charset.forName("UTF-8")));

            // The request is sent as a form map, and these map entries are the fields it carries.
            HashMap<String, String> map = new HashMap<>();
            // When EffectID is "-1", the product JSON stored on MyApplication is added. Prefixing
            // with "" turns a null value into the text "null" instead of a null map entry. A null
            // EffectID throws NullPointerException, which the catch below handles, and then no
            // request is sent.
            if (EffectID.equals("-1")) {
                map.put("PorductJson", "" + MyApplication.getInstance().getPorductJson());
            }
            // The map carries the stored UID as it is, so an absent UID goes out as "-1" here,
            // unlike the "-2" substitution in the multipart part.
            map.put("UID", uid);
            map.put("TryMakeupID", "-2");
            map.put("MakeupEffectID", EffectID);
            map.put("Platform", "2");
            map.put("AppVersion", Version);
            // The reply goes to the "creatMakeupEffectWall_video" branch, which sends an int ID,
            // or -1 when status is not 200.
            VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
                    url, map, "creatMakeupEffectWall_video", this);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 获取按标签分类的妆容库
     *
     * @param CurrentPage 页码
     */
    @Override
    public void GetLabelMakeUp(String CurrentPage) {

        String url;
        // The page size is 50, and IsPublish=1 is always sent. The reply becomes MakeupTypesBean
        // objects whose RelatedMakeUp lists hold look IDs as strings.
        url = Constant_url.MAKEUPTYPES + "?CurrentPage=" + CurrentPage + "&PageSize=50&IsPublish=1";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "GetLabelMakeUp", this);
    }

    /**
     * 合并本地缓存的妆容列表并回调
     */
    @Override
    public void GetMakeupsList(List<MakeUpListBean> list) {
        // Combines the given list with every cached look through GsonUtil.MergeList, but only when
        // the cache has rows. With an empty cache the given list is passed on unchanged. The
        // result is sent right away under "GetMakeupsList", with no network call.
        try {
            List<MakeUpListBean> cachedMakeups = selectRealm();
            if (cachedMakeups.size() > 0) {
                list = GsonUtil.MergeList(list, cachedMakeups);
            }
            if (responseCallback != null) {
                responseCallback.getResponse(list, "GetMakeupsList");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void GetKey() {
        // Posts an empty form. The reply's Data.Key is stored on MyApplication and then sent to
        // the callback. On failure a toast is shown and the callback is not called.
        HashMap<String, String> map = new HashMap<>();
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST, standin.server.ServerUrl.get() + "/MeiDeNiV4/TryMakeup/GetKey", map, "GetKey", 1, 1, this);
    }

    /**
     * 获取推荐妆容一键试妆
     */
    @Override
    public void FetchMakeups(String CurrentPage) {
        String url;
        // The page size is 10, and the reply is handled by the "Makeups" branch, which also stores
        // the page counters on MyApplication.
        url = Constant_url.MAKEUPS + "?CurrentPage=" + CurrentPage + "&PageSize=10";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "Makeups", this);
    }

    @Override
    public void GetLabelVersion() {
        // The reply carries an int Version, which is sent to the callback under "GetLabelVersion".
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, Constant_url.MAKEUPTYPESVERSION, null, "GetLabelVersion", this);
    }

    /**
     * 推荐
     */

    @Override
    public void FetchTryMakeupList(List<MakeUpListBean> list, String CurrentPage, String LastMakeupID) {

        // Sends Version=1 and tags the reply "FetchTryMakeupList". The reply branch requests the
        // next page itself until CurrentPage reaches TotalPage, so one call walks through every
        // remaining page. The walk only records page sizes and sends nothing to the callback.
        String url;
        url = Constant_url.MAKEUPS + "?CurrentPage=" + CurrentPage + "&PageSize=10&Version=1";
        VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET, url, null, "FetchTryMakeupList", this);

    }

    /**
     * url here is the request tag, not an address. The success and container keys differ in case
     * between endpoints (isSuccess and data versus IsSuccess and Data). A JSONException in any
     * branch without its own catch goes back to VolleyHelper through the throws clause.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(String response, String url) throws JSONException {
        // Shared by the "GetSingle" and "GetRealProductCosmetic" branches. Each sets it before
        // use, one to an empty list and the other to null.
        List<SingleMirrorBean> mirrorBeanList = null;
        switch (url) {
            // This case has its own braces, so its json variable is separate from the json
            // declared in the next case.
            case "FetchTryMakeupList": {
                JSONObject json = new JSONObject(response);
                boolean isGetBean = json.getBoolean("isSuccess");
                if (isGetBean) {

                    JSONArray Data = json.getJSONObject("data").getJSONArray("Data");
                    String CurrentPage = json.getJSONObject("data").getString("CurrentPage");
                    int TotalPage = json.getJSONObject("data").getInt("TotalPage");
                    List<MakeUpListBean> singleList = GsonUtil.GsonToList(Data.toString(), new TypeToken<List<MakeUpListBean>>() {
                    }.getType());
                    // setDataSize is overwritten for each page fetched, so after the walk it holds
                    // the item count of the last page.
                    MyApplication.getInstance().setDataSize(singleList.size());

                    // Example: with CurrentPage "1" and TotalPage 3, page 2 is requested. Its
                    // reply requests page 3. At page 3 the check 3 < 3 fails and the chain stops.
                    // A failed reply also ends the chain, because this block runs only when
                    // isSuccess is true.
                    if (Integer.parseInt(CurrentPage) < TotalPage) {

                        FetchTryMakeupList(null, "" + (Integer.parseInt(CurrentPage) + 1), null);
                    }
                }


            }
            break;
            case "creatMakeupEffectWall_video":
                // This json is declared at switch scope, and every later case reuses it by
                // assigning a new value before reading it.
                JSONObject json = new JSONObject(response);
                response.toString();
                int status = json.getInt("status");
                int TryMakeupID = -1;
                // Any status other than 200 leaves TryMakeupID at -1, and -1 is still sent to the
                // callback.
                if (status == 200)
                    TryMakeupID = json.getInt("data");
                if (responseCallback != null) {
                    responseCallback.getResponse(TryMakeupID, url);
                }
                break;
            case "UploadEffectMakeups":

                response.toString();
                // A JSONException from this parse goes to the caller, but exceptions inside the
                // try below are only printed, and then the callback is skipped.
                json = new JSONObject(response);
                try {
                    boolean isStop2 = false;
                    // isStop2 is true only when the reply succeeds and data.IsStop is true. Only
                    // then are TempPath and VideoLink saved on MyApplication.
                    if (json.getBoolean("isSuccess")) {
                        isStop2 = json.getJSONObject("data").getBoolean("IsStop");
                        if (isStop2) {
                            String response_tempPath = json.getJSONObject("data").getString("TempPath");
                            MyApplication.getInstance().setMakeUp_videoTempPath
                                    (response_tempPath);
                            String response_picPath = json.getJSONObject("data").getString("VideoLink");
                            MyApplication.getInstance().setMakeUp_videoUrl(response_picPath);
                        }
                    }
                    if (responseCallback != null) {
                        responseCallback.getResponse(isStop2, url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Sends an empty string under this tag without parsing the response body.
            case "UploadEffectMakeupsFail":
                response.toString();
                if (responseCallback != null) {
                    responseCallback.getResponse("", url);
                }
                break;
            // Uses capitalized keys (IsSuccess, Data) and, unlike "UploadEffectMakeups", has no
            // local catch, so malformed JSON goes back through onResponse.
            case "UploadEffectMakeup":
                LogUtil.b_Log().d("11111Upload_response::" + response);
                json = new JSONObject(response);
                boolean isStop = false;
                if (json.getBoolean("IsSuccess")) {
                    JSONObject data = json.getJSONObject("Data");
                    isStop = data.getBoolean("IsStop");
                    // Once IsStop is true, the server's TempPath, VideoUrl and ImageUrl are copied
                    // onto MyApplication, with ImageUrl going into setMakeUp_picUrl. The callback
                    // gets isStop even when IsSuccess is false, in which case the value is false.
                    if (isStop) {
                        String response_tempPath = data.getString("TempPath");
                        MyApplication.getInstance().setMakeUp_videoTempPath
                                (response_tempPath);
                        String response_picPath = data.getString("VideoUrl");
                        MyApplication.getInstance().setMakeUp_videoUrl(response_picPath);
                        String response_videoPath = data.getString("ImageUrl");
                        MyApplication.getInstance().setMakeUp_picUrl(response_videoPath);
                    }
                }
                if (responseCallback != null) {
                    responseCallback.getResponse(isStop, url);
                }
                break;
            // Saves the page counters on MyApplication and then sends the same map shape that
            // SelectMakeup builds from the cache. CurrentPage must hold digits, because
            // Integer.parseInt throws NumberFormatException otherwise.
            case "Makeups":
                json = new JSONObject(response);
                boolean isGetBean = json.getBoolean("isSuccess");
                if (isGetBean) {
                    JSONArray Data = json.getJSONObject("data").getJSONArray("Data");
                    String CurrentPage = json.getJSONObject("data").getString("CurrentPage");
                    MyApplication.getInstance().setCurrentPage(Integer.parseInt(CurrentPage));
                    int TotalPage = json.getJSONObject("data").getInt("TotalPage");
                    MyApplication.getInstance().setTotalPage(TotalPage);
                    List<MakeUpListBean> singleList = GsonUtil.GsonToList(Data.toString(), new TypeToken<List<MakeUpListBean>>() {
                    }.getType());
                    Map<String, Object> map = new HashMap<>();
                    map.put("CurrentPage", CurrentPage);
                    map.put("TotalPage", TotalPage);
                    map.put("List", singleList);
                    if (responseCallback != null) {
                        responseCallback.getResponse(map, url);
                    }
                }
                break;
            case "GetKey":
                json = new JSONObject(response);
                // The key is saved on MyApplication before the callback runs, so the saved value
                // is already in place when the callback is called.
                if (json.getBoolean("IsSuccess")) {
                    String key = json.getJSONObject("Data").getString("Key");
                    MyApplication.getInstance().setKey(key);
                    if (responseCallback != null) {
                        responseCallback.getResponse(key, url);
                    }
                } else {
                    LogUtil.b_Log().d("ToastUtil::网络开小差，请稍后再试");
                    ToastUtil.makeText(mContext, "网络开小差");
                }

                break;
            case "GetLabelVersion":

                json = new JSONObject(response);
                boolean isGetLabel_version = json.getBoolean("isSuccess");
                // Nothing is sent when isSuccess is false, so a caller waiting for the version
                // gets no reply in that case.
                if (isGetLabel_version) {
                    int Label_version = json.getJSONObject("data").getInt("Version");
                    LogUtil.b_Log().d("111111Label_version1::" + Label_version);
                    if (responseCallback != null) {
                        responseCallback.getResponse(Label_version, url);
                    }
                }
                break;
            case "GetLabelMakeUp":
                // Each Data entry becomes a MakeupTypesBean with a name, an image and its
                // RelatedMakeUp IDs. The map is sent with the page counters under "RelatedMakeUp".
                json = new JSONObject(response);
                boolean isGetLabel = json.getBoolean("isSuccess");
                if (isGetLabel) {
                    String CurrentPage = json.getJSONObject("data").getString("CurrentPage");
                    int TotalPage = json.getJSONObject("data").getInt("TotalPage");
                    List<MakeupTypesBean> singleLabel = new ArrayList<>();
                    JSONArray Data = json.getJSONObject("data").getJSONArray("Data");
                    for (int i = 0; i < Data.length(); i++) {
                        JSONObject json1 = Data.getJSONObject(i);
                        MakeupTypesBean typeBean = new MakeupTypesBean();
                        typeBean.setName(json1.getString("Name"));
                        typeBean.setMakeupTypeImg(json1.getString("MakeupTypeImg"));
                        List<String> list = new ArrayList<>();
                        JSONArray array = json1.getJSONArray("RelatedMakeUp");
                        for (int j = 0; j < array.length(); j++) {
                            // The cast expects each RelatedMakeUp element to be a JSON string. A
                            // numeric element throws ClassCastException, which no catch in this
                            // branch handles.
                            list.add((String) array.get(j));
                        }
                        typeBean.setRelatedMakeUp(list);
                        singleLabel.add(typeBean);
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("CurrentPage", CurrentPage);
                    map.put("TotalPage", TotalPage);
                    map.put("RelatedMakeUp", singleLabel);
                    if (responseCallback != null) {
                        responseCallback.getResponse(map, url);
                    }
                }
                break;
            // The parser is chosen by cateID, the category of the last GetSingle call. Categories
            // "10", "12", "13" and "4" all use setBlushList. A category that is not listed, such
            // as "7", sends the empty list created here.
            case "GetSingle":
                json = new JSONObject(response);
                boolean isGetSingle = json.getBoolean("isSuccess");
                if (isGetSingle) {
                    mirrorBeanList = new ArrayList<>();
                    switch (cateID) {
                        case "9"://唇膏
                            mirrorBeanList = setLipList(json, url);
                            break;
                        case "6"://粉底
                            mirrorBeanList = setFoundationList(json, url);

                            break;
                        case "10"://眉毛
                            mirrorBeanList = setBlushList(json, url, cateID);

                            break;
                        case "12"://睫毛
                            mirrorBeanList = setBlushList(json, url, cateID);

                            break;
                        case "13"://眼线
                            mirrorBeanList = setBlushList(json, url, cateID);

                            break;
                        case "14"://眼影
                            mirrorBeanList = setEyeshadowList(json, url);


                            break;
                        case "4"://腮红
                            mirrorBeanList = setBlushList(json, url, cateID);

                            break;
                    }
                    if (responseCallback != null) {
                        responseCallback.getResponse(mirrorBeanList, url);
                    }
                }


                break;

            case "GetRealProductCosmetic":
                json = new JSONObject(response);
                boolean isGetReal = json.getBoolean("isSuccess");
                if (isGetReal) {
                    // Unlike "GetSingle", this starts from null, so a categoryID that matches no
                    // case sends null to the callback. Category "7" is handled only in this
                    // branch, through setChunList.
                    mirrorBeanList = null;
                    switch (categoryID) {
                        case "9"://唇膏


                            mirrorBeanList = setLipList(json, url);

                            break;
                        case "6"://粉底
                            mirrorBeanList = setFoundationList(json, url);

                            break;
                        case "10"://眉毛
                            mirrorBeanList = setBlushList(json, url, cateID);

                            break;
                        case "12"://睫毛
                            mirrorBeanList = setBlushList(json, url, cateID);

                            break;
                        case "13"://眼线
                            mirrorBeanList = setBlushList(json, url, cateID);

                            break;
                        case "14"://眼影


                            mirrorBeanList = setEyeshadowList(json, url);

                            break;
                        case "4"://腮红
                            mirrorBeanList = setBlushList(json, url, cateID);

                            break;
                        case "7"://唇彩
                            mirrorBeanList = setChunList(json, url);
                            break;
                    }

                    if (responseCallback != null) {
                        responseCallback.getResponse(mirrorBeanList, url);
                    }
                }
                break;
            case "GetRealProduct":
                // Each product's numeric ID is turned into a string, and its ImageUrl is stored as
                // the product image URL. Entries missing ID, ProductCName or ImageUrl abort the
                // branch.
                json = new JSONObject(response);
                boolean isGetMore = json.getBoolean("isSuccess");
                if (isGetMore) {
                    JSONArray Data = json.getJSONObject("data").getJSONArray("Data");
                    List<MakeupProductBean> productList = new ArrayList<>();
                    for (int i = 0; i < Data.length(); i++) {
                        JSONObject JO = Data.getJSONObject(i);
                        MakeupProductBean bean = new MakeupProductBean();
                        bean.setID("" + JO.getInt("ID"));
                        bean.setProductCName(JO.getString("ProductCName"));
                        bean.setProductImageUrl(JO.getString("ImageUrl"));
                        productList.add(bean);
                    }
                    if (responseCallback != null) {
                        responseCallback.getResponse(productList, url);
                    }
                }
                break;
        }
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        // Only one listener is kept. Setting a new one replaces the old one for every reply still
        // in flight.
        this.responseCallback = responseCallback;

    }

    /**
     * A representative frame of the video at path; the retriever is released either way.
     */
    private Bitmap videoFrame(String path) {
        // getFrameAtTime() with no arguments can return null when no frame can be decoded, and
        // callers check for that. An exception from setDataSource still goes to the caller after
        // the finally block releases the retriever.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                // Errors from release are printed inside their own catch, so they cannot replace
                // the frame already returned or the exception already thrown.
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses colors that each pair one shared color layer with several masks. Each color's RGB
     * field is a JSON string whose colorFloors object holds one RGB, Alpha and blend mode, and
     * every entry of blusherCombinationList becomes a BlendParamsEntity with that same alpha and
     * mode. A JSONException is logged, and the colors parsed before it are returned.
     */
    private List<SingleMirrorBean> setBlushList(JSONObject json, String url, String cateID) {
        JSONArray ProductColors;
        List<SingleMirrorBean> singleMirrorList = new ArrayList<>();
        try {
            JSONObject Data = json.getJSONObject("data");
            ProductColors = Data.getJSONArray("ProductColors");
            for (int i = 0; i < ProductColors.length(); i++) {
                JSONObject ProductColor = ProductColors.getJSONObject(i);
                SingleMirrorBean productColor = new SingleMirrorBean();
                productColor.setColorNO(ProductColor.getString("ColorNO"));
                // The tag decides where the product fields come from. A "GetRealProductCosmetic"
                // reply describes one product, so its name, brand and ID come from Data and only
                // the color ID comes from the color entry. A "GetSingle" reply lists colors from
                // many products, and each color carries its own PID, ProductCName, Brand.CName and
                // ProductImg.
                if ("GetRealProductCosmetic".equals(url)) {
                    String ProductCName = Data.getString("ProductCName");
                    String BrandCName = Data.getString("BrandCName");
                    int ID = Data.getInt("ID");
                    productColor.setProductCName(ProductCName);
                    productColor.setBrandCName(BrandCName);
                    productColor.setPID(ID);
                    productColor.setColorID("" + ProductColor.getInt("ID"));
                } else {
                    productColor.setColorID("" + ProductColor.getInt("ID"));
                    productColor.setPID(ProductColor.getInt("PID"));
                    productColor.setProductCName(ProductColor.getString("ProductCName"));
                    productColor.setBrandCName(ProductColor.getJSONObject("Brand").getString("CName"));
                    productColor.setProductImg(ProductColor.getString("ProductImg"));

                }

                // RGB is text holding JSON, so it is parsed again before its parts are read.
                JSONObject RGBJson = new JSONObject(ProductColor.getString("RGB"));

                String RGB = RGBJson.getJSONObject("colorFloors").getString("RGB");
                // 三位简写色值（#abc）展开为六位
                if (RGB.length() == 4) {
                    // The length 4 includes the leading "#". Example: "#a1c" gives red "a", green
                    // "1" and blue "c", and becomes "#aa11cc". Strings of any other length are
                    // kept as they are.
                    String red = RGB.substring(1, 2);
                    String green = RGB.substring(2, 3);
                    String blue = RGB.substring(3);
                    RGB = "#" + red + red + green + green + blue + blue;
                }
                productColor.setRGB(RGB);
                // Alpha is read as an int and stored as text, so 80 becomes "80". The lip parsers
                // instead store doubles, such as "0.8".
                int alpha = RGBJson.getJSONObject("colorFloors").getInt("Alpha");
                String colorAlphaBlendMode = RGBJson.getJSONObject("colorFloors").getString("colorAlphaBlendMode");
                JSONArray blusherCombinationList = RGBJson.getJSONArray("blusherCombinationList");
                List<SingleMirrorBean.BlendParamsEntity> list = new ArrayList<>();
                for (int j = 0; j < blusherCombinationList.length(); j++) {
                    SingleMirrorBean.BlendParamsEntity entity = new SingleMirrorBean.BlendParamsEntity();
                    entity.setAlpha("" + alpha);
                    entity.setAlphaBlendMode(colorAlphaBlendMode);
                    entity.setMaskStyleImageUrl(blusherCombinationList.getJSONObject(j).getString("MaskStyleImageUrl"));
                    entity.setMaskImageUrl(blusherCombinationList.getJSONObject(j).getString("MaskImageUrl"));
                    list.add(entity);
                }
                productColor.setBlendParams(list);
                singleMirrorList.add(productColor);
            }
        } catch (JSONException e) {
            LogUtil.b_Log().d("11111e_e::" + e.getMessage());
            e.printStackTrace();
        }


        return singleMirrorList;
    }

    /**
     * 唇彩列表
     *
     * @param json
     * @param url
     * @return
     */
    private List<SingleMirrorBean> setChunList(JSONObject json, String url) {
        // Parses a lip-gloss product reply, so it is used only for category "7" in the
        // "GetRealProductCosmetic" branch. Every getString and getInt below, including those whose
        // values are not stored, makes its key required. One missing key stops the parse, and the
        // colors built so far are returned.
        JSONObject Data = null;
        int id = 0;
        String ProductNO;
        String ProductCName;
        String ProductEName;
        String BrandCName;
        String BrandEName;
        String BrandDetailImageUrl;
        String BrandLogoImageUrl;
        String ProductImage;
        JSONArray ProductColors;
        List<SingleMirrorBean> singleMirrorList = new ArrayList<>();
        try {
            Data = json.getJSONObject("data");
            int ispf = Data.getInt("ispf");
            id = Data.getInt("ID");
            ProductNO = Data.getString("ProductNO");
            ProductCName = Data.getString("ProductCName");
            ProductEName = Data.getString("ProductEName");
            String Description = Data.getString("Description");
            String Specification = Data.getString("Specification");
            String BrandNO = Data.getString("BrandNO");
            int BrandID = Data.getInt("BrandID");
            BrandCName = Data.getString("BrandCName");
            BrandEName = Data.getString("BrandEName");
            BrandDetailImageUrl = Data.getString("BrandDetailImageUrl");
            BrandLogoImageUrl = Data.getString("BrandLogoImageUrl");
            ProductImage = Data.getString("ProductImage");
            int Rank = Data.getInt("Rank");
            int CategoryID = Data.getInt("CategoryID");
            String CategoryName = Data.getString("CategoryName");
            ProductColors = Data.getJSONArray("ProductColors");
            String ProductColors_Count = "" + ProductColors.length();
            for (int i = 0; i < ProductColors.length(); i++) {
                JSONObject position = ProductColors.getJSONObject(i);
                SingleMirrorBean productColor = new SingleMirrorBean();
                productColor.setProductCName(ProductCName);
                productColor.setBrandCName(BrandCName);
                productColor.setPID(id);
                // The product name, brand and ID come from the data level and are the same for
                // every color. Only the color ID differs from entry to entry.
                productColor.setColorID("" + position.getInt("ID"));

                String ColorProductNO = position.getString("ProductNO");
                String RelatedID = position.getString("RelatedID");
                String RGB = position.getString("RGB");
                productColor.setRGB(RGB);
                String ColorNO = position.getString("ColorNO");
                int StyleID = position.getInt("StyleID");
                int TypeID = position.getInt("TypeID");
                int IsRec = position.getInt("IsRec");
                int IsDeleted = position.getInt("IsDeleted");
                String CreateTime = position.getString("CreateTime");
                JSONObject StyleData = null;
                // StyleData may be missing or not an object. The error is printed, and the color
                // then keeps no alpha value, abstract color or blend parameters, but it is still
                // added to the list.
                try {
                    StyleData = position.getJSONObject("StyleData");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (StyleData != null) {
                    int StyleData_ID = StyleData.getInt("ID");
                    String StyleData_MaskImageUrl = StyleData.getString("MaskImageUrl");
                    int StyleData_StyleTypeID = StyleData.getInt("ID");
                    String StyleData_MaskImageUrl2 = StyleData.getString("MaskImageUrl");
                    String StyleData_RelatedID = StyleData.getString("RelatedID");
                    String StyleData_StyleParam = StyleData.getString("StyleParam");
                    String StyleData_Color = StyleData.getString("Color");
                    String StyleData_Description = StyleData.getString("Description");
                    String StyleData_CreateTime = StyleData.getString("CreateTime");
                    JSONObject StyleParam = new JSONObject(StyleData_StyleParam);
                    // The emptiness check strips backslashes, but the unstripped string is what
                    // gets parsed. "0.8" becomes 0.8f, and an empty value leaves the alpha unset.
                    // A non-numeric value throws NumberFormatException, which the JSONException
                    // catch below does not handle.
                    if (!StyleParam.getString("AlphaValue").replace("\\", "").equals("")) {
                        productColor.setAlphaValue(Float.parseFloat(StyleParam.getString("AlphaValue")));
                    }
                    // getInt turns a numeric value into an int, so a fractional AbstractColor such
                    // as 1.7 is cut to 1.
                    productColor.setAbstractColor(StyleParam.getInt("AbstractColor"));
                    JSONArray BlendParams = StyleParam.getJSONArray("BlendParams");
                    LogUtil.b_Log().d("11111_blendParams::" + BlendParams);
                    List<SingleMirrorBean.BlendParamsEntity> list = new ArrayList<>();
                    for (int j = 0; j < BlendParams.length(); j++) {
                        SingleMirrorBean.BlendParamsEntity entity = new SingleMirrorBean.BlendParamsEntity();
                        String AlphaBlendMode = BlendParams.getJSONObject(j).getString("AlphaBlendMode");
                        entity.setAlphaBlendMode(AlphaBlendMode);
                        // Each alpha is read as a double and stored as text, so a JSON 1 becomes
                        // "1.0" and 0.5 becomes "0.5".
                        String Alpha = "" + BlendParams.getJSONObject(j).getDouble("Alpha");
                        entity.setAlpha(Alpha);
                        String Color = BlendParams.getJSONObject(j).getString("Color");
                        entity.setColor(Color);
                        list.add(entity);
                    }
                    productColor.setBlendParams(list);

                    StyleData_CreateTime = StyleData.getString("CreateTime");
                }

                JSONObject TypeData;
                // Unlike StyleData, TypeData is required. Its MaskImageUrl becomes the mask image,
                // and its StyleParam text is parsed again to read LipStickType.
                TypeData = position.getJSONObject("TypeData");
                int TypeData_ID = TypeData.getInt("ID");
                String TypeData_MaskImageUrl = TypeData.getString("MaskImageUrl");
                //此处把效果图拼入即可
                productColor.setMaskImageUrl(TypeData_MaskImageUrl);
                int TypeData_StyleTypeID = TypeData.getInt("StyleTypeID");
                String TypeData_RelatedID = TypeData.getString("RelatedID");
                String TypeData_StyleParam = TypeData.getString("StyleParam");
                JSONObject TypeParam = new JSONObject(TypeData_StyleParam);
                String TypeData_LipStickType = TypeParam.getString("LipStickType");
                productColor.setLipStickType(TypeData_LipStickType);
                String TypeData_Color = TypeData.getString("Color");
                String TypeData_Description = TypeData.getString("Description");
                singleMirrorList.add(productColor);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return singleMirrorList;
    }

    /**
     * 眼影列表
     *
     * @param json
     * @param url
     * @return
     */
    private List<SingleMirrorBean> setEyeshadowList(JSONObject json, String url) {

        // Parses eyeshadow colors. Each color's RGB text holds JSON with productImgUrl (stored as
        // the mask image), a colorFloors array of layers, and eyeShadowCombinationList. Each
        // combination has a description, an image and two ID-plus-ImageUrl lists,
        // HighlightEyeshadow and singleEyeShadows. A JSONException is logged, and the colors
        // parsed so far are returned.
        JSONArray ProductColors;
        List<SingleMirrorBean> singleMirrorList = new ArrayList<>();
        try {
            JSONObject Data = json.getJSONObject("data");
            ProductColors = Data.getJSONArray("ProductColors");
            for (int i = 0; i < ProductColors.length(); i++) {
                JSONObject ProductColor = ProductColors.getJSONObject(i);
                SingleMirrorBean productColor = new SingleMirrorBean();


                productColor.setColorNO(ProductColor.getString("ColorNO"));
                // The product fields are chosen by tag the same way as in setBlushList: from Data
                // for a single-product reply, and from each color entry for a listing.
                if ("GetRealProductCosmetic".equals(url)) {
                    String ProductCName = Data.getString("ProductCName");
                    String BrandCName = Data.getString("BrandCName");
                    int ID = Data.getInt("ID");
                    productColor.setProductCName(ProductCName);
                    productColor.setBrandCName(BrandCName);
                    productColor.setPID(ID);
                    productColor.setColorID("" + ProductColor.getInt("ID"));
                } else {
                    productColor.setColorID("" + ProductColor.getInt("ID"));
                    productColor.setPID(ProductColor.getInt("PID"));
                    productColor.setProductCName(ProductColor.getString("ProductCName"));
                    productColor.setBrandCName(ProductColor.getJSONObject("Brand").getString("CName"));
                    productColor.setProductImg(ProductColor.getString("ProductImg"));

                }

                JSONObject RGBJson = new JSONObject(ProductColor.getString("RGB"));
                productColor.setMaskImageUrl(RGBJson.getString("productImgUrl"));
                List<SingleMirrorBean.ColorFloorsEntity> list = new ArrayList<>();
                // Here colorFloors is an array of layers, each with its own ID and int Alpha. In
                // setBlushList the same key is a single object, so the two parsers cannot be
                // swapped.
                JSONArray colorFloors = RGBJson.getJSONArray("colorFloors");
                for (int j = 0; j < colorFloors.length(); j++) {
                    SingleMirrorBean.ColorFloorsEntity entity = new SingleMirrorBean.ColorFloorsEntity();
                    entity.setRGB(colorFloors.getJSONObject(j).getString("RGB"));
                    entity.setID(colorFloors.getJSONObject(j).getInt("ID"));
                    entity.setAlpha(colorFloors.getJSONObject(j).getInt("Alpha"));
                    entity.setColorAlphaBlendMode(colorFloors.getJSONObject(j).getString("colorAlphaBlendMode"));
                    list.add(entity);
                }

                productColor.setColorFloors(list);
                List<SingleMirrorBean.EyeShadowEntity> combinationList = new ArrayList<>();
                JSONArray eyeShadowCombinationList = RGBJson.getJSONArray("eyeShadowCombinationList");
                // Each combination's two nested lists are rebuilt from scratch, and a missing
                // HighlightEyeshadow or singleEyeShadows array stops the whole parse.
                for (int k = 0; k < eyeShadowCombinationList.length(); k++) {
                    SingleMirrorBean.EyeShadowEntity eyeShadowEntity = new SingleMirrorBean.EyeShadowEntity();
                    JSONObject combinationObj = eyeShadowCombinationList.getJSONObject(k);
                    eyeShadowEntity.setDescription(combinationObj.getString("Description"));
                    eyeShadowEntity.setCombinationalEyeShowImgUrl(combinationObj.getString("combinationalEyeShowImgUrl"));
                    List<SingleMirrorBean.EyeShadowEntity.HighlightEntity> highlightList = new ArrayList<>();
                    JSONArray HighlightEyeshadon = combinationObj.getJSONArray("HighlightEyeshadow");
                    for (int l = 0; l < HighlightEyeshadon.length(); l++) {
                        SingleMirrorBean.EyeShadowEntity.HighlightEntity highlightEntity = new SingleMirrorBean.EyeShadowEntity.HighlightEntity();
                        highlightEntity.setID(HighlightEyeshadon.getJSONObject(l).getInt("ID"));
                        highlightEntity.setImageUrl(HighlightEyeshadon.getJSONObject(l).getString("ImageUrl"));
                        highlightList.add(highlightEntity);
                    }
                    eyeShadowEntity.setHighlightEyeshadow(highlightList);
                    List<SingleMirrorBean.EyeShadowEntity.SingleEyeShadowsEntity> singleEyeShadowsList = new ArrayList<>();
                    JSONArray singleEyeShadows = combinationObj.getJSONArray("singleEyeShadows");
                    for (int m = 0; m < singleEyeShadows.length(); m++) {
                        SingleMirrorBean.EyeShadowEntity.SingleEyeShadowsEntity singleEyeShadowsEntity = new SingleMirrorBean.EyeShadowEntity.SingleEyeShadowsEntity();
                        singleEyeShadowsEntity.setID(singleEyeShadows.getJSONObject(m).getInt("ID"));
                        singleEyeShadowsEntity.setImageUrl(singleEyeShadows.getJSONObject(m).getString("ImageUrl"));
                        singleEyeShadowsList.add(singleEyeShadowsEntity);
                    }
                    eyeShadowEntity.setSingleEyeShadows(singleEyeShadowsList);
                    combinationList.add(eyeShadowEntity);
                }

                productColor.setEyeShadowCombinationList(combinationList);
                singleMirrorList.add(productColor);

            }
        } catch (JSONException e) {
            LogUtil.b_Log().d("11111e_e::" + e.getMessage());
            e.printStackTrace();
            return singleMirrorList;
        }
        return singleMirrorList;
    }

    /**
     * 粉底列表
     *
     * @param json
     * @param url
     * @return
     */
    private List<SingleMirrorBean> setFoundationList(JSONObject json, String url) {

        // Parses foundation colors. Each color's RGB text holds JSON with one Alpha, color and
        // Mode, which become a single BlendParamsEntity. The same color string is also stored as
        // the color's RGB. On a JSONException the colors parsed so far are returned.
        JSONArray ProductColors;
        List<SingleMirrorBean> singleMirrorList = new ArrayList<>();
        try {
            JSONObject Data = json.getJSONObject("data");
            ProductColors = Data.getJSONArray("ProductColors");
            for (int i = 0; i < ProductColors.length(); i++) {
                JSONObject ProductColor = ProductColors.getJSONObject(i);
                SingleMirrorBean productColor = new SingleMirrorBean();

                if ("GetRealProductCosmetic".equals(url)) {
                    String ProductCName = Data.getString("ProductCName");
                    String BrandCName = Data.getString("BrandCName");
                    int ID = Data.getInt("ID");
                    productColor.setPID(ID);
                    productColor.setProductCName(ProductCName);
                    productColor.setBrandCName(BrandCName);

                    productColor.setColorID("" + ProductColor.getInt("ID"));

                } else {
                    productColor.setColorID("" + ProductColor.getInt("ID"));
                    productColor.setPID(ProductColor.getInt("PID"));
                    productColor.setProductCName(ProductColor.getString("ProductCName"));
                    productColor.setBrandCName(ProductColor.getJSONObject("Brand").getString("CName"));
                    productColor.setProductImg(ProductColor.getString("ProductImg"));

                }
                JSONObject RGBJson = null;
                RGBJson = new JSONObject(ProductColor.getString("RGB"));
                // Alpha is read as an int and stored as text, for example 60 becomes "60", the
                // same as in setBlushList.
                int alpha = RGBJson.getInt("Alpha");
                String color = RGBJson.getString("color");
                String Mode = RGBJson.getString("Mode");
                List<SingleMirrorBean.BlendParamsEntity> list = new ArrayList<>();
                SingleMirrorBean.BlendParamsEntity blendParams = new SingleMirrorBean.BlendParamsEntity();
                blendParams.setAlpha("" + alpha);
                blendParams.setColor(color);
                blendParams.setAlphaBlendMode(Mode);
                list.add(blendParams);
                productColor.setBlendParams(list);
                productColor.setRGB(color);

                singleMirrorList.add(productColor);

            }
        } catch (JSONException e) {
            LogUtil.b_Log().d("11111e_e::" + e.getMessage());
            e.printStackTrace();
            return singleMirrorList;
        }
        return singleMirrorList;
    }

    /**
     * 唇膏列表
     *
     * @param json
     * @param url
     */
    private List<SingleMirrorBean> setLipList(JSONObject json, String url) {
        //唇膏类
        JSONArray ProductColors;
        // Parses lipstick colors. Here RGB is a plain color string, not nested JSON. TypeData
        // supplies the mask image and LipStickType, and StyleData.StyleParam supplies the alpha,
        // the abstract color and the blend layers. Both objects are required. On a JSONException
        // the colors parsed so far are returned.
        List<SingleMirrorBean> singleMirrorList = new ArrayList<>();
        try {
            JSONObject Data = json.getJSONObject("data");
            ProductColors = Data.getJSONArray("ProductColors");
            for (int i = 0; i < ProductColors.length(); i++) {
                JSONObject ProductColor = ProductColors.getJSONObject(i);
                SingleMirrorBean productColor = new SingleMirrorBean();


                // For a single-product reply, the name, brand and ID come from Data, and the color
                // ID and ColorNO from the color. For a listing, every field, including the product
                // image, comes from the color entry.
                if ("GetRealProductCosmetic".equals(url)) {
                    String ProductCName = Data.getString("ProductCName");
                    String BrandCName = Data.getString("BrandCName");
                    int ID = Data.getInt("ID");
                    productColor.setProductCName(ProductCName);
                    productColor.setBrandCName(BrandCName);
                    productColor.setPID(ID);

                    productColor.setColorID("" + ProductColor.getInt("ID"));
                    productColor.setColorNO(ProductColor.getString("ColorNO"));

                } else {
                    productColor.setColorID("" + ProductColor.getInt("ID"));

                    productColor.setPID(ProductColor.getInt("PID"));
                    productColor.setColorNO(ProductColor.getString("ColorNO"));
                    productColor.setProductCName(ProductColor.getString("ProductCName"));
                    productColor.setBrandCName(ProductColor.getJSONObject("Brand").getString("CName"));
                    productColor.setProductImg(ProductColor.getString("ProductImg"));
                }
                String RGB = "";
                if (!"".equals(ProductColor.getString("RGB"))) {
                    RGB = ProductColor.getString("RGB");
                }
                productColor.setRGB(RGB);
                double Alpha = 1;
                String AlphaBlendMode = "";
                String Color = "";
                String maskImageUrl = "";
                String lipStickType = "";

                // The StyleParam inside TypeData is JSON text, parsed only to read LipStickType,
                // which must be present even when empty.
                JSONObject typeDataJson = ProductColor.getJSONObject("TypeData");
                String StyleParam;
                if (!"".equals(typeDataJson.getString("MaskImageUrl"))) {
                    maskImageUrl = typeDataJson.getString("MaskImageUrl");
                }
                productColor.setMaskImageUrl(maskImageUrl);
                StyleParam = typeDataJson.getString("StyleParam");
                JSONObject sJson = new JSONObject(StyleParam);
                if (!"".equals(sJson.getString("LipStickType"))) {
                    lipStickType = sJson.getString("LipStickType");
                }
                productColor.setLipStickType(lipStickType);


                // The same local now holds the StyleData StyleParam text, which is parsed into a
                // new object for the alpha and blend values.
                StyleParam = ProductColor.getJSONObject("StyleData").getString("StyleParam");
                sJson = new JSONObject(StyleParam);
                String alpha = sJson.getString("AlphaValue");
                // An empty AlphaValue defaults to 1. Otherwise the text is parsed, so "0.7"
                // becomes 0.7f, and non-numeric text throws NumberFormatException out of this
                // method.
                if (alpha == null || alpha.equals("")) {
                    productColor.setAlphaValue(1);
                } else {
                    productColor.setAlphaValue(Float.parseFloat(alpha));
                }

                // getInt turns a fractional AbstractColor into an int by cutting off the fraction,
                // as in setChunList.
                productColor.setAbstractColor(sJson.getInt("AbstractColor"));
                JSONArray BlendParams = sJson.getJSONArray("BlendParams");
                List<SingleMirrorBean.BlendParamsEntity> list = new ArrayList<>();
                // Each blend layer becomes one BlendParamsEntity. The locals are reused for each
                // layer, so after the loop they hold the last layer's values.
                for (int j = 0; j < BlendParams.length(); j++) {
                    SingleMirrorBean.BlendParamsEntity entity = new SingleMirrorBean.BlendParamsEntity();
                    AlphaBlendMode = BlendParams.getJSONObject(j).getString("AlphaBlendMode");
                    entity.setAlphaBlendMode(AlphaBlendMode);
                    Alpha = BlendParams.getJSONObject(j).getDouble("Alpha");
                    // The alpha is read as a double, so a JSON 1 is stored as "1.0".
                    entity.setAlpha("" + Alpha);
                    Color = BlendParams.getJSONObject(j).getString("Color");
                    entity.setColor(Color);
                    list.add(entity);
                }
                productColor.setBlendParams(list);
                singleMirrorList.add(productColor);

            }
        } catch (JSONException e) {
            LogUtil.b_Log().d("11111e_e::" + e.getMessage());
            e.printStackTrace();
            // Returns the colors added before the failure, so the caller gets a shorter list
            // rather than null.
            return singleMirrorList;
        }
        return singleMirrorList;
    }

}
