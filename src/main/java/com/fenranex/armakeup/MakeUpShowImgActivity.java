/*
 * Shows the cached made-up picture in a rounded, screenshot-protected window with a save button
 * and six share buttons, each of which reports the choice by broadcasting ACTION_CLICK_EVENT. If
 * the screen was opened with the "isVip" extra set to 1, saving and sharing work only when the
 * server says the user is a VIP; otherwise a type 0 broadcast asks for the VIP prompt. Sharing
 * raises an overlay playing a looping 50-frame animation, which onResume or a "dismissAnimation"
 * event hides again. EventBus also delivers "finishAr" to close the screen and "refreshVip" to
 * fetch the VIP state again, and onDestroy deletes the cache file.
 */
package com.fenranex.armakeup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fenranex.armakeup.bean.BaseBean;
import com.fenranex.armakeup.bean.DataManager;
import com.fenranex.armakeup.bean.UserVipData;
import com.branetro.common.action.HandlerAction;
import com.fenranex.armakeup.http.MyRetrofitUtil;
import com.fenranex.armakeup.service.MakeupServiceAPI;
import com.fenranex.armakeup.utils.GlideUtil;
import com.fenranex.armakeup.utils.MakeupImageManager;
import com.fenranex.armakeup.utils.MyEventBus;
import com.branetro.common.util.InterceptNoTouchRelativeLayout;
import com.fenranex.armakeup.view.RatioImageView;
import com.fenranex.zaldeviaGraphicFramework.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示图片的界面
 */

public class MakeUpShowImgActivity extends Activity implements HandlerAction {

    /**
     * The action and key strings match those of MakeUpPictureActivity, so a receiver for this
     * action gets the broadcasts of both screens. The type extra is 0 for the VIP prompt, 1 for
     * save and 2 for share.
     */
    public static final String ACTION_CLICK_EVENT = "com.fenranex.armakeup.ACTION_CLICK_EVENT";//定义广播的action 用来给activity发送信息
    public static final String EXTRA_BITMAP_PATH = "com.fenranex.armakeup.EXTRA_BITMAP_BYTES";//定义传递的参数 对应的key值
    public static final String EXTRA_INT_TYPE = "com.fenranex.armakeup.EXTRA_INT_TYPE";//定义传递的参数 对应的key值
    /**
     * Holds the same string as EXTRA_INT_TYPE, so in one Intent a value put under either key
     * overwrites the other.
     */
    public static final String EXTRA_INT_VIP = "com.fenranex.armakeup.EXTRA_INT_TYPE";//定义传递的参数 对应的key值
    public static final String EXTRA_INT_TYPE_SHARE = "com.fenranex.armakeup.EXTRA_INT_TYPE_SHARE";//定义传递的参数 对应的key值
    public static final String ACTION_CLICK_EDIT_EVENT = "com.fenranex.armakeup.ACTION_CLICK_EVENT_EDIT";//定义广播的action 用来给activity发送信息

