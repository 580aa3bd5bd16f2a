/*
 * Bridges a WebView page to native screens: the page calls the annotated methods with JSON
 * strings, and each method reads fields from that JSON, records a MobclickAgent analytics event,
 * sets flags on the MyApplication singleton and then starts HtmlActivity, another activity or an
 * ARouter route. Many handlers first call serializeToMap, which merges the page's url, param
 * object and ClickParam name into one map, and then build a Param string from the url plus
 * key=value& pairs. Flags on the singleton carry state between calls: for example, GoSearchView
 * clears the feelings flag that HotSearch later writes into its search query. PersonalCenter hands
 * descriptions to a listener registered through setCallBack.
 */
package com.fenranex.mup004.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.ProgressDialog;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.network.GetUri;
import com.fenranex.mup004.view.impl.beauty.HtmlActivity;
import com.fenranex.mup004.view.impl.beauty.Information_DetailActivity;
import com.fenranex.mup004.view.impl.myprofile.PicActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JavaScriptInterface {
    /**
     * Used as the base for every Intent and MobclickAgent event; CancleSearch also casts it to
     * Activity, so it must be an Activity when that handler can be called.
     */
    private final Context mContext;
    /**
     * Set only by the two-argument constructor; otherwise it stays null.
     */
    private ProgressDialog mDialog = null;
    /**
     * Read only by PersonalCenter, which skips the callback while this is null.
     */
    private JavaScriptCallBack callBack;

    public JavaScriptInterface(Context c) {
        this.mContext = c;
    }

    public JavaScriptInterface(Context c, ProgressDialog dialog) {
        this.mContext = c;
        this.mDialog = dialog;
    }

    //App结束加载
    @JavascriptInterface
    public void EndLoading(String json) {
        // Only logs the payload; it causes no navigation or state change.
        LogUtil.b_Log().d("111111um_EndLoading::" + json);
    }

    @JavascriptInterface
    public void RichScan(String richJson) {
        // Ignores its argument and shows the same fixed notice on every call.
        ToastUtil.makeText(mContext, "新功能敬请期待！");
    }

    // 进入分类
    @JavascriptInterface
    public void GoCategoryList(String CategoryIDJson) {
        LogUtil.b_Log().d("111111xml_GoCategoryList::" + CategoryIDJson);
        // An empty map means the JSON had no readable url, and in that case nothing below runs.
        Map<String, Object> map = serializeToMap(CategoryIDJson);
        if (!map.isEmpty() && map != null) {
            // Unlike the other handlers, no "/" is appended here, so url "#list" with param
            // {CategoryID: 5} yields "#listCategoryID=5&"; the order of the pairs follows the
            // map's iteration order.
            String param = (String) map.get("url");
            for (Map.Entry entry : map.entrySet()) {
                LogUtil.b_Log().d("111111xml_Value::" + entry.getValue());
                // Keys added by serializeToMap, and the type key, are left out of the query so
                // that only page parameters are forwarded.
                if (!"url".equals(entry.getKey()) && !"type".equals(entry.getKey()) && !"click_name".equals(entry.getKey())) {
                    param += entry.getKey() + "=" + entry.getValue() + "&";
                }
            }
            Map<String, String> dataMap = new HashMap<String, String>();
            // The event is keyed by the click name and carries the whole built param string as its
            // ID.
            dataMap.put("Type", (String) map.get("click_name"));
            dataMap.put("ID", param);
            MobclickAgent.onEvent(mContext, (String) map.get("click_name"), dataMap);
            LogUtil.b_Log().d("111111xml_param::" + param);
            // These singleton flags are set before the activity starts so HtmlActivity can read
            // them when it is created.
            MyApplication.getInstance().setToSignle(false);
            MyApplication.getInstance().setShowAnim(true);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("Param", param);
            mContext.startActivity(intent);
        }
    }

    // 进入全部精选
    @JavascriptInterface
    public void GoAllProduct(String GoAllProductJson) {
        LogUtil.b_Log().d("111111xml_GoAllProduct::" + GoAllProductJson);
        Map map = serializeToMap(GoAllProductJson);
        if (!map.isEmpty() && map != null) {
            // Every non-empty map from serializeToMap contains "url", so the string starts with
            // the url followed by "/".
            String param = map.get("url") + "/";
            // The type is only logged; the filter below keeps it out of param.
            String type = map.get("type") + "";
            LogUtil.b_Log().d("111111xml_type::" + type);
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!"url".equals(entry.getKey()) && !"type".equals(entry.getKey()) && !"click_name".equals(entry.getKey())) {
                    param += entry.getKey() + "=" + entry.getValue() + "&";
                }
            }

            MobclickAgent.onEvent(mContext, ((String) map.get("click_name")));
            LogUtil.b_Log().d("111111xml_param::" + param);

            MyApplication.getInstance().setShowAnim(true);
            MyApplication.getInstance().setToSignle(false);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("Param", param);
            mContext.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void GoBack() {
        LogUtil.b_Log().d("111111Evaluate_GoBack::");
    }

    // 进入资讯
    @JavascriptInterface
    public void GoInfoDetail(final String InfoDetailJson) {
        LogUtil.b_Log().d("111111um_infoJson::" + InfoDetailJson);
        try {
            JSONObject jsonObject = new JSONObject(InfoDetailJson);
            // Expects ClickParam.Data to hold InfoID and info_type as integers; if either is
            // missing or not numeric, a JSONException is thrown and nothing opens.
            int InfoId = jsonObject.getJSONObject("ClickParam").getJSONObject("Data").getInt("InfoID");
            int InfoType = jsonObject.getJSONObject("ClickParam").getJSONObject("Data").getInt("info_type");
            // Type 2 is routed to the video screen through ARouter with an empty creatorID; every
            // other type opens the article page.
            if (InfoType == 2) {
                ARouter.getInstance().build("/post/VideoViewActivity").withString("creatorID", "").withString("id", InfoId + "").navigation();
            } else {
                Intent intent = new Intent(mContext, Information_DetailActivity.class);
                // For example, InfoID 7 and info_type 1 give
                // "/web/article.html?infoid=7&info_type=1".
                intent.putExtra("Param", "/web/article.html?infoid=" + InfoId + "&info_type=" + InfoType);
                intent.putExtra("id", InfoId + "");
                mContext.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // 精选详情点击统计
    @JavascriptInterface
    public void GoProductDetail(String ProductDetail) {
        LogUtil.b_Log().d("111111um_Productjson::" + ProductDetail);
        // This is a plain substring test on the raw payload, so "url" appearing anywhere in the
        // text, even inside a value, selects the map branch.
        if (ProductDetail.contains("url")) {
            Map map = serializeToMap(ProductDetail);
            LogUtil.b_Log().d("111111um_map::" + map);
            if (!map.isEmpty() && map != null) {
                String param = map.get("url") + "/";
                String productId = "";
                for (Object o : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    // Unlike GoCategoryList, the type key is kept in param here; only url and
                    // click_name are skipped.
                    if (!"url".equals(entry.getKey())) {
                        LogUtil.b_Log().d("111111xml_Value::" + entry.getValue());
                        if ("ProductID".equals(entry.getKey())) {
                            productId = entry.getValue() + "";
                        }
                        if (!"click_name".equals(entry.getKey())) {
                            param += entry.getKey() + "=" + entry.getValue() + "&";
                        }
                    }
                }
                LogUtil.b_Log().d("111111xml_param::" + param);
                Map<String, String> dataMap = new HashMap<String, String>();
                dataMap.put("Type", (String) map.get("click_name"));
                // If ProductID is absent, the string concatenation turns the null into the text
                // "null".
                dataMap.put("ID", map.get("ProductID") + "");
                MobclickAgent.onEvent(mContext, (String) map.get("click_name"), dataMap);

                // This branch only records the event and sets flags; the param it builds is logged
                // but no activity is started here.
                MyApplication.getInstance().setShowAnim(true);
                MyApplication.getInstance().setToSignle(false);
            }
        } else {
            // A payload without "url" is treated as a bare product identifier and is sent unparsed
            // as the event ID.
            Map<String, String> dataMap = new HashMap<String, String>();
            dataMap.put("Type", "ClickProductDetail");
            dataMap.put("ID", ProductDetail);
            MobclickAgent.onEvent(mContext, "ClickProductDetail", dataMap);
            LogUtil.b_Log().d("111111um_map::" + dataMap);
        }
    }

    @JavascriptInterface
    public void GoTag(String tagID) {
        LogUtil.b_Log().d("111111tag_json11111::" + tagID);
        try {
            JSONObject jsonObject = new JSONObject(tagID);
            // getInt throws if TagID is missing or not numeric, so the animation flag is set only
            // for a valid TagID.
            int tagId = jsonObject.getInt("TagID");
            MyApplication.getInstance().setShowAnim(true);
        } catch (JSONException e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
        }
    }

    // 进入频道
    @JavascriptInterface
    public void GoChannel(String tabJson) {
        LogUtil.b_Log().d("11111xml_GoChannel::" + tabJson);
        Map map = serializeToMap(tabJson);
        if (!map.isEmpty() && map != null) {
            // Both GoChannel and GoSearchView below forward the type key and drop only url and
            // click_name.
            String param = map.get("url") + "/";
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!"url".equals(entry.getKey()) && !"click_name".equals(entry.getKey())) {
                    param += entry.getKey() + "=" + entry.getValue() + "&";
                }
            }
            LogUtil.b_Log().d("111111um_param::" + param);
            MyApplication.getInstance().setShowAnim(true);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("Param", param);
            mContext.startActivity(intent);
        }
    }

    //首页找精选
    @JavascriptInterface
    public void GoSearchView(final String json) {
        LogUtil.b_Log().d("111111xml_GoSearchView::" + json);
        Map map = serializeToMap(json);
        if (!map.isEmpty() && map != null) {
            String param = map.get("url") + "/";
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!"url".equals(entry.getKey()) && !"click_name".equals(entry.getKey())) {
                    param += entry.getKey() + "=" + entry.getValue() + "&";
                }
            }

            // The event name is fixed and does not depend on the payload's click name.
            MobclickAgent.onEvent(mContext, "ClickMyCenterSkinBefore");
            // Before the search page opens, this clears the button, single-mode and feelings
            // flags; HotSearch later reads the feelings flag into its Feelings= query value.
            MyApplication.getInstance().setShowBtn(false);
            MyApplication.getInstance().setShowAnim(true);
            MyApplication.getInstance().setToSignle(false);
            //好感测试
            MyApplication.getInstance().setFeelings(false);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("Param", param);
            mContext.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void GoFeelings(final String json) {
    }

    //取消搜索，关闭当前页
    @JavascriptInterface
    public void CancleSearch(String json) {
        LogUtil.b_Log().d("111111xml_CancleSearch::" + json);
        // The event is recorded on the calling thread, while finish and the exit animation are
        // posted to the UI thread because this method runs on a WebView background thread.
        MobclickAgent.onEvent(mContext, ("ClickCancleProductSearch"));
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialog mDialog = JavaScriptInterface.this.mDialog;
                ((Activity) mContext).finish();
                // Called right after finish so the closing page uses the custom exit transition
                // instead of the default one.
                ActivityAnimation.activityExitAnim((Activity) mContext);
            }
        });

    }

    //热门搜索
    @JavascriptInterface
    public void HotSearch(String json) {
        LogUtil.b_Log().d("111111xml_HotSearch::" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Expects {"ClickParam": {"Name": ..., "Data": {"Word": ...}}}; the broad catch below
            // swallows both a missing field and any failure while starting the activity.
            jsonObject = jsonObject.getJSONObject("ClickParam");
            String clickName = jsonObject.getString("Name");
            jsonObject = jsonObject.getJSONObject("Data");
            String mainWord = jsonObject.getString("Word");
            Map<String, String> dataMap = new HashMap<String, String>();
            dataMap.put("Type", clickName);
            dataMap.put("ID", mainWord);
            MobclickAgent.onEvent(mContext, clickName, dataMap);
            MyApplication.getInstance().setShowAnim(true);
            MyApplication.getInstance().setToSignle(false);
            // The from-search flag is set only on this path, which marks the results page as
            // reached from a search.
            MyApplication.getInstance().setFromSearch(true);
            boolean isFeelings = MyApplication.getInstance().isFeelings();
            // For example, Word "lipstick" with the feelings flag cleared gives
            // "#productsearchlist?MainWord=lipstick&Feelings=false".
            String param = "#productsearchlist?MainWord=" + mainWord + "&Feelings=" + isFeelings;
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("Param", param);
            mContext.startActivity(intent);
        } catch (Exception e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
        }
    }

    //全部分类商品
    @JavascriptInterface
    public void GoDetail(String json) {
        LogUtil.b_Log().d("111111xml_GoDetail::" + json);
        // Shares GoProductDetail's logic, so the same payload rules and the same substring test on
        // "url" apply.
        GoProductDetail(json);
    }

    //进入全部商品
    @JavascriptInterface
    public void GoProductList(String json) {
        LogUtil.b_Log().d("111111xml_GoProductList::" + json);
        Map map = serializeToMap(json);
        // Both values stay null when the map is empty, and title also stays null when the payload
        // has no keys besides url and click_name.
        String param = null, title = null;
        if (!map.isEmpty() && map != null) {
            param = map.get("url") + "/";
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!"url".equals(entry.getKey()) && !"click_name".equals(entry.getKey())) {
                    param += entry.getKey() + "=" + entry.getValue() + "&";
                    // title is overwritten on each pass, so the last forwarded key decides it: if
                    // that key is type with value "1", the title is the hot-recommend label; any
                    // other type value gives the new-arrivals label; any other key gives the
                    // all-products label.
                    if (entry.getKey().equals("type")) {
                        title = entry.getValue().toString().equals("1") ? "热门推荐" : "新鲜上线";
                    } else {
                        title = "全部产品";
                    }
                }
            }
            MobclickAgent.onEvent(mContext, (String) map.get("click_name"));
            // The list screens opened by this method and by GoBrandList set single mode to true,
            // while most other handlers here set it to false.
            MyApplication.getInstance().setToSignle(true);
            MyApplication.getInstance().setShowAnim(true);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("Param", param);
            intent.putExtra("TagTitle", title);
            mContext.startActivity(intent);
        }
    }

    //进入品牌详情
    @JavascriptInterface
    public void GoBrandDetail(String json) {
        try {
            Log.e("GoBrandDetail: ", json);
            JSONObject jsonObject = new JSONObject(json);
            // The flags are set before BrandNO is read, so they stay set even when the lookup
            // below throws.
            MyApplication.getInstance().setShowAnim(true);
            MyApplication.getInstance().setToSignle(true);
            // Reads the lowercase "param" object directly instead of going through serializeToMap.
            String brandNo = jsonObject.getJSONObject("param").getString("BrandNO");
            ARouter.getInstance().build("/zaldevia/ModuleBrandDetailActivity").withString("brandno", brandNo).navigation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //全球品牌
    @JavascriptInterface
    public void GoBrandList(String json) {
        LogUtil.b_Log().d("111111xml_GoBrandList::" + json);
        Map map = serializeToMap(json);
        if (!map.isEmpty() && map != null) {
            // Same query building as GoChannel; the title is fixed rather than taken from the
            // payload.
            String param = map.get("url") + "/";
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!"url".equals(entry.getKey()) && !"click_name".equals(entry.getKey())) {
                    param += entry.getKey() + "=" + entry.getValue() + "&";
                }
            }
            MobclickAgent.onEvent(mContext, (String) map.get("click_name"));
            MyApplication.getInstance().setToSignle(true);
            MyApplication.getInstance().setShowAnim(true);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("Param", param);
            intent.putExtra("TagTitle", "全球品牌");
            mContext.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void PersonalCenter(String json) {
        // Set on every call, before parsing, so it applies even when the payload is invalid or has
        // no url.
        MyApplication.getInstance().setWhite(true);
        LogUtil.b_Log().d("111111xml_PersonalCenter::" + json);
        Map map = serializeToMap(json);
        if (!map.isEmpty() && map != null) {
            String param = (String) map.get("url");
            LogUtil.b_Log().d("111111xml_param::" + param);
            LogUtil.b_Log().d("111111xml_isEmpty::" + TextUtils.isEmpty(param));
            // An empty or missing url ends the call after the flag above, with no event recorded.
            if (!TextUtils.isEmpty(param)) {
                if (map.containsKey("Description")) {//在回调之前先统计
                    LogUtil.b_Log().d("111111um_click_name::" + map.get("click_name"));
                    MobclickAgent.onEvent(mContext, (String) map.get("click_name"));

                    String description = (String) map.get("Description");
                    LogUtil.b_Log().d("111111xml_description::" + description);
                    // When Description is present, the description goes to the listener instead of
                    // opening a page; if no listener is registered, only the event is recorded.
                    if (callBack != null)
                        callBack.taskCallBack(description);
                } else {
                    MobclickAgent.onEvent(mContext, (String) map.get("click_name"));
                    LogUtil.b_Log().d("111111um_click_name::" + (String) map.get("click_name"));
                    MyApplication.getInstance().setToSignle(false);
                    MyApplication.getInstance().setShowAnim(true);
                    Intent intent = new Intent(mContext, HtmlActivity.class);
                    // Here param is the raw url alone; the page parameters are not appended as
                    // they are in the other map-based handlers.
                    intent.putExtra("Param", param);
                    mContext.startActivity(intent);
                }
            }
        }
    }

    /**
     * 跳转我的好感
     */
    @JavascriptInterface
    public void GoMyFeel(String feelJson) {
        try {
            JSONObject jsonObject = new JSONObject(feelJson);
            // GoMyFeel, GoFollow and GoMsg each read a top-level url and open it unchanged, with
            // no analytics event; a missing url only logs the error.
            String param = jsonObject.getString("url");
            MyApplication.getInstance().setShowAnim(true);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("Param", param);
            mContext.startActivity(intent);
        } catch (JSONException e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 进入 关注
     */
    @JavascriptInterface
    public void GoFollow(String json) {
        LogUtil.b_Log().d("11111person_GoFollow::" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String url = jsonObject.getString("url");
            MyApplication.getInstance().setShowAnim(true);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("Param", url);
            mContext.startActivity(intent);
        } catch (JSONException e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 进入 消息
     */
    @JavascriptInterface
    public void GoMsg(String json) {
        LogUtil.b_Log().d("11111person_GoMsg::" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String url = jsonObject.getString("url");
            MyApplication.getInstance().setShowAnim(true);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("Param", url);
            mContext.startActivity(intent);
        } catch (JSONException e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void RankApp(String click) {
        LogUtil.b_Log().d("11111xml_RankApp::");
        MobclickAgent.onEvent(mContext, ("ClickSliderBarAppCommentBtn"));
        Intent intent = GetUri.getIntent(mContext);
        // The Intent is started only when GetUri.judge returns false for it.
        if (!GetUri.judge(mContext, intent)) {
            mContext.startActivity(intent);
        }
    }

    //我的福利
    @JavascriptInterface
    public void GoCampaignDetail(String json) {
        LogUtil.b_Log().d("111111Campaign_json::" + json);
        // The event is recorded before parsing, so it is counted even when the payload is not
        // valid JSON.
        MobclickAgent.onEvent(mContext, ("ClickWelfareDetail"));
        try {
            JSONObject jsonObject = new JSONObject(json);
            jsonObject = jsonObject.getJSONObject("ClickParam");

        } catch (JSONException e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
            e.printStackTrace();
        }
    }

    //My头像操作
    @JavascriptInterface
    public void GoAndroidChoose(String imgJson) {
        LogUtil.b_Log().d("111111xml_GoAndroidChoose::" + imgJson);
        // Only the two exact labels are mapped; any other value leaves imgType null, and
        // PicActivity still opens with a null extra.
        String imgType = null;
        if ("头像".equals(imgJson))
            imgType = "UserAvatar";
        else if ("反馈".equals(imgJson))
            imgType = "FeedBack";

        MyApplication.getInstance().setShowAnim(true);
        Intent intent = new Intent(mContext, PicActivity.class);
        intent.putExtra("imgType", imgType);
        mContext.startActivity(intent);
    }

    //UMeng点击统计事件
    @JavascriptInterface
    public void UMengClick(String clickJson) {
        LogUtil.b_Log().d("111111um_UMengClick::" + clickJson);
        // Set on every call, before parsing, so a malformed payload still sets the refresh flag.
        MyApplication.getInstance().setChoiseReflesh(true);
        try {
            JSONObject jsonObject = new JSONObject(clickJson);
            jsonObject = jsonObject.getJSONObject("ClickParam");
            String key = jsonObject.getString("Name");
            // Names other than the two listed fall through silently, with no event recorded.
            switch (key) {
                case "ClickMyCenterSign":
                    MobclickAgent.onEvent(mContext, (key));
                    break;
                case "ClickIndexTab":
                    // The tab ID is stored in the singleton as the current index and also sent as
                    // the event ID, so Data.TabID must be an integer or the whole call is
                    // abandoned.
                    int tabId = jsonObject.getJSONObject("Data").getInt("TabID");
                    MyApplication.getInstance().setCurrentIndex(tabId);
                    HashMap<String, String> dataMap = new HashMap<String, String>();
                    dataMap.put("Type", key);
                    dataMap.put("ID", tabId + "");
                    MobclickAgent.onEvent(mContext, (key), dataMap);
                    break;
            }
        } catch (JSONException e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * SerializeToMap
     * <p>
     * json to params Map
     */
    public Map<String, Object> serializeToMap(String json) {
        // Expects {"url": ..., "param": {...}, "ClickParam": {"Name": ...}}; for example, url
        // "#brand", param {BrandNO: "B1"} and Name "ClickBrand" give {BrandNO=B1, url=#brand,
        // click_name=ClickBrand}.
        Map<String, Object> resultMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // url is read first, so if it is missing both attempts fail and the result is empty;
            // callers rely on a non-empty map to imply that url is present.
            String url = jsonObject.getString("url");
            JSONObject paramObject = jsonObject.getJSONObject("param");
            JSONObject clickJson = jsonObject.getJSONObject("ClickParam");
            // The url and click_name entries are added after the param entries, so they replace
            // any param keys that have the same names.
            resultMap = GsonUtil.fromJson(paramObject.toString(), new TypeToken<Map<String, Object>>() {
            });
            resultMap.put("url", url);
            String click_name = clickJson.getString("Name");
            resultMap.put("click_name", click_name);
            LogUtil.b_Log().d("111111um_click_name::" + click_name);
        } catch (JSONException e) {
            // This fallback covers a missing param or ClickParam: it keeps whatever was already
            // stored and adds url, then click_name if ClickParam.Name can be read.
            LogUtil.b_Log().d("e::" + e.getMessage());
            e.printStackTrace();
            try {
                JSONObject jsonObject = new JSONObject(json);
                String url = jsonObject.getString("url");
                resultMap.put("url", url);
                jsonObject = jsonObject.getJSONObject("ClickParam");
                String click = jsonObject.getString("Name");
                resultMap.put("click_name", click);
                LogUtil.b_Log().d("111111um_click::" + click);
            } catch (JSONException e2) {
                LogUtil.b_Log().d("e::" + e.getMessage());
                e2.printStackTrace();
            }
        }
        // The result is never null; on total failure it is an empty map.
        LogUtil.b_Log().d("111111xml_map::" + resultMap);
        return resultMap;
    }

    //设置监听器
    public void setCallBack(JavaScriptCallBack mCallBack) {
        // Replaces any earlier listener; passing null turns off the description callback in
        // PersonalCenter.
        this.callBack = mCallBack;
    }

    // 回调接口
    public interface JavaScriptCallBack {
        /**
         * Receives the Description string from PersonalCenter on the WebView's calling thread,
         * after the click event has been recorded.
         */
        void taskCallBack(String description);
    }
}
