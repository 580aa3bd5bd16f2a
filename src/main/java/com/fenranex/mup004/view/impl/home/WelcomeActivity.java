/*
 * Splash screen that asks for privacy consent on first launch, plays a frame animation and then
 * routes the user onward. On first launch it shows a consent dialog, and accepting it runs device
 * and app initialisation and leads to the guide screen. On later launches the animation leads to
 * push registration and then to the login screen or the home screen. A preference flag stored
 * under "WelcomeGuide" decides which path runs.
 */
package com.fenranex.mup004.view.impl.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.io.InputStream;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.dialog.TranslationDialog;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.wxapi.StatusBarUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class WelcomeActivity extends Activity {

    private ImageView imageBg;
    private FAImageView imageView;

    SpUtils spUtils = SpUtils.getInstance();
    private SharedPreferencesUtil sp;

    TranslationDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this call comes before
        // super.onCreate and the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.hasNotchInScreen(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        imageBg = (ImageView) findViewById(R.id.image_bg);
        imageView = (FAImageView) findViewById(R.id.image_fa);

        sp = new SharedPreferencesUtil(this);

        // The first-launch decision is made here, and the animation starts from within
        // initPrivacy.
        initPrivacy();

        checkShowGuide();

    }

    private void startAnimation(int type) {
        // Sixty frames at 35 ms each give about 2.1 seconds of animation, played once.
        imageView.setInterval(35);
        imageView.setLoop(false);
        for (int i = 1; i <= 60; i++) {
            String name = i + "";
            // Loads assets "1.png" through "60.png" in order; a frame that fails to load comes
            // back as null.
            Bitmap bitmap = getImgFromAssets(name + ".png");
            imageView.addImageFrame(bitmap);
        }
        imageView.startAnimation();

        imageView.setOnFinishAnimationListener(new FAImageView.OnFinishAnimationListener() {
            @Override
            public void onFinishAnimation(boolean self) {
                imageView.setVisibility(View.GONE);
                imageBg.setVisibility(View.VISIBLE);

                // Type 1 is the first-launch path after consent and goes to the guide; any other
                // type registers push and routes by login state.
                if (type == 1) {
                    startGuide();
                }else {
                    getJPushRegister();
                    isStart();
                }
            }
        });
    }

    private void initPrivacy() {
        boolean isFiretIn = spUtils.getSpFineNameDataBoolean("com.fenranex.mup004_sp_post", "WelcomeGuide");
        // The flag is written only when the user accepts the dialog, so the dialog shows again on
        // each launch until they accept.
        if (!isFiretIn) {
            dialog = new TranslationDialog(this);
            dialog.show();

            dialog.setYesOnclickListener(() -> {
                // OAID collection starts only after consent, and its result is saved under
                // "com.fenranex.mup004_oaid" when it arrives.
                DeviceIdentifier.register(getApplication());
                DeviceIdentifier.getOAID(this);
                DeviceID.getOAID(this, new IGetter() {
                    @Override
                    public void onOAIDGetComplete(String oaid) {
                        SpUtils.getInstance().setStringValue("com.fenranex.mup004_oaid", oaid);
                    }

                    @Override
                    public void onOAIDGetError(Exception error) {
                        // 获取OAID失败
                    }
                });
                new Thread(() -> {
                    // Application initialisation runs on a background thread so the consent click
                    // does not block the UI thread.
                    MyApplication.getInstance().init();
                }).start();
                SpUtils.getInstance().setBooleanValue("Privacy", true);
                // Setting this flag sends later launches straight to startAnimation(2).
                SpUtils.getInstance().putSpFileNameData("com.fenranex.mup004_sp_post", "WelcomeGuide", true);
                getJPushRegister();
                setAutoInitEnabled(true);
                startAnimation(1);
            });
            // A tap outside the dialog cannot dismiss it without a choice.
            dialog.setCanceledOnTouchOutside(false);
        }else {
            startAnimation(2);
        }
    }

    private void setAutoInitEnabled(boolean isAutoInitEnabled) {

    }

    /**
     * 关闭仍在显示的Dialog
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing, so its window does not stay attached after the
        // activity is destroyed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void getJPushRegister() {
        // Grants collection consent to the push SDK before token registration.
        JCollectionAuth.setAuth(getApplicationContext(), true);

        JPushUPSManager.registerToken(getApplicationContext(), "YOUR_JPUSH_APP_KEY", null, null, new UPSRegisterCallBack() {
            @Override
            public void onResult(TokenResult result) {
                // The token is stored in preferences only on return code 0, but it is handed to
                // MyApplication whatever the result.
                if (result.getReturnCode() == 0){
                    sp.put("RegistrationID",result.getToken());
                }
                MyApplication.getInstance().setRegistrationID(result.getToken());
            }
        });
    }

    private void checkShowGuide() {
        // When the stored AppVersion differs from the installed version name, the intro flags are
        // reset to true; AppVersion itself is not updated here.
        if (!SystemUtil.getVersionName(this).equals(sp.get("AppVersion", "4.12.8"))) {
            sp.put("FirstInfo", true);
            sp.put("ShowPrompt", true);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the splash cannot be left during the animation or routing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据登录状态进入登录页或首页
     */
    public void isStart() {

        // Routes to the login screen when IsLogIn is false, and to the home screen otherwise.
        if (!spUtils.getBooleanValue("IsLogIn")) {
            Intent intent = new Intent(this, ModuleLoginActivity1.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            Intent intent = new Intent(this, NativeHomeNewNewActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();

    }

    public void startGuide() {
        Intent intent = new Intent(this, GuideActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * 加载Assets中的图片
     */
    private Bitmap getImgFromAssets(String fileName) {
        Bitmap bitmap = null;
        // try-with-resources closes the asset stream; any failure is printed and null is returned.
        try (InputStream is = getAssets().open(fileName)) {
            bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
