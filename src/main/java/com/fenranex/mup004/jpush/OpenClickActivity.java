/*
 * Handles a tap on a push notification by reading a JSON payload from the launching intent and
 * routing to a matching screen through ARouter. The payload comes from the intent's data URI or,
 * failing that, its "EXTRA" string extra. handleOpenClick fills the type, relateID and infoType
 * fields that setJumpAction then reads, so that call order must hold. When SystemUtil reports the
 * app as neither 1 nor 2, the home activity is started before routing. The activity shows no UI of
 * its own and finishes itself after routing or when the payload cannot be read.
 */
package com.fenranex.mup004.jpush;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.util.system.SystemUtil;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends Activity {

    private static final String TAG = "OpenClickActivity";

    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    /**
     * JSON object keys are case sensitive, so a payload using "type" instead of "Type" reads as
     * empty.
     */
    private static final String KEY_TITLE = "Title";
    private static final String KEY_CONTENT = "Content";
    private static final String KEY_TYPE = "Type";
    private static final String KEY_RELATE_ID = "RelateID";
    private static final String KEY_EXTRAS = "n_extras";

    private SharedPreferencesUtil sp;
    /**
     * Set in handleOpenClick before setJumpAction runs; optString returns an empty string, not
     * null, for a missing key, so the equals checks in setJumpAction do not throw when Type is
     * absent.
     */
    private String type;
    String relateID = null;
    /**
     * Parsed as an integer only when Type is "Info"; a missing or non-numeric value throws
     * NumberFormatException, which handleOpenClick catches and turns into a plain finish.
     */
    String infoType = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = new SharedPreferencesUtil(this);
        handleOpenClick();
    }

    private void handleOpenClick() {
        //是否存活
        int chk=SystemUtil.isAppAlive(this,"com.fenranex.mup004");
        // The data URI is tried first, and the "EXTRA" string extra only when the URI is absent or
        // empty.
        String data = getIntent().getData() != null ? getIntent().getData().toString() : null;
        if (TextUtils.isEmpty(data)) {
            if (getIntent().getExtras() != null) {
                data = getIntent().getExtras().getString("EXTRA");
            }
        }

        // With neither source present there is nothing to route, so the activity closes straight
        // away.
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }

        try {
            // A string that is not a JSON object throws JSONException here and ends in finish
            // without any navigation.
            JSONObject jsonObject = new JSONObject(data);
            String title = jsonObject.optString(KEY_TITLE);
            String content = jsonObject.optString(KEY_CONTENT);

            type = jsonObject.optString(KEY_TYPE);
            relateID = jsonObject.optString(KEY_RELATE_ID);
            infoType = jsonObject.optString("InfoType");
            // Any liveness result other than 1 or 2 starts the home activity first, so the routed
            // screen opens on top of it.
            if(chk != 1  && chk !=2 ){
                //app不存活
                startActivity(new Intent(OpenClickActivity.this, NativeHomeNewNewActivity.class));
            }
            // The catch below also covers the NumberFormatException that setJumpAction raises for
            // a non-numeric InfoType.
            setJumpAction();
        } catch (JSONException | NumberFormatException e) {
            // route nowhere and close, if not json object or InfoType is not a number
            finish();
        }
    }

    /**
     * 跳转事件
     *
     */
    private void setJumpAction() {
        // Example: {"Type":"Info","InfoType":"1","RelateID":"42"} opens /post/PostInfoActivity
        // with ROUTER_INFO_ID "42"; any other number, such as "2", opens the video route with the
        // key "id" instead.
        if (type.equals("Info")) {
            if (Integer.parseInt(infoType) == 1) {
                ARouter.getInstance()
                        .build("/post/PostInfoActivity")
                        .withString("ROUTER_INFO_ID", relateID)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/post/VideoViewActivity")
                        .withString("id", relateID)
                        .navigation();
            }

        } else if (type.equals("Makeup")) {

            finish();

        } else if (type.equals("BrandStory")) {
            ARouter.getInstance()
                    .build("/zaldevia/ModuleBrandDetailActivity")
                    .withString("brandno", relateID)
                    .navigation();
        } else if (type.equals("LeadBoard")) {

        } else if (type.equals("Communication")) {
            ARouter.getInstance()
                    .build("/mine/NotificationHomeActivity")
                    .navigation();

        } else if (type.equals("ProductEvaluate")) {

        } else if (type.equals("MakeupEffect")) {

        }
        // Reached by every type, so LeadBoard, ProductEvaluate, MakeupEffect and any unknown type
        // close without opening anything.
        finish();
    }

    /**
     * Each flag value opens the notification home route; only values other than 1 and 2 also open
     * the home route after it.
     */
    private void isStart(String action, int flag) {
        if (flag == 1) {
            ARouter.getInstance()
                    .build("/mine/NotificationHomeActivity")
                    .navigation();

        } else if(flag == 2){
            ARouter.getInstance()
                    .build("/mine/NotificationHomeActivity")
                    .navigation();
        }else {
            ARouter.getInstance()
                    .build("/mine/NotificationHomeActivity")
                    .navigation();
            ARouter.getInstance()
                    .build("/zaldevia/NativeHomeNewNewActivity")
                    .navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The last process whose name matches the package decides the result, and it counts as
     * foreground only at FOREGROUND or VISIBLE importance; with no match the result stays true.
     */
    public boolean isBackgroundProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        boolean isBackground = true;
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                String processName = appProcess.processName;
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    isBackground = false;
                } else {
                    isBackground = true;
                }
            }
        }
        return isBackground;
    }

    /**
     * Compares full class names against the top activity of the most recent task only;
     * getRunningTasks(1).get(0) throws if the returned list is empty.
     */
    private boolean isActivityTop(Class cls, Context context) {
        ActivityManager manager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo cinfo = manager.getRunningTasks(1).get(0);
        String topActivityName = cinfo.topActivity.getClassName();
        if (topActivityName.equals(cls.getName())) {
            return (true);
        }
        return (false);
    }

    /**
     * 0 and any value without its own case fall back to "jpush".
     */
    private String getPushSDKName(byte which) {
        String whichSDK;
        switch (which) {
            case 2:
                whichSDK = "huawei";
                break;
            case 1:
                whichSDK = "xiaomi";
                break;
            case 3:
                whichSDK = "meizu";
                break;
            case 4:
                whichSDK = "oppo";
                break;
            case 5:
                whichSDK = "vivo";
                break;
            case 6:
                whichSDK = "asus";
                break;
            case 8:
                whichSDK = "fcm";
                break;
            case 0:
            default:
                whichSDK = "jpush";
                break;
        }
        return whichSDK;
    }

}