    private String bitmapPath;//定义bitmap的路径
    private Bitmap bitmapImage;//显示传递过来的bitmap
    private RatioImageView pictureImage;//显示试妆之后的图片
    private InterceptNoTouchRelativeLayout animationLayout;
    private FAImageView animationImage;
    /**
     * Starts false and is set only by a successful server reply, so gated items show the VIP
     * prompt until that reply arrives.
     */
    private boolean userIsVip = false;
    /**
     * Read from the "isVip" extra. A value of 1 gates saving and sharing behind userIsVip; any
     * other value, including the default 0 when the extra is missing, leaves them open.
     */
    private int dataIsVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_makeup_show_img);
        EventBus.getDefault().register(this);
        //设置全屏
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
        bitmapPath = getIntent().getStringExtra("bitmap_path");
        dataIsVip = getIntent().getIntExtra("isVip", 0);
        bitmapImage = MakeupImageManager.loadBitmapFromCache(bitmapPath);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            }
        }).start();

        // The reply arrives later on the main thread, so calling this before initView is fine; the
        // listeners read userIsVip only when tapped.
        getUserVipData();
        //初始化控件
        initView();
        startAnimation();

    }

    private void initView() {
        animationLayout = findViewById(R.id.animation_layout);
        animationLayout.setInterceptTouch(true);
        // An empty listener makes the overlay clickable, so while it is visible it consumes taps
        // instead of letting them reach the buttons beneath.
        animationLayout.setOnClickListener(view -> {
        });
        animationImage = findViewById(R.id.animation_image);
        LinearLayout storageLayout = (LinearLayout) findViewById(R.id.save);
        LinearLayout weChat1ShareLayout = (LinearLayout) findViewById(R.id.weChat1_share);
        LinearLayout weChat2ShareLayout = (LinearLayout) findViewById(R.id.weChat2_share);
        LinearLayout sinaShareLayout = (LinearLayout) findViewById(R.id.weibo_share);
        LinearLayout redBookShareLayout = (LinearLayout) findViewById(R.id.red_book_share);
        LinearLayout qq1ShareLayout = (LinearLayout) findViewById(R.id.qq1_share);
        LinearLayout qq2ShareLayout = (LinearLayout) findViewById(R.id.qq2_share);
        LinearLayout show_img_layout = (LinearLayout) findViewById(R.id.show_img_layout);
        View view = findViewById(R.id.view);
        pictureImage = (RatioImageView) findViewById(R.id.makeup_picture_image);
        ImageView show_ing_delete = findViewById(R.id.show_ing_delete);
        // Consumes taps on the image panel so they stop there rather than passing to the views
        // behind it.
        show_img_layout.setOnClickListener(v -> {

        });
        view.setOnClickListener(v -> {
            finish();
        });
        show_ing_delete.setOnClickListener(v -> finish());
        // Each share button passes its own platform code, 1 to 6 in the order they are wired here.
        // Example: with dataIsVip 1 and userIsVip false, a tap sends the type 0 broadcast; with
        // dataIsVip 0 it shares whatever userIsVip holds.
        weChat1ShareLayout.setOnClickListener(v -> {
            if (dataIsVip == 1) {
                if (userIsVip) {
                    setShareData(1);
                } else {
                    vipHint();
                }
            } else {
                setShareData(1);
            }

        });
        weChat2ShareLayout.setOnClickListener(v -> {
            if (dataIsVip == 1) {
                if (userIsVip) {
                    setShareData(2);
                } else {
                    vipHint();
                }
            } else {
                setShareData(2);
            }
        });
        sinaShareLayout.setOnClickListener(v -> {
            if (dataIsVip == 1) {
                if (userIsVip) {
                    setShareData(3);
                } else {
                    vipHint();
                }
            } else {
                setShareData(3);
            }
        });

        redBookShareLayout.setOnClickListener(v -> {
            if (dataIsVip == 1) {
                if (userIsVip) {
                    setShareData(4);
                } else {
                    vipHint();
                }
            } else {
                setShareData(4);
            }
        });

        qq1ShareLayout.setOnClickListener(v -> {
            if (dataIsVip == 1) {
                if (userIsVip) {
                    setShareData(5);
                } else {
                    vipHint();
                }
            } else {
                setShareData(5);
            }
        });

        qq2ShareLayout.setOnClickListener(v -> {
            if (dataIsVip == 1) {
                if (userIsVip) {
                    setShareData(6);
                } else {
                    vipHint();
                }
            } else {
                setShareData(6);
            }
        });
        // Save uses the same gate but sends type 1 with the original cache path, shows no overlay
        // and keeps the screen open.
        storageLayout.setOnClickListener(v -> {
            if (dataIsVip == 1) {
                if (userIsVip) {
                    Intent broadcast = new Intent(ACTION_CLICK_EVENT);
                    broadcast.putExtra(EXTRA_BITMAP_PATH, bitmapPath);
                    broadcast.putExtra(EXTRA_INT_TYPE, 1);
                    sendBroadcast(broadcast);
                } else {
                    vipHint();
                }
            } else {
                Intent broadcast = new Intent(ACTION_CLICK_EVENT);
                broadcast.putExtra(EXTRA_BITMAP_PATH, bitmapPath);
                broadcast.putExtra(EXTRA_INT_TYPE, 1);
                sendBroadcast(broadcast);
            }
        });
        pictureImage.setCornerRadius(32);
        GlideUtil.loadRoundCustomBitmap(MakeUpShowImgActivity.this, bitmapImage, pictureImage, 12);

    }

    /**
     * 跳转会员
     */
    private void vipHint() {
        // Carries no path, only type 0, which tells it apart from the save (1) and share (2)
        // broadcasts.
        Intent broadcast = new Intent(ACTION_CLICK_EVENT);
        broadcast.putExtra(EXTRA_INT_TYPE, 0);
        sendBroadcast(broadcast);
    }

    /**
     * 分享
     */
    private void setShareData(int type) {
        // The overlay goes up before the broadcast so it covers the screen while the share is
        // handled; onResume or a "dismissAnimation" event takes it down.
        animationLayout.setVisibility(View.VISIBLE);
        Intent broadcast = new Intent(MakeUpShowImgActivity.ACTION_CLICK_EVENT);
        broadcast.putExtra(MakeUpShowImgActivity.EXTRA_BITMAP_PATH, bitmapPath);
        broadcast.putExtra(MakeUpShowImgActivity.EXTRA_INT_TYPE, 2);
        broadcast.putExtra(MakeUpShowImgActivity.EXTRA_INT_TYPE_SHARE, type);
        sendBroadcast(broadcast);
    }

    /**
     * 开始播放动画
     */
    private void startAnimation() {

        animationImage.setInterval(40);
        animationImage.setLoop(true);
        //设置单线程的ExecutorService去执行任务
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Frames are decoded off the main thread, but each addImageFrame call is posted back to
        // the main thread because the view must be changed there. All posts come in order from
        // this one thread, so the start post runs only after all 50 frames, animation_1.png to
        // animation_50.png, have been added.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 1; i <= 50; i++) {
                    String addr = "animation_" + i;
                    Bitmap bitmap = MakeupImageManager.getImgFromAssets(addr + ".png", MakeUpShowImgActivity.this);
                    //通知主线程去渲染动画
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //给FAImageView添加每一帧图片
                            animationImage.addImageFrame(bitmap);
                        }
                    });
                }
                //所有帧加载完毕后，执行startAnimation方法播放动画
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //开始播放动画
                        animationImage.startAnimation();
                    }
                });
            }
        });
        // shutdown lets the queued task run to the end, then releases the thread; no further tasks
        // are accepted.
        executor.shutdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen, for example after the share target closes, hides the share
        // overlay.
        if (animationLayout.getVisibility() == View.VISIBLE) {
            animationLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyEventBus myeventbus) {
        String msg = myeventbus.getMessage();
        if (msg.equals("finishAr")) {
            finish();
        } else if (msg.equals("refreshVip")) {
            getUserVipData();
        } else if (msg.equals("dismissAnimation")) {
            // The subscriber already runs on the main thread, so runOnUiThread executes this at
            // once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    animationLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 获取用户VIP的数据
     */
    private void getUserVipData() {
        // Sends the uid and token from DataManager on an io thread and handles the reply on the
        // main thread, where the click listeners read userIsVip.
        MyRetrofitUtil.getInstance().getApi(MakeupServiceAPI.class)
                .getUserVipData(DataManager.getInstance().getUid(), DataManager.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> UserVipDataBaseBean) {
                        UserVipData bean = UserVipDataBaseBean.getData();
                        // A null bean or null data leaves userIsVip unchanged, so an earlier value
                        // stays in force.
                        if (UserVipDataBaseBean == null || UserVipDataBaseBean.getData() == null) {

                        } else {
                            MakeUpShowImgActivity.this.userIsVip = bean.vip;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows the error text; userIsVip keeps its previous
                        // value.
                        Toast.makeText(MakeUpShowImgActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        animationImage.stopAnimation();
        EventBus.getDefault().unregister(this);
        // Deletes the file whose path the save and share broadcasts carried, so a receiver that
        // reads it after this screen is destroyed may find it gone.
        MakeupImageManager.deleteCachedBitmap(bitmapPath);
    }

}
