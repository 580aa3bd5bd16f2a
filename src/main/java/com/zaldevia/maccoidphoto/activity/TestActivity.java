/*
 * Test screen on CommonCameraActivity. It inflates activity_test2 into the framework's camera
 * container and turns on blur and face detection. It then drives NativeLib with the screen size:
 * two skin-stroke calls and one outline call on mipmap bitmaps, followed by a mirror mask set up
 * from a fixed rectangle. The hollow-color and framed-border bitmaps it gets back are shown in two
 * ImageViews.
 */
package com.zaldevia.maccoidphoto.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.fenranex.zaldeviaGraphicFramework.R;
import com.zaldevia.maccoidphoto.utils.NativeLib;

public class TestActivity extends CommonCameraActivity {
    private FrameLayout commonCameraContainer;
    private int screenWidth;
    private int screenHeight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bare R here is the framework's R from the imports; app resources below are named
        // with their full package.
        commonCameraContainer=findViewById(R.id.commonCameraContainer);
        // Inflated with a null parent, so the root's layout params are ignored and addView applies
        // defaults.
        View tmpV = LayoutInflater.from(this).inflate(com.zaldevia.maccoidphoto.R.layout.activity_test2, null);
        commonCameraContainer.addView(tmpV);
        // Both flags are set after the overlay is added and before the native setup below.
        setUseBlur(true);
        setDetectFace(true);
        ImageView image = (ImageView) findViewById(com.zaldevia.maccoidphoto.R.id.image);
        ImageView image1 = (ImageView) findViewById(com.zaldevia.maccoidphoto.R.id.image1);

        // The screen size is read first because every native call below takes it.
        screenWidth = getPhysicalWidthInPixels(this);
        screenHeight = getPhysicalHeightInPixels(this);
        Bitmap bm = BitmapFactory.decodeResource(getResources(), com.zaldevia.maccoidphoto.R.mipmap.icon_check_face_bg);
        Bitmap bm1 = BitmapFactory.decodeResource(getResources(), com.zaldevia.maccoidphoto.R.mipmap.icon_check_face_stroke);
        //皮肤检测
        NativeLib.nativeGetSkinStroke(screenWidth,screenHeight,bm);
        //圈画皮肤区域
        NativeLib.nativeGetSkinStroke(screenWidth,screenHeight,bm1);
        //获取人脸点位描边
        NativeLib.nativeGetOutlineXYStroke(screenWidth, screenHeight, bm1);

        // dakuang is the mask image and frame the border image, both decoded from the app's
        // mipmaps.
        Bitmap dakuang = BitmapFactory.decodeResource(getResources(), com.zaldevia.maccoidphoto.R.mipmap.mirror_circle_mask);
        Bitmap frame = BitmapFactory.decodeResource(getResources(), com.zaldevia.maccoidphoto.R.mipmap.mirror_circle_frame);
        // The mirror rectangle spans x 0 to 1007 and y 225 to 1521 (225 + 1296). The same values
        // go to all three mirror calls.
        int circleWidth = 1007;
        int circleHeight = 1296;
        int left = 0, top = 225;

        // 传入镜子的位置大小和遮罩
        NativeLib.nativeMirrorSendToLokie(left, top, circleWidth, circleHeight, dakuang, screenWidth, screenHeight);
        Bitmap b = NativeLib.nativeMirrorMakeHollowColor("#3DEBCE", left, top, circleWidth, circleHeight, dakuang, screenHeight);
        Bitmap shownBitmap = NativeLib.nativeMirrorMakeBorderWithFrameColor(left, top, circleWidth, circleHeight, frame, screenHeight);
        // image shows the hollow-color result and image1 the framed border.
        image.setImageBitmap(b);
        image1.setImageBitmap(shownBitmap);
    }


    // 获取物理宽像素
    private int getPhysicalWidthInPixels(Context context) {
        // Display width in pixels, used as screenWidth.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    // 获取物理高像素
    private int getPhysicalHeightInPixels(Context context) {
        // Display height in pixels, used as screenHeight.
        return context.getResources().getDisplayMetrics().heightPixels;
    }



}
