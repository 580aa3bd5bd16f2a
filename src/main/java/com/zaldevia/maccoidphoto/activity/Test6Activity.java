/*
 * Decodes the same lipstick mipmap five times and runs each copy through
 * NativeLib.nativeGetTryColorTemplate with a different hex color. The five recolored results are
 * shown in five ImageViews from activity_test6, so the colors can be compared side by side.
 */
package com.zaldevia.maccoidphoto.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.utils.NativeLib;

public class Test6Activity extends Activity {
    private int screenWidth;
    private int screenHeight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test6);
        ImageView test1Image = (ImageView) findViewById(R.id.image_one);
        ImageView test2Image = (ImageView) findViewById(R.id.image_two);
        ImageView test3Image = (ImageView) findViewById(R.id.image_three);
        ImageView test4Image = (ImageView) findViewById(R.id.image_four);
        ImageView test5Image = (ImageView) findViewById(R.id.image_five);
        // Each color gets its own decoded bitmap, so no two native calls share an input instance.
        Bitmap testBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.try_color_lipstick);
        Bitmap testBitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.try_color_lipstick);
        Bitmap testBitmap3 = BitmapFactory.decodeResource(getResources(), R.mipmap.try_color_lipstick);
        Bitmap testBitmap4 = BitmapFactory.decodeResource(getResources(), R.mipmap.try_color_lipstick);
        Bitmap testBitmap5 = BitmapFactory.decodeResource(getResources(), R.mipmap.try_color_lipstick);

        // The color is passed as a "#RRGGBB" string. The returned bitmap, not the input, is what
        // gets displayed.
        Bitmap testBitmap6 = NativeLib.nativeGetTryColorTemplate(testBitmap, "#ECA2B1");
        Bitmap testBitmap7 = NativeLib.nativeGetTryColorTemplate(testBitmap2, "#FF8398");
        Bitmap testBitmap8 = NativeLib.nativeGetTryColorTemplate(testBitmap3, "#E697B3");
        Bitmap testBitmap9 = NativeLib.nativeGetTryColorTemplate(testBitmap4, "#F1A3BD");
        Bitmap testBitmap10 = NativeLib.nativeGetTryColorTemplate(testBitmap5, "#D66E92");

        // Views and results are paired in the same order, so image_one shows "#ECA2B1" and
        // image_five shows "#D66E92".
        test1Image.setImageBitmap(testBitmap6);
        test2Image.setImageBitmap(testBitmap7);
        test3Image.setImageBitmap(testBitmap8);
        test4Image.setImageBitmap(testBitmap9);
        test5Image.setImageBitmap(testBitmap10);
    }

    // 获取物理宽像素
    private int getPhysicalWidthInPixels(Context context) {
        // Width in pixels from the resources' current display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    // 获取物理高像素
    private int getPhysicalHeightInPixels(Context context) {
        // Height in pixels from the same display metrics as the width helper.
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
