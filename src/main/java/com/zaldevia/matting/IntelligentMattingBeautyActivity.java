/*
 * Shows a camera screen based on CommonCameraActivity with the beauty-matting layout inflated into
 * the framework's camera container. onCreate sets a transparent, full-screen status bar, adds the
 * layout and calls initView, which only calls setListener. setListener has an empty body, so none
 * of the declared view or state fields are assigned and no taps are handled here.
 */
package com.zaldevia.matting;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.branetro.common.action.HandlerAction;

/**
 * 智能美颜-美颜抠图
 */
public class IntelligentMattingBeautyActivity extends CommonCameraActivity implements HandlerAction {
    /**
     * The only field assigned, in onCreate; it receives the inflated activity_beauty_matting view.
     */
    private FrameLayout commonCameraContainer;

    private RelativeLayout leftBackLayout;
    private ImageView btnAlbum;
    private ImageView takePic;
    private ImageView btnReturn;
    private Bitmap bitmapCompress;
    private int screenWidth, screenHeight;
    private boolean isExecutive = false;/*防止重复调用*/
    private Bitmap mBitmap;
    private ImageView mattingImage;
    private RelativeLayout bottomLayout;//底部layout
    private TextView bottomBtn;//底部按钮
    private int iHeight = 0;
    private String bitmapPicturePath;
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;
    private boolean isClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*浅色状态栏（深色图标），布局延伸到状态栏下*/
        getWindow().setStatusBarColor(getColor(R.color.white));
        // The layout extends under the transparent status bar set on the next line.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        /*状态栏设为透明*/
        getWindow().setStatusBarColor(getColor(R.color.trans));
        commonCameraContainer = findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.commonCameraContainer);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_beauty_matting, null);
        commonCameraContainer.addView(view);
        initView(view);
    }

    /**
     * Only calls setListener; the view and bitmap fields above are left at their defaults.
     */
    private void initView(View view) {
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * No click handlers are registered here, so the inflated controls do nothing in this class.
     */
    private void setListener() {

    }
}
