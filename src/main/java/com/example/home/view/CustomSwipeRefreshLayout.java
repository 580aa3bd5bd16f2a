/*
 * SwipeRefreshLayout that adds its own ImageView holding a looping frame animation. The animation
 * is built at construction from every file in the assets "animation" folder, 100 ms per frame, in
 * the order the listing returns. setRefreshing shows and starts that animation while refreshing,
 * and stops and hides it otherwise, after the base class has updated its own indicator.
 */
package com.example.home.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.io.InputStream;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

	//要显示刷新动画的ImageView
    private ImageView refreshImageView;
	//添加动画
    private AnimationDrawable frameAnimation;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        refreshImageView = new ImageView(context);
        //AnimationDrawable是一个逐帧动画
        frameAnimation = new AnimationDrawable();
        //遍历assets加帧动画
        AssetManager assets = context.getAssets();
        try {
            // An IOException ends the frame loading but keeps any frames already added; the image
            // view is set up either way.
            String[] list = assets.list("animation");
            for (String s : list) {
                InputStream open = assets.open("animation/" + s);
                Bitmap bitmap = BitmapFactory.decodeStream(open);
                open.close();
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                // With n files, one cycle lasts n × 100 ms; for example, 12 files give 1.2 s.
                frameAnimation.addFrame(bitmapDrawable, 100);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        frameAnimation.setOneShot(false);
        refreshImageView.setImageDrawable(frameAnimation);
        addView(refreshImageView);

        // Hidden until setRefreshing(true) runs.
        refreshImageView.setVisibility(GONE);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
    }

    @Override
    public void setRefreshing(boolean refreshing) {

        // The base class handles its state first; the custom frames then follow the same flag.
        super.setRefreshing(refreshing);
		//！！！！核心代码
        if (refreshing) {

            refreshImageView.setVisibility(VISIBLE);
            frameAnimation.start();
        } else {
            frameAnimation.stop();
            refreshImageView.setVisibility(GONE);
        }
    }
}
