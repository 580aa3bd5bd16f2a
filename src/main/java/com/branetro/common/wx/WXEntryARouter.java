/*
 * Routes an incoming WeChat share payload, given as a JSON string, to app screens through ARouter
 * paths. startActivity parses the string twice: with Gson into WXEntryExtBean for field checks,
 * and as a JSONObject to look for an action that returns early to the makeup list. Otherwise each
 * filled field group starts its own navigation, so one payload can open several screens in turn.
 * Each helper builds one route with its extras, and toURLDecoder decodes image URLs before they
 * are passed on.
 */
package com.branetro.common.wx;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.branetro.common.activity.ActivityCollector;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ARouter跳转相关
 */
public class WXEntryARouter {
    private static WXEntryARouter instance;
    public static WXEntryARouter getInstance(){
        if (instance == null) {
            instance = new WXEntryARouter();
        }
        return instance;
    }

    /**
     * Null or empty input opens nothing, and so does JSON that Gson maps to null.
     */
    public void startActivity(String wxInfoStr) {
        if (TextUtils.isEmpty(wxInfoStr)) {
            return;
        }
        Log.d("WXEntryActivity", "startActivity" + wxInfoStr);
        Gson gson = new Gson();
        WXEntryExtBean wxInfo = gson.fromJson(wxInfoStr, WXEntryExtBean.class);
        if (wxInfo == null) {
            return;
        }

        // A JSONException here is only printed, and routing falls through to the field checks
        // below. Only the action "makeupBefore" returns early, opening the makeup list with no
        // extras.
        try {
            JSONObject jsonObject = new JSONObject(wxInfoStr);
            if (jsonObject.has("action")) {
                String action = jsonObject.getString("action");
                System.out.println("Action: " + action);
                if ("makeupBefore".equals(action)) {
                    // 去向化妆前列表
                    startImitateActivity(wxInfo, 0);
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These checks are separate ifs, not an else chain. A payload with both Info/infoType and
        // User navigates to the post page and then to the user page.
        if (!TextUtils.isEmpty(wxInfo.Info) && !TextUtils.isEmpty(wxInfo.infoType)) {// 从微信分享进帖子详情、视频详情
            startPostInfoActivity(wxInfo.Info, wxInfo.infoType);
        }
        if (!TextUtils.isEmpty(wxInfo.User)) {// 从微信分享进用户首页
            startMineActivity(wxInfo.User);
        }
        if (!TextUtils.isEmpty(wxInfo.Topic)) {// 从微信分享进话题首页
            startTopicActivity(wxInfo.Topic);
        }
        // Only the value 1 counts. The int field stays 0 when the key is absent.
        if (wxInfo.limitedTimeActivity == 1) {// 从微信分享进限时活动首页
            startLimitedCamActivity(wxInfo);
        }

        // This pair is an if/else, so the face-check route is taken only when uuid and the
        // reference image URL are not both present. For example, uuid "a" with an empty image URL
        // falls through to the from check.
        if (!TextUtils.isEmpty(wxInfo.uuid) && !TextUtils.isEmpty(wxInfo.referenceMakeupImageUrl)) {// 从分享结果页进参考妆容详情页
            startImitateActivity(wxInfo, 1);// 跳转仿妆详情页
        } else if (!TextUtils.isEmpty(wxInfo.from) && wxInfo.from.equals("脸型检测")) {
            ARouter.getInstance().build("/verifyface/VerifyFaceHomeActivity").navigation();
        }
    }

    /**
     * 去护肤仿妆
     */
    private void startImitateActivity(WXEntryExtBean wxInfo, int position) {
        String referenceMakeupImageUrl;// 参考仿妆地址
        String transferResultUrl;// 仿妆效果图地址
        String uuid ;// 型号编号

        // Any position other than 1 opens the list without extras. transferResultUrl is not
        // checked here, so a missing value is sent as "" after toURLDecoder.
        if (position == 1) {// 去向化妆后列表
            referenceMakeupImageUrl = wxInfo.referenceMakeupImageUrl;
            transferResultUrl = wxInfo.transferResultUrl;
            uuid = wxInfo.uuid;

            String newReferenceMakeupImageUrl = toURLDecoder(referenceMakeupImageUrl);
            String newTransferResultUrl = toURLDecoder(transferResultUrl);
            ARouter.getInstance().build("/imitate/ImitateMakeupHomeActivity")
                    .withString("referenceUrl", newReferenceMakeupImageUrl)
                    .withString("transferResult", newTransferResultUrl)
                    .withString("uuid", uuid)
                    .navigation();
        } else {// 去向化妆之前列表
            ARouter.getInstance().build("/imitate/ImitateMakeupHomeActivity").navigation();
        }
    }

    /**
     * 从微信分享进限时活动首页
     */
    public void startLimitedCamActivity(WXEntryExtBean wxInfo) {
        // The page is matched by substring, and promotion_boost is tested first. Type 2 also
        // carries the target and target id, while Type 1 carries only the page. Any other page
        // name opens nothing.
        if (wxInfo.page.contains("promotion_boost")) {
            ARouter.getInstance().build("/zaldevia/LimitHtmlActivity").withInt("Type", 2)
                    .withString("Param", wxInfo.page)
                    .withString("Target", wxInfo.target)
                    .withString("TargetId", wxInfo.target_id)
                    .navigation();
        } else if (wxInfo.page.contains("promotion_two")) {
            ARouter.getInstance().build("/zaldevia/LimitHtmlActivity").withInt("Type", 1)
                    .withString("Param", wxInfo.page)
                    .navigation();
        }
    }

    /**
     * 从微信分享进话题首页
     */
    public void startTopicActivity(String Topic) {
        // Topic must parse as a decimal int. Integer.valueOf throws NumberFormatException for text
        // such as "abc", and the empty catch then drops the navigation. It drops it the same way
        // for any other exception thrown while routing.
        try {
            ARouter.getInstance().build("/zaldevia/ModuleNewTagActivity")
                    .withInt("tagIdR", Integer.valueOf(Topic))
                    .navigation();
        } catch (Exception e) {
        }
    }

    /**
     * 情况类型跳转页面
     *
     * @param Info 模块id
     * @param infoType 信息类型
     */
    public void startPostInfoActivity(String Info, String infoType) {
        // "2" opens the video page, and "0" or "1" opens the post page. Any other type opens
        // nothing. The post page navigates from the oldest live activity, or from the application
        // when WeChat starts the app cold and none is open yet.
        if (infoType.equals("2")) {
            // 从微信分享进视频详情
            ARouter.getInstance().build("/post/VideoViewActivity")
                    .withString("creatorID", "")
                    .withString("id", "" + Info)
                    .withString("isPublish", "0").navigation();
        } else if (infoType.equals("0") || infoType.equals("1")) {
            // 从微信分享进帖子详情
            ARouter.getInstance().build("/post/PostInfoActivity").withString("ROUTER_INFO_ID", ""
                    + Info).navigation(ActivityCollector.activities.isEmpty() ? null : ActivityCollector.activities.get(0));
        }
    }

    /**
     * 从微信分享进用户首页
     */
    public void startMineActivity(String uid) {
        ARouter.getInstance().build("/mine/details")
                .withString("UID", uid)
                .navigation();
    }

    /**
     * 解决参数传递时乱码的问题
     */
    public String toURLDecoder(String str) {
        // Null and empty input both map to "", so callers always get a non-null string.
        if (str == null || str.equals("")) {
            return "";
        }
        String URLDecoderString = "";
        try {
            // The bytes are taken in the platform default charset and read back as UTF-8, then
            // percent-decoded. For example, "a%20b" becomes "a b". On UnsupportedEncodingException
            // the result stays "".
            URLDecoderString = URLDecoder.decode(new String(str.getBytes(), "UTF-8"), "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return URLDecoderString;
    }
}
