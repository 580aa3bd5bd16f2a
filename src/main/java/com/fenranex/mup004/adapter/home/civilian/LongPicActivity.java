/*
 * Shows one bundled tall picture in a zoomable, tiled image view, and the "flag" intent extra
 * chooses which picture. onCreate sets the layout, binds the views and styles the system bars,
 * then calls initUI, addListeners and loadDatas in that order, because initUI finds the container
 * that addListeners fills with a SubsamplingScaleImageView. loadImage has Glide copy the drawable
 * resource to a file, reads only the picture's size, and uses that size to pick the view's
 * starting scale mode.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.subsampling_scale_image_view.ImageSource;
import com.fenranex.subsampling_scale_image_view.ImageViewState;
import com.fenranex.subsampling_scale_image_view.SubsamplingScaleImageView;

import java.io.File;

public class LongPicActivity  extends BaseActivity {
    View statusBarView;
    ImageView back;
    LinearLayout llTotalTopTitle;
    private String flag = "";
    private LinearLayout mPicContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_civilian_long_pic_layout);
        // Binding needs the content view set just above, or the required views are not found.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        initUI();
        addListeners();
        loadDatas();

    }

    @Override
    public void initUI() {
        mPicContainer = findViewById(R.id.container_pic_long);

    }

    @Override
    public void addListeners() {
        // A value of -1 in both dimensions is MATCH_PARENT, so the image view fills the container.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        SubsamplingScaleImageView subsamplingScaleImageView = new SubsamplingScaleImageView(this);
        subsamplingScaleImageView.setLayoutParams(layoutParams);
        mPicContainer.addView(subsamplingScaleImageView);
        // If the "flag" extra is missing, flag is null and the equals call throws. The catch then
        // shows the same picture as the "tu" case, and it does the same for any other exception
        // here.
        try {
            flag = getIntent().getStringExtra("flag");
            if (flag.equals("tu")) {
                loadImage(this, R.mipmap.img_long_judget, subsamplingScaleImageView);
            } else {
                loadImage(this, R.mipmap.img_long_judge_s, subsamplingScaleImageView);
            }
        } catch (Exception e) {
            loadImage(this, R.mipmap.img_long_judget, subsamplingScaleImageView);
        }
    }

    @Override
    public void loadDatas() {
        // Sets a flag on the application object each time this screen is created, and this class
        // never reads it back.
        MyApplication.getInstance().civilianToRefresh = true;
    }

    public void onClick() {
        finish();
    }

    /**
     * The context argument is used only to get the WindowManager. Glide is tied to this activity
     * and the result arrives through the callback, so the image view is filled later.
     */
    public void loadImage(final Context context, int resId, final SubsamplingScaleImageView subsamplingScaleImageView) {
        Glide.with(LongPicActivity.this)
                .load(resId)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds set, decodeFile allocates no pixels and only
                        // fills outWidth and outHeight.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                        int picWidth = options.outWidth;
                        int picHeight = options.outHeight;
                        options.inJustDecodeBounds = false;
                        WindowManager windowManager = ContextCompat.getSystemService(context, WindowManager.class);
                        windowManager.getDefaultDisplay().getWidth();
                        // screenHeight feeds the tall-picture test below, whose ratio uses integer
                        // division. A 1080 by 4000 picture gives 4000 / 1080 = 3 and counts as
                        // tall once 4000 is at least the screen height, while a 1080 by 3000
                        // picture gives 2 and takes the other branch.
                        int screenHeight = windowManager.getDefaultDisplay().getHeight();
                        // tall images start at half scale from the top-left corner
                        if (picHeight >= screenHeight && picHeight / picWidth >= 3) {
                            subsamplingScaleImageView.setMinimumScaleType(2);
                            subsamplingScaleImageView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(0.5f, new PointF(0, 0), 0));
                        } else {
                            subsamplingScaleImageView.setMinimumScaleType(3);
                            subsamplingScaleImageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                            subsamplingScaleImageView.setDoubleTapZoomStyle(3);
                        }
                    }

                    // A failed load only calls the base handler, so setImage is never called and
                    // the view stays empty.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }
}
