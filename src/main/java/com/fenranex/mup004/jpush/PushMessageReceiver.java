/*
 * Receives JPush SDK callbacks and turns notification events into in-app navigation.
 * onNotifyMessageOpened parses the notification's extras JSON into the shared type, relateID,
 * infoType and relevanceType fields. It starts the home activity when the app is not running,
 * clears the notification, and then calls setJumpAction, which reads those fields to pick and
 * start a screen. onNotifyMessageArrived, when the process is in the foreground, uses
 * setPushJumpData to clear Communication notifications and post their id on EventBus. Custom
 * messages and registration ids are rebroadcast as "com.jiguang.demo.message" intents, while the
 * other callbacks only log or defer to the base class.
 */
package com.fenranex.mup004.jpush;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.mine.message.home.NotificationHomeActivity;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.myprofile.newmy.ModuleBrandDetailActivity;
import com.fenranex.post.info.activity.PostInfoActivity;
import com.fenranex.post.video.activity.VideoViewActivity;
import com.fenranex.welfare.home.WelfareHomeActivity;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    /**
     * Overwritten by each opened or arrived notification and read afterwards by setJumpAction, so
     * they hold only the latest parse; optString leaves them empty rather than null when a key is
     * missing.
     */
    private String type;
    String relateID = "";
    String infoType = "";
    /**
     * Read with optInt, so a missing or non-numeric relevanceType becomes 0 and selects the first
     * branch for types "100" and "101".
     */
    int relevanceType = 0;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // setPackage limits delivery of the custom message's text to receivers in this app's own
        // package.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.putExtra("msg", customMessage.message);
        msgIntent.setPackage(context.getPackageName());
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);

        // 1 is logged as foreground and 2 as background; any other value is handled as the app not
        // running.
        int chk=SystemUtil.isAppAlive(context,"com.fenranex.mup004");
        try {
            // A null or non-object notificationExtras throws here; the Throwable catch logs it and
            // nothing is opened.
            JSONObject jsonObject = new JSONObject(message.notificationExtras);
            String title = jsonObject.optString("Title");
            String content = jsonObject.optString("Content");

            type = jsonObject.optString("Type");
            relateID = jsonObject.optString("RelateID");
            infoType = jsonObject.optString("InfoType");
            relevanceType = jsonObject.optInt("relevanceType");

            if(chk == 1  ){
                //App在前台运行
                Log.d("PushMessageReceiver--","app在前台运行");
            }else if(chk==2){
                Log.d("PushMessageReceiver--","app在后台运行");
            }
            else{
                //app不存活
                Log.d("PushMessageReceiver--","app不存在，先启动NativeHomeActivity");
                Intent mainIntent = new Intent(context, NativeHomeNewNewActivity.class);
                // NEW_TASK is needed to start an activity from a receiver context, which is not an
                // activity; the routed screen is started after this one, so it lands on top.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent);
            }
            // Cleared before routing, so the notification is gone even when setJumpAction then
            // throws.
            JPushInterface.clearNotificationById(context, message.notificationId);
            // Any exception in routing, such as parseInt on a non-numeric id, is caught and logged
            // by the Throwable catch.
            setJumpAction(context);
        } catch (Throwable e) {
            Log.e(TAG, "[onNotifyMessageOpened] " + e);
        }

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Each button's extra is only logged; no value starts anything.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * For Type "Communication" this clears the notification and posts MessageEvent 4097 with
     * RelateID as an int, e.g. RelateID "17" posts (4097, 17). Other types are ignored. A
     * non-numeric RelateID ends in the logged catch after the notification is already cleared.
     */
    private void setPushJumpData(NotificationMessage message, Context context) {
        try {
            JSONObject jsonObject = new JSONObject(message.notificationExtras);
            type = jsonObject.optString("Type");
            relateID = jsonObject.optString("RelateID");
            if (type.equals("Communication")) {//消息页跳转
                //关闭通知栏推送消息
                JPushInterface.clearNotificationById(context, message.notificationId);
                //转发到消息页
                EventBus.getDefault().post(new
                        MessageEvent(4097,
                        Integer.parseInt(relateID)));
            }
        } catch (Throwable e) {
            Log.e(TAG, "[Throwable] " + e);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        boolean isBackground = isBackground(context);
        // isBackground returns false when the package's process is not listed, so that case is
        // also handled as foreground here.
        if(!isBackground){
            //前台运行
            if (PermissionUtils.getAppOps(context)) {
                setPushJumpData(message, context);
            } else if (3 != (int) new SharedPreferencesUtil(context).get("JPushFlagMessageInt", 0)) {
                setPushJumpData(message, context);
            }
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // Sends the new registration id under "rid" with the same action as onMessage.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.putExtra("rid", registrationId);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     *
     * 判断app是否处于后台
     */
    public  boolean isBackground(Context context) {

        // Only the first process named after the package is checked, and any importance other than
        // IMPORTANCE_FOREGROUND, VISIBLE included, counts as background. Unlike
        // isBackgroundProcess in OpenClickActivity, a missing process gives false.
        ActivityManager activityManager =
                (ActivityManager)
                        context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance !=
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.e("PushMessageReceiver", "处于后台" + appProcess.processName);
                    return true;
                } else {
                    Log.e("PushMessageReceiver", "处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Every start carries NEW_TASK because the context comes from a receiver; CLEAR_TOP clears the
     * activities above an existing instance of the target in its task rather than adding a second
     * instance.
     */
    private void setJumpAction(Context context) {
        Intent intent = null;
        if (type.equals("Info")) {

            // Example: Type "Info" with InfoType "1" opens PostInfoActivity with ROUTER_INFO_ID
            // set to RelateID, while "0" or "2" opens VideoViewActivity with "id". A missing
            // InfoType is empty, so parseInt throws and the caller's catch logs it.
            if (Integer.parseInt(infoType) == 1) {
                intent = new Intent(context, PostInfoActivity.class);
                Bundle goodsInfo = new Bundle();
                goodsInfo.putString("ROUTER_INFO_ID", relateID);
                intent.putExtras(goodsInfo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else {
                intent = new Intent(context, VideoViewActivity.class);
                Bundle goodsInfo = new Bundle();
                goodsInfo.putString("id", relateID);
                intent.putExtras(goodsInfo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }

        } else if (type.equals("Makeup")) {


        } else if (type.equals("BrandStory")) {
            intent = new Intent(context, ModuleBrandDetailActivity.class);
            Bundle goodsInfo = new Bundle();
            goodsInfo.putString("brandno", relateID);
            intent.putExtras(goodsInfo);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (type.equals("LeadBoard")) {

        } else if (type.equals("Communication")) {
            intent = new Intent(context, NotificationHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // RelateID is passed as an int here, so a non-numeric id throws before the activity
            // starts.
            intent.putExtra("relateId", Integer.parseInt(relateID));
            context.startActivity(intent);

        } else if (type.equals("ProductEvaluate")) {

        } else if (type.equals("MakeupEffect")) {

        }else if (type.equals("100")) {
            // Type "100" is routed by relevanceType. Values 0 and 1 go through ARouter with the id
            // parsed as an int, and 2 opens WelfareHomeActivity with an empty userHead. Any other
            // value opens nothing.
            if (relevanceType == 0) {
                ARouter.getInstance().build("/zaldevia/WelfarePointsExchangeActivity").withInt("campaignIdA", Integer.parseInt(relateID)).navigation();
            } else if (relevanceType == 1) {
                ARouter.getInstance().build("/zaldevia/WelfareNewBoxActivity").withInt("boxIdA", Integer.parseInt(relateID)).navigation();
            } else if (relevanceType == 2) {
                intent = new Intent(context, WelfareHomeActivity.class);
                intent.putExtra("userHead", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }else if (type.equals("101")){
            // relevanceType 0 or 1 opens the post screen and 2 the video screen, both with
            // RelateID kept as a string; "103", Makeup, LeadBoard, ProductEvaluate, MakeupEffect
            // and unknown types open nothing.
            if (relevanceType == 0||relevanceType == 1) {
                intent = new Intent(context, PostInfoActivity.class);
                Bundle goodsInfo = new Bundle();
                goodsInfo.putString("ROUTER_INFO_ID", relateID);
                intent.putExtras(goodsInfo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (relevanceType == 2) {
                intent = new Intent(context, VideoViewActivity.class);
                Bundle goodsInfo = new Bundle();
                goodsInfo.putString("id", relateID);
                intent.putExtras(goodsInfo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }else if (type.equals("103")){

        }
    }

}
