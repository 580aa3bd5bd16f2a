/*
 * Handles JPush broadcasts and, when a notification is tapped, opens the screen its extra JSON
 * names. The action string picks the branch: a received notification only logs its extra, and an
 * opened notification parses the extra as JSON, switches on its Type field and starts one activity
 * with IDs taken from RelateID and sometimes InfoType. Parse and field errors for an opened
 * notification are caught in one place, so a malformed payload opens nothing.
 */
package com.fenranex.mup004.thirdparty.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenranex.mup004.adapter.home.JiFenActivity;
import com.fenranex.mup004.adapter.home.VerbActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.beauty.AdWebActivity;
import com.fenranex.mup004.view.impl.home.mirror.ModuleBeatyGirlActivity;
import com.fenranex.mup004.view.impl.home.notice.DiscussListActivity;
import com.fenranex.mine.message.home.NotificationHomeActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankWebviewActiviy;
import com.fenranex.mup004.view.impl.welfare.SignDayActivity;
import com.fenranex.mup004.view.impl.welfare.Welfare_DetailActivity;

import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    private int mNotifactionId;
    /**
     * Both fields are overwritten on each opened notification, so they hold only the most recent
     * one.
     */
    private String mExtraJson;
    private String mPackageName;
    @Override
    public void onReceive(Context context, Intent intent) {


        Bundle bundle = intent.getExtras();
        // Actions are compared with the constant on the left, so a null action simply matches no
        // branch instead of throwing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            bundle.getString("cn.jpush.android.REGISTRATION_ID");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // A received but not yet tapped notification only records its id and logs the raw
            // extra; navigation waits for the opened action.
            mNotifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            String content = bundle.getString("cn.jpush.android.EXTRA");
            NewLogUtils.getNewLogUtils().e("SamJpush", "" + content);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            mExtraJson = bundle.getString("cn.jpush.android.EXTRA");
            mPackageName = SystemUtil.getPackageName(context);

            try {
                // Throws JSONException if the extra is not JSON, and each getString below throws
                // if its key is missing; all of these land in the catch at the end, so nothing is
                // opened.
                JSONObject jsonObject = new JSONObject(mExtraJson);
                LogUtil.b_Log().d("111111push::"+jsonObject);
                // Set before the switch, so it happens for every parsed payload, including a Type
                // that matches no case.
                MyApplication.getInstance().setShowAnim(true);

                // An unknown Type matches no case and nothing is started.
                switch (jsonObject.getString("Type")) {
                    case "Activity":
                        // FLAG_ACTIVITY_NEW_TASK is needed because a BroadcastReceiver's context
                        // is not an Activity; the same flag is set on every intent below. RelateID
                        // goes through as a string here, unlike the integer IDs of the Cam and
                        // Makeup cases.
                        Intent openIntent = new Intent(context, Welfare_DetailActivity.class);
                        openIntent.putExtra("WelfareID", jsonObject.getString("RelateID"));
                        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(openIntent);

                        break;
                    case "Cam":
                        // Example: Type "Cam", InfoType "1", RelateID "42" opens VerbActivity with
                        // int extra ID 42; any other InfoType opens JiFenActivity with the same
                        // extra. A non-numeric RelateID makes parseInt throw
                        // NumberFormatException, which the outer catch swallows.
                        if(jsonObject.getString("InfoType").equals("1")){
                            Intent camIntent = new Intent(context, VerbActivity.class);
                            camIntent.putExtra("ID", Integer.parseInt(jsonObject.getString("RelateID")));
                            camIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(camIntent);
                        }else{
                            Intent camIntent = new Intent(context, JiFenActivity.class);
                            camIntent.putExtra("ID",  Integer.parseInt(jsonObject.getString("RelateID")));
                            camIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(camIntent);
                        }

                        break;
                    case "Makeup":
                        Intent makeupIntent = new Intent(context, ModuleBeatyGirlActivity.class);
                        makeupIntent.putExtra("ID", Integer.parseInt(jsonObject.getString("RelateID")));
                        // Pushes always pass an empty name.
                        makeupIntent.putExtra("name", "");
                        makeupIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(makeupIntent);
                        break;

                    case "Info":
                        // InfoType "2" opens the video screen with RelateID as a string ID; any
                        // other value opens the article web page.
                        if (jsonObject.getString("InfoType").equals("2")) {
                            Intent infoIntent = new Intent(context, VideoActivity.class);
                            infoIntent.putExtra("ID", ""+jsonObject.getString("RelateID"));
                            infoIntent.putExtra("CreatorID", "");
                            infoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(infoIntent);
                        } else {

                             // Example: RelateID 42 gives /web/article.html?infoid=42&info_type=
                             // with info_type left empty; type 1 goes with it to the webview
                             // screen.
                             String param = "/web/article.html?infoid="+jsonObject.getString("RelateID")+"&info_type="+"";

                            Intent infoIntent = new Intent(context, ProductStoreRankProductDetailWebviewActiviy.class);
                            infoIntent.putExtra("param", param);
                            infoIntent.putExtra("type", 1);
                            infoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(infoIntent);

                        }
                        break;
                    //冠亚榜
                    case "LeadBoard":
                        // Same relative-path scheme as the article case, for the rank list page:
                        // RelateID 7 gives /web/ranklist.html?infoid=7&info_type=.
                        String param = "/web/ranklist.html?infoid="+jsonObject.getString("RelateID")+"&info_type="+"";

                        Intent leaderboardIntent = new Intent(context, ProductStoreRankWebviewActiviy.class);
                        leaderboardIntent.putExtra("param",param);
                        leaderboardIntent.putExtra("type",1);
                        leaderboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(leaderboardIntent);
                        break;
                    //小密圈
                    case "Communication":
                        // openIntent is the variable declared in the "Activity" case. The switch body
                        // is one scope, so it is visible here, and every branch assigns it before
                        // use. RelateID 1 or 2 opens likes and collections, 3 opens comments, 6
                        // opens fans (likes and fans through the notification home, which opens the
                        // list its relateId names), and 7 or any other number opens the
                        // notification home.
                        switch (Integer.parseInt(jsonObject.getString("RelateID"))){
                            //点赞和收藏
                            case 1:
                                    case 2:
                                openIntent = new Intent(context, NotificationHomeActivity.class);
                                openIntent.putExtra("relateId", 1);
                                // Opening the list from a push zeroes the matching
                                // application-wide counter; comments and fans do the same with
                                // their own counters, while case 7 and the default leave all
                                // counters as they are.
                                MyApplication.getInstance().countLike = 0;
                                break;

                            //评论
                            case 3:
                                openIntent = new Intent(context, DiscussListActivity.class);
                                MyApplication.getInstance().countDis = 0;
                                break;

                            //粉丝
                            case 6:
                                openIntent = new Intent(context, NotificationHomeActivity.class);
                                openIntent.putExtra("relateId", 6);
                                MyApplication.getInstance().countFans = 0;
                                break;
                            //@粉丝
                            case 7:
                                openIntent = new Intent(context, NotificationHomeActivity.class);
                                break;
                                default:
                                    openIntent = new Intent(context, NotificationHomeActivity.class);
                                    break;
                        }

                        // Added after the inner switch, so every Communication target receives
                        // count 1 and flag jpush whatever RelateID was.
                        openIntent.putExtra("count",1);
                        openIntent.putExtra("flag", "jpush");
                        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(openIntent);

                        break;
                    case "Sign":
                        // Sign and Other reuse openIntent from the Activity case.
                        openIntent = new Intent(context, SignDayActivity.class);
                        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(openIntent);
                        break;

                    case "Other":
                        openIntent = new Intent(context, AdWebActivity.class);
                        openIntent.putExtra("AdType", "update");
                        // For Other, RelateID carries the page address itself rather than a
                        // numeric ID.
                        openIntent.putExtra("AdUrl",jsonObject.getString("RelateID"));
                        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(openIntent);
                        break;

                }


            } catch (Exception e) {
                // Catches every exception in the opened branch, including JSON, number-format and
                // activity-start failures, and only prints the stack trace.
                e.printStackTrace();
            }


        }
    }
}
