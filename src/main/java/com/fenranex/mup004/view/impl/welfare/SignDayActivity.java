/*
 * Daily sign-in screen. It loads the user's sign record through NewWelfareFragmentPImpl and shows
 * it in a 7-column grid of 30 day cells. Tapping today's cell asks the presenter to sign in. Every
 * reply arrives in getResponse, which refreshes the counters and the grid and may show a toast
 * with the points earned. A switch turns on a daily 8:30 reminder alarm; it is enabled only when
 * the system allows notifications, and its state is stored under NOTICE_STATE. onResume reloads
 * data if the stored UID has changed, for example after the login screen opened from onCreate.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.AlarmReceiver1;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.SignBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.NoticeDialog;
import com.fenranex.mup004.dialog.SignDayDialog;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONException;

public class SignDayActivity extends BaseActivity implements ResponseCallbackNew {
    @Bind(R.id.space_status_bar)
    Space space;

    @Bind(R.id.swtich)
    Switch mSwitch;


    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.sign_txt_btn)
    ImageView signTxtBtn;

    @Bind(R.id.sign_lianxu_txt)
    TextView siginLianTxt;

    @Bind(R.id.sign_plus_txt)
    TextView signPlusTxt;

    @Bind(R.id.sign_jifen_txt)
    TextView signJifenTxt;

    @Bind(R.id.gridView)
    RecyclerView gridView;

    SharedPreferencesUtil prefs;

    /**
     * Whether notifications are enabled for the app. It is refreshed in onCreate and onResume, so
     * the switch handler sees the current system setting.
     */
    private boolean flag = false;
    /**
     * Mirrors the stored NOTICE_STATE. It is read again in onResume and written together with the
     * preference in the switch handler.
     */
    private boolean signflag = false;
    SignDayAdapter signDayAdapter;
    String uid;
    private NewWelfareFragmentPre newWelfareFragmentPre;

    /**
     * Index of the day cell last tapped, or -1 if none. getResponse uses it to choose how many
     * points to announce.
     */
    int position=-1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs=new SharedPreferencesUtil(this);

        // "-1" is the stored marker for no logged-in user.
        uid=prefs.get("UID", "-1").toString();

        signflag= (boolean) prefs.get("NOTICE_STATE",false);

        // The login screen opens on top, but setup continues below. The first request therefore
        // goes out with uid "-1", and onResume reloads once a real UID is stored.
        if (uid.equals("-1")) {
            MyApplication.getInstance().setWebLogin(true);
            Intent intent = new Intent(this, ModuleLoginActivity1.class);
            intent.putExtra("Product2Login", true);
            startActivity(intent);
        }

        setContentView(R.layout.activity_sign_day);

        // Must follow setContentView, because binding looks up views in the layout just set.
        ButterKnife.bind(this);

        checkNotifySetting();

        initUI();
        addListeners();

        loadDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();

        signflag= (boolean) prefs.get("NOTICE_STATE",false);

        // A changed UID means a login or account switch happened while this screen was hidden. The
        // record is fetched again for the new user.
        String newUid = prefs.get("UID", "-1").toString();
        if (!newUid.equals(uid)) {
            uid = newUid;
            loadDatas();
        }

        checkNotifySetting();
    }

    /**
     * 检查通知权限状态
     */
    private void checkNotifySetting() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        flag = notificationManagerCompat.areNotificationsEnabled();
    }


    @Override
    public void initUI() {
        // Sizes the spacer to the status bar height, so the content starts below the status bar.
        space.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight));


        // 7 columns give a week per row, so the adapter's 30 cells fill four full rows and two
        // cells of a fifth.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        gridView.setLayoutManager(gridLayoutManager);

        signDayAdapter = new SignDayAdapter(this);
        gridView.setAdapter(signDayAdapter);

        gridView.setNestedScrollingEnabled(false);

        mSwitch.setChecked(signflag);

    }

    @Override
    public void addListeners() {
        // The presenter is created in loadDatas, which runs after this method, but clicks can only
        // arrive once data has loaded, so it is set by then.
        signDayAdapter.setOnItemClick(new SignDayAdapter.ItemOnClick() {
            @Override
            public void onItemClick(View view, int positionx) {
                newWelfareFragmentPre.getAppSign(uid);
                position=positionx;
            }
        });
    }

    @Override
    public void loadDatas() {
        // A new presenter is created on every load, including the reload from onResume.
        newWelfareFragmentPre=new NewWelfareFragmentPImpl(this,this);
        newWelfareFragmentPre.getAppSigns(uid);

    }


    @OnClick({R.id.back, R.id.swtich,R.id.sign_txt_btn})
    public void oNClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.sign_txt_btn:
                SignDayDialog signDayDialog = new SignDayDialog(this);
                signDayDialog.setCanceledOnTouchOutside(false);
                signDayDialog.show();
                break;
            case R.id.swtich:
                Log.e("TAG", "oNClick: "+signflag+"--"+flag);
                // Turning off still calls setRep, which registers the same daily alarm again with
                // isStart false in its extras. Because the request code and receiver match, it
                // replaces the earlier alarm rather than adding a second one.
                if (signflag) {
                    //关闭定时器
                    mSwitch.setChecked(false);
                signflag=false;

                prefs.put("NOTICE_STATE",false);

                String s = "8:30";
                String[] split = s.split(":");
                int hour = Integer.parseInt(split[0]);
                int minute = Integer.parseInt(split[1]);

                setRep(hour, minute, "签到提醒", "该签到了！", 11, "Sign", false);

                } else {
                    // The reminder can be turned on only when notifications are enabled; otherwise
                    // the switch is forced back off and a dialog is shown.
                    if (flag) {
                        //开启定时器
                        mSwitch.setChecked(true);
                        signflag=true;
                        prefs.put("NOTICE_STATE",true);
                        String s = "8:30";
                        String[] split = s.split(":");
                        int hour = Integer.parseInt(split[0]);
                        int minute = Integer.parseInt(split[1]);

                         setRep(hour, minute, "签到提醒", "该签到了！", 11, "Sign", true);

                        //设置闹钟
                    } else {//提示开启提醒权限
                        // The switch toggles itself before this handler runs, so it is reset to
                        // match the unchanged state.
                        mSwitch.setChecked(false);
                        NoticeDialog noticeDialog = new NoticeDialog(this);
                        noticeDialog.setCanceledOnTouchOutside(false);
                        noticeDialog.show();
                    }
                }

                break;
        }
    }



    /**
     * Schedules a daily repeating broadcast to AlarmReceiver1 at hour:minute, carrying the
     * notification text, ID, type and isStart in its extras. The first time is found on the wall
     * clock and then moved onto the elapsed-realtime clock, because the alarm uses
     * ELAPSED_REALTIME_WAKEUP.
     */
    public void setRep(int hour, int minute, String title, String content, int notifID, String Type, boolean isStart) {
        Intent intent = new Intent(this, AlarmReceiver1.class);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);//允许广播送达已停止的应用
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("notifID", notifID);
        intent.putExtra("Type", Type);
        intent.putExtra("isStart", isStart);


        // Both on and off calls use request code 0 and the same receiver, so AlarmManager replaces
        // the earlier alarm instead of adding another; FLAG_UPDATE_CURRENT replaces its extras.
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = null;

        //定义闹钟
        am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        //获得当前系统的时间
        long time_elapsed = SystemClock.elapsedRealtime();
        long systemTime = System.currentTimeMillis();
        //时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // Once the zone is set, the hour and minute set below are read as GMT+8 time, so 8:30
        // means 8:30 in that zone whatever the device's zone is.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        //分
        calendar.set(Calendar.MINUTE, minute);
        //时
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        //秒
        calendar.set(Calendar.SECOND, 0);
        //毫秒
        calendar.set(Calendar.MILLISECOND, 0);
        long selectTime = calendar.getTimeInMillis();
        // 如果当前时间大于设置的时间，那么就从第二天的设定时间开始
        if (systemTime > selectTime) {
            Log.i("TAG", "time ==== " + "设置的时间小于当前时间");
            // If today's 8:30 has already passed, the first alarm moves to tomorrow. For example,
            // calling at 9:00 gives a delay of 23.5 hours rather than a negative one.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            selectTime = calendar.getTimeInMillis();
        }
        //计算现在时间到设定时间的时间差
        long time = selectTime - systemTime;
        // The delay is added to elapsedRealtime, so it measures from the same instant on the clock
        // the alarm uses. Each later alarm comes one INTERVAL_DAY after the one before.
        long firstTime = time_elapsed + time;
        // 进行闹铃注册
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, AlarmManager.INTERVAL_DAY, sender);

        Log.i("TAG", "time ==== " + time + ", selectTime ===== " + selectTime + ", systemTime ==== " + systemTime + ", firstTime === " + firstTime);
        Log.i("TAG", "time ==== " + "设置重复闹铃成功!");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound views; getResponse checks for this before using them.
        ButterKnife.unbind(this);
    }


    @Override
    public void getResponse(String json, String method) throws JSONException {
        switch (method){
            case "AppSigns":
                SignBean signBean= GsonUtil.GsonToBean(json,SignBean.class);
                if (signBean.isIsSuccess()){

                    // After onDestroy has unbound the views, siginLianTxt is null, so a late
                    // response is dropped here instead of writing to destroyed views.
                    if (siginLianTxt==null){return;}

                    siginLianTxt.setText("连续签到"+signBean.getData().getData().getSignCount()+"天，积分");


                    signJifenTxt.setText(""+signBean.getData().getData().getTotalPoint());

                    signDayAdapter.setNewData(signBean);

                    // The toast amount follows the tapped cell. For example, index 6 gives 10, 13
                    // gives 15, 20 gives 20, 29 gives 30, and any other tapped index gives 5. When
                    // nothing has been tapped (-1), the amount is 0 and no toast is shown.
                    // position is never reset, so every later "AppSigns" reply repeats the last
                    // tapped amount.
                    String points= "5";

                    if (position==6){
                        points="10";
                    }else if (position==13){
                        points="15";
                    }else if (position==20){
                        points="20";
                    }else if (position==29){
                        points="30";
                    }else if (position==-1){
                        points="0";
                    }

                    if (!points.equals("0")){
                        CusToastUtil.success(this,com.fenranex.mup004.R.drawable.success,"签到成功 +"+points+"积分");
                    }

                }else {
                    ToastUtil.makeText(this,signBean.getErrmsg());
                }
                break;
        }
    }
}
