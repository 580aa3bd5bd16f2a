/*
 * Runs the system settings screen: onCreate calls initUI to find the views, addListeners to route
 * clicks to this activity, then loadDatas to fill in the notification toggle, the cache size and
 * the version, in that order. Most taps go through one onClick switch, which opens the system
 * notification settings, opens phone binding, deletes the material cache folder, or saves and
 * exports user data before signing out. The stored values the screen uses (DevEvi, phone, UID,
 * AppVersion) live in the preferences helper held in sp, which signOut wipes and then reseeds.
 * onResume re-reads the notification state so the toggle follows changes made in system settings.
 */
package com.fenranex.mup004.view.impl.myprofile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.legacy.widget.Space;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mine.setup.util.CacheUtil;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.customview.ToggleButton.ToggleButton;
import com.fenranex.mup004.dialog.IosSheetDialog;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.beauty.BeautyFraPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.collect.CreateJson;
import com.fenranex.mup004.util.collect.MySqlite;
import com.fenranex.mup004.view.impl.home.Factory;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.DecimalFormat;

public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Page name passed to MobclickAgent; onResume starts it and onPause ends it, so the two calls
     * must stay paired.
     */
    private final String mPageName ="系统设置页面";
    private BeautyFraPImpl mBeautyFraPre;


    private Space space;
    //后退按钮
    private ImageView btn_back;
    //标题
    private TextView title;

    private RelativeLayout layout_sign_out,layout_statusbar,layout_clean,layout_bind,rl_network;
    //系统通知区域
    private TextView area_notification,text_memory;
    //按钮
    private ToggleButton toggleButton;

    private TextView text_version,tvNetworkEnvironment;

    private SharedPreferencesUtil sp;

    private TextView tvPhone;
    private RelativeLayout rlSystem;
    /**
     * Window in milliseconds used by continuousClick: the oldest of the last COUNTS taps must fall
     * inside it.
     */
    static final long DURATION = 2000L;
    static final int COUNTS = 4;//点击次数

    /**
     * Sliding window of the last COUNTS tap times; each tap shifts the array left and writes the
     * newest time at the end.
     */
    long[] mHits = new long[COUNTS];

    /**
     * Clears the application's chosen-makeup flag before finishing, then plays the exit animation
     * over the closing activity.
     */
    private void finishActivity() {
        MyApplication.getInstance().setChosen_MakeUp(false);
        this.finish();
        ActivityAnimation.activityExitAnim(SystemSettingActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Density is set before super.onCreate and setContentView so the layout is inflated with
        // it already in place.
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);

        ImmersionBar.with(SystemSettingActivity.this).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        setContentView(R.layout.activity_systemsetting);

        initUI();
        addListeners();
        loadDatas();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 初始化组件 findviewbyid
     */
    @Override
    public void initUI() {
        space = findViewById(R.id.space);
        // The spacer takes BaseActivity's status bar height so the title row starts below the
        // status bar.
        LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BaseActivity.statusBarHeight);
        space.setLayoutParams(paramss);
        // 预加载器
        mBeautyFraPre = new BeautyFraPImpl(SystemSettingActivity.this);

        sp = new SharedPreferencesUtil(this);

        btn_back = findViewById(R.id.btn_back);

        title = findViewById(R.id.title);
        title.setText("系统设置");

        tvPhone = findViewById(R.id.tv_phone);

        toggleButton = findViewById(R.id.toggleButton);//开关
        area_notification = findViewById(R.id.area_notification);
        layout_bind = findViewById(R.id.layout_bind);
        layout_statusbar = findViewById(R.id.layout_statusbar);

        layout_clean = findViewById(R.id.layout_clean);
        text_memory = findViewById(R.id.text_memory);//内存大小

        text_version = findViewById(R.id.text_version);
        layout_sign_out = findViewById(R.id.layout_sign_out);

        rl_network = findViewById(R.id.rl_network);
        tvNetworkEnvironment = findViewById(R.id.tvNetworkEnvironment);

        //若为正式版，则隐藏此按钮
        int evi = (int) sp.get("DevEvi", 2);
        // DevEvi defaults to 2 when unset; only 1 shows the network row with "ppe", while 0, 2 or
        // any other value hide it. showDialog writes 2 or 1, and the row is checked only here, so
        // a change shows the next time the screen is created.
        if (evi == 0) {
            rl_network.setVisibility(View.GONE);
        } else if (evi == 1) {
            rl_network.setVisibility(View.VISIBLE);
            tvNetworkEnvironment.setText("ppe");
        } else {
            rl_network.setVisibility(View.GONE);
        }


        String phone = (String) sp.get("phone", "");
        if (!StringUntil.isEmpty(phone)) {
            // Keeps the first three and the last four of eleven characters, e.g. "12345678901"
            // becomes "123****8901"; the phone string is expected to hold at least 11 characters.
            phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);

            tvPhone.setText(phone);
        }

        rlSystem = findViewById(R.id.rl_version);

        rlSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the version row only writes a log line.
                LogUtil.b_Log().e("连续点击时间");
            }
        });

    }

    //连续点击判断，在限定时间内点满次数后弹出环境切换框
    private void continuousClick(int count, long duration) {
        //数组复制拷贝
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //从开机至今的毫秒数（手机睡眠时间不包括在内）
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Example: taps at 0, 500, 900 and 1400 ms leave mHits[0] at 0, which is at least 1400 -
        // 2000, so the environment dialog opens; a fourth tap at 2500 ms would not qualify.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            //在一定时间内产生了连续的点击
            showDialog();
            LogUtil.b_Log().e("成功了");
        }
    }

    /**
     * 初始化数据 findviewbyid
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void loadDatas() {
        // The toggle must be set after initUI, because setToggleButton uses toggleButton and
        // mBeautyFraPre, which initUI creates.
        setToggleButton();

        String memorySize = getMemory();
        text_memory.setText(memorySize + "MB");

        // Falls back to the built-in version string when no AppVersion has been stored.
        String version = sp.get("AppVersion", "4.7.22").toString();
        text_version.setText(version);
    }

    /**
     * 给组件添加监听器
     */
    @Override
    public void addListeners() {
        btn_back.setOnClickListener(this);
        layout_sign_out.setOnClickListener(this);
        layout_statusbar.setOnClickListener(this);
        area_notification.setOnClickListener(this);
        layout_bind.setOnClickListener(this);
        layout_clean.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back://返回的监听
                finishActivity();
                break;

            case R.id.layout_sign_out://退出登录

                // Sign-out order matters: UID is read and the user's data saved and exported to
                // JSON first, because signOut clears sp afterwards.
                MySqlite mySqlite = new MySqlite(getApplicationContext());
                String UID = sp.get("UID", "0").toString();

                /**
                 * //退出登录 之前保存数据操作
                 */
                CreateJson.saveJs(UID,this,mySqlite);
                /**
                 * 退出登录 之前生成json
                 */
                CreateJson.createJs(new com.branetro.common.util.SharedPreferencesUtil(this), UID,this);

                signOut();
                break;

            // The whole row and the notification label both open the same system notification
            // screen.
            case R.id.layout_statusbar://点击整个
                setNotification();
                break;
            case R.id.area_notification://跳转到系统通知
                setNotification();
                break;



            case R.id.layout_bind://绑定手机号
                Intent bindActivity = new Intent(this, BindPhoneActivity.class);
                startActivity(bindActivity);
                break;

            case R.id.layout_clean://清理缓存
                // This is the same material folder that getMemory measures, so the size shown
                // drops after a clean.
                String recommendPath = getExternalFilesDir(null).getAbsolutePath() + "/material/";

                cleanMemory(recommendPath);

                // The success toast shows whatever the outcome, since cleanMemory catches and only
                // prints its exceptions.
                CusToastUtil.success(this, R.drawable.success, "清理成功");

                break;
        }
    }


    /**
     * 清理缓存
     *
     * @param filePath
     */
    private void cleanMemory(String filePath) {

        // Deletes depth first: a directory's children are removed by recursive calls, then the
        // directory itself is deleted only if it is empty, so the material folder itself goes too
        // once cleared.
        if (TextUtils.isEmpty(filePath))
            return;

        try {
            File file = new File(filePath);

            if (file.isDirectory()) {//如果是目录，遍历删除
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    cleanMemory(files[i].getAbsolutePath());
                }
            }


            if (!file.isDirectory()) {
                file.delete();
            } else {
                if (file.listFiles().length == 0) {
                    file.delete();
                }
            }

            // Runs at every level of the recursion; the last refresh comes from the top call,
            // after everything below it is gone.
            String memorySize = getMemory();
            text_memory.setText(memorySize + "MB");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //重新启动app
    private void reStartApp() {
        // Relaunches the app's launch activity after a 1000 ms delay, with CLEAR_TOP so activities
        // above it in the task are removed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 以下代码用于重新打开应用
                Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);
            }
        }, 1000);
    }

    //获取缓存
    private String getMemory() {
        long system_size = 0;

        // A missing or empty folder leaves the total at 0, which formats as "0.00".
        String path = getExternalFilesDir(null).getAbsolutePath() + "/material/";

        File dir = new File(path);

        // Sums the children of material. A subdirectory adds the total size of its contents.
        try {
            File[] dirFiles = dir.listFiles();

            // 遍历文件
            if (dirFiles != null && dirFiles.length > 0) {
                for (int i = 0; i < dirFiles.length; i++) {
                    // CacheUtil.getFolderSize is called once per direct child of material, and the
                    // results are summed as bytes.
                    system_size = system_size + CacheUtil.getFolderSize(dirFiles[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtil.b_Log().d("111111system_size::" + system_size);

        // The first division is on longs and truncates, the second is in floating point: 5,242,880
        // bytes gives 5120 and then 5.00, while 1,500 bytes gives 1 and then 0.00.
        double system_size_mb = system_size / 1024L / 1024.0F;
        DecimalFormat df = new DecimalFormat("######0.00");
        LogUtil.b_Log().d("111111system_mb::" + df.format(system_size_mb));

        return df.format(system_size_mb);
    }

    //设置消息通知
    private void setNotification() {
        //判断用户的安卓版本 5.0 一下小于 5.0 一下和等于 5.0 一上大于 5.0 一上
        int currentapiVersion = Build.VERSION.SDK_INT;

        // API 26 and up use the platform action with EXTRA_APP_PACKAGE; API 21 to 25 send the same
        // action string with app_package and app_uid extras; older versions open the general
        // settings screen.
        if (currentapiVersion >= 26) {
            Intent mintent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            mintent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(mintent);

        } else if (currentapiVersion >= 21) {
            Intent mintent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            mintent.putExtra("app_package", getPackageName());
            mintent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(mintent);
        } else {
            Intent mintent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(mintent);
        }

    }


    /**
     * 退出到注册
     */
    public void signOut() {

        // Defaults to "-1" when no UID is stored.
        String userid = (String) sp.get("UID", "-1");

        //将uid设置为-1
        sp.clear();

        // Read before clear(), so the value is the signed-in user's id.
        sp.put("LastUID", userid);
        // After the wipe, only these few keys are written back, marking the session as logged out.
        sp.put("UID", "-1");

        //修改登录状态为false
        sp.put("IsLogIn", false);

        //默认视频翻译打开
        sp.put("TRANSLAT", true);

        //初次登录显示跳过按钮
        sp.put("first", false);


        ToastUtil.makeText(SystemSettingActivity.this, "已登出");
        //关掉侧边栏的activity 并修改 false的变量
        Factory.nativeHomeActivity.closeSlide();
        //修改注册侧滑标识
        MyApplication.getInstance().setBack(true);
        // Opens the login screen; this activity is not finished here.
        startActivity(new Intent(SystemSettingActivity.this, ModuleLoginActivity1.class));

    }


    //设置按钮
    private void setToggleButton() {
        // Reads the system-level notification permission rather than any stored flag, so the
        // toggle always matches the system setting.
        boolean enabled = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();

        LogUtil.b_Log().d("111111notification::" + enabled);

        if (enabled) {
            if (mBeautyFraPre != null) {
                // Only the enabled state is reported through the presenter; a disabled state sends
                // nothing.
                mBeautyFraPre.userOperation("10", "IsNotify", true);
            }
            toggleButton.setToggleOn();

        } else {
            toggleButton.setToggleOff();
        }

    }

    private void showDialog() {

        final String numberOne = "v3线上";//v3线上
        final String numberTwo = "ppe测试";//ppe测试


        // Each sheet item only writes DevEvi (2 or 1); initUI reads it when the screen is next
        // created.
        new IosSheetDialog(this).builder()
                .setCancelable(true)
                .setCancelOutside(false)
                .setCancelTvMsg("取消")
                .setCancelTvColor(Color.parseColor("#FF0076FF"))//取消字体颜色
                .setCancelTvSize(11)//取消字体大小
                .setLineColor(Color.parseColor("#E1E1E1"))//分割线颜色
                .setLineHeight(1)//设置线高度
                .setItemHeight(33)//item 高度
                .setCancelHeight(38)//取消高度按钮

                .addSheetItem(numberOne, Color.parseColor("#FF0076FF"), 11, new IosSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        sp.put("DevEvi", 2);
                    }
                })
                .addSheetItem(numberTwo, Color.parseColor("#FFFE3824"), 11, new IosSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        sp.put("DevEvi", 1);
                    }
                })
                .show();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The enter animation plays once per raised flag, and the flag is cleared so returning
        // from another screen does not replay it.
        if (MyApplication.getInstance().isShowAnim()) {
            ActivityAnimation.activityEnterAnim(this);
            MyApplication.getInstance().setShowAnim(false);
        }

        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);

        if (toggleButton != null) {
            // Re-reading here picks up a change made in the notification settings opened by
            // setNotification.
            setToggleButton();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
