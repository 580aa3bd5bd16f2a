/*
 * Shows the made-up picture that the previous screen left in the image cache, and lets the user go
 * back, save, share or pass it on. onCreate loads the bitmap from the path in the "bitmap_path"
 * extra, and initView then displays it and wires the buttons. Save and share crop the on-screen
 * image through saveImage, then broadcast ACTION_CLICK_EVENT with the new file path and a type.
 * The third button posts the original path on EventBus instead. A "finishAr" event closes the
 * screen, and onDestroy deletes the cache file the screen was opened with.
 */
package com.fenranex.armakeup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetro.common.action.HandlerAction;
import com.fenranex.armakeup.utils.MakeupImageManager;
import com.fenranex.armakeup.utils.MyEventBus;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 试妆之后显示图片的界面
 */

public class MakeUpPictureActivity extends Activity implements HandlerAction {

    //定义界面的控件
    private LinearLayout savePictureLayout, backPictureLayout, sharePictureLayout, bottomLayout;
    private TextView saveAndSend;
    private String bitmapPath;//定义bitmap的路径
    private ImageView pictureImage;//显示试妆之后的图片
    private Bitmap bitmapImage;//显示传递过来的bitmap
    /**
     * Filled by the worker thread started in onCreate with a quality-100 JPEG of bitmapImage.
     * Nothing waits for that thread, so this can still be null just after onCreate returns.
     */
    private byte[] byteTemp;//bitmap转换出来的字节数组
    public static final String ACTION_CLICK_EVENT = "com.fenranex.armakeup.ACTION_CLICK_EVENT";//定义广播的action 用来给activity发送信息
    /**
     * The key string differs from the constant's name, so senders and receivers go through this
     * constant. The incoming path arrives under the separate "bitmap_path" extra.
     */
    public static final String EXTRA_BITMAP_PATH = "com.fenranex.armakeup.EXTRA_BITMAP_BYTES";//定义传递的参数 对应的key值
    public static final String EXTRA_INT_TYPE = "com.fenranex.armakeup.EXTRA_INT_TYPE";//定义传递的参数 对应的key值

    public static final String ACTION_CLICK_EDIT_EVENT = "com.fenranex.armakeup.ACTION_CLICK_EVENT_EDIT";//定义广播的action 用来给activity发送信息


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makeup_picture);
        // Registered first so a "finishAr" event can close the screen at any point; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        //设置全屏
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
        bitmapPath = getIntent().getStringExtra("bitmap_path");
        bitmapImage = MakeupImageManager.loadBitmapFromCache(bitmapPath);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byteTemp = baos.toByteArray();
            }
        }).start();
        //初始化控件
        initView();
    }

    //控件初始化
    private void initView() {
        bottomLayout = findViewById(R.id.bottom_layout);
        savePictureLayout = (LinearLayout) findViewById(R.id.makeup_picture_save);
        backPictureLayout = (LinearLayout) findViewById(R.id.makeup_picture_back);
        sharePictureLayout = (LinearLayout) findViewById(R.id.makeup_picture_share);
        saveAndSend = findViewById(R.id.makeup_picture_save_and_send);
        pictureImage = (ImageView) findViewById(R.id.makeup_picture_image);

        pictureImage.setImageBitmap(bitmapImage);
        backPictureLayout.setOnClickListener(view -> finish());
        // Save sends type 1 and then closes. EXTRA_BITMAP_PATH carries the path of a new cropped
        // cache file.
        savePictureLayout.setOnClickListener(view -> {
            //保存图片
            String imagePath = saveImage();
            Intent broadcast = new Intent(MakeUpPictureActivity.ACTION_CLICK_EVENT);
            broadcast.putExtra(EXTRA_BITMAP_PATH, imagePath);
            broadcast.putExtra(EXTRA_INT_TYPE, 1);
            sendBroadcast(broadcast);
            //关闭当前界面
            finish();
        });
        // Share sends type 2 with a freshly cropped file but, unlike save, leaves this screen
        // open.
        sharePictureLayout.setOnClickListener(view -> {
            //分享图片
            String imagePath = saveImage();
            Intent broadcast = new Intent(MakeUpPictureActivity.ACTION_CLICK_EVENT);
            broadcast.putExtra(EXTRA_BITMAP_PATH, imagePath);
            broadcast.putExtra(EXTRA_INT_TYPE, 2);
            sendBroadcast(broadcast);
        });
        saveAndSend.setOnClickListener(view -> {
            // Posts the path this screen was opened with, not a cropped copy, so the bottom-bar
            // crop of saveImage does not apply here.
            EventBus.getDefault().post(new MyEventBus(bitmapPath));
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyEventBus myeventbus) {
        if (myeventbus.getMessage().equals("finishAr")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes only the file named by the opening path; files written by saveImage stay in the
        // cache.
        MakeupImageManager.deleteCachedBitmap(bitmapPath);
    }

    public String saveImage() {
        // The view is rendered into its drawing cache only while caching is enabled, so the
        // capture sits between the enable and disable calls.
        pictureImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(pictureImage.getDrawingCache());
        pictureImage.setDrawingCacheEnabled(false);
        // Cuts off the strip covered by the bottom bar. With a 1920-pixel view and a 240-pixel
        // bar, rows 0 to 1679 are kept. createBitmap rejects a height of zero or less, so this
        // only works once layout has run.
        int height = pictureImage.getHeight()-bottomLayout.getHeight();
        return MakeupImageManager.saveBitmapToCache(MakeUpPictureActivity.this, Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),height));
    }
}
