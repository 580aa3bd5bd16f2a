/*
 * Shows a photo that failed a check, with a hint text below it and an auto-turning banner of two
 * guide images, and lets the user go back, retake the photo or open the photo picker. onCreate
 * binds the views and click handlers, then calls initData. initData loads the photo, sets the
 * hint, and sizes the banner through getBannerHeight before giving it data. The static reference
 * checkFailActivity and ShootingPictureActivity's static reference are shared between screens, and
 * every back path finishes the shooting screen too. onResume forwards any image path left in the
 * shared PhotoTransitBean to PhotoCheckingNewActivity and then closes this screen.
 */
package com.zaldevia.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.PhotoTransitBean;
import com.zaldevia.maccoidphoto.utils.ViewUtils;
import com.zaldevia.photo.R;
import com.zaldevia.photo.banner.BannerPager;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.prisatix.banner.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PhotoCheckFailActivity extends BaseActivity {

    private ImageView imageView;
    private TextView failText;
    private String picturePath;
    private String hintString;
    public static PhotoCheckFailActivity checkFailActivity;
    private int hintType;
    private ImageView btnBack;
    private BannerPager mBannerList;
    private ImageView btnTakePicture;
    private RelativeLayout backTitle;//返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFailActivity = this;
        setContentView(R.layout.activity_photo_check_fail);
        onShowBar(R.color.black,false);

        btnBack = (ImageView) findViewById(R.id.btn_back);
        backTitle = findViewById(R.id.back_title_layout);
        imageView = (ImageView) findViewById(R.id.image_view);
        failText = (TextView) findViewById(R.id.check_fail_text);
        btnTakePicture = (ImageView) findViewById(R.id.btn_take_picture);
        mBannerList = (BannerPager) findViewById(R.id.banner_pager);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activities tracked by AppManager, then the shooting screen if it is
                // still alive, and finally opens the photo picker with a true flag.
                AppManager.finishAllActivity();
                if(ShootingPictureActivity.shootingPictureActivity != null){
                    ShootingPictureActivity.shootingPictureActivity.finish();
                }

                SelectPhotoActivity.startAct(PhotoCheckFailActivity.this,true);
            }
        });
        btnTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes any existing shooting screen before starting a fresh one, while this
                // screen itself stays open.
                if(ShootingPictureActivity.shootingPictureActivity != null){
                    ShootingPictureActivity.shootingPictureActivity.finish();
                }
                Intent intent = new Intent(PhotoCheckFailActivity.this,ShootingPictureActivity.class);

                startActivity(intent);
            }
        });
        //返回键
        backTitle.setOnClickListener(v -> {
            if(ShootingPictureActivity.shootingPictureActivity != null){
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            finish();
        });
        initData();

    }

    private void initData() {
        // The "imagePath" key holds two kinds of value. When isAlbum is 1 it is a path string
        // loaded through Glide. Otherwise, including when isAlbum is absent and defaults to 0, it
        // holds raw image bytes.
        if (getIntent().getIntExtra("isAlbum",0) == 1){
            GlideUtil.load(this, getIntent().getStringExtra("imagePath"), imageView);
        }else{
            byte[] imageBytes = getIntent().getByteArrayExtra("imagePath");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            //解析不占内存，只获取宽高
            BitmapFactory.decodeByteArray(imageBytes,0,imageBytes.length,options);
            int h = options.outHeight;
            int w = options.outWidth;
            options.inJustDecodeBounds = false; //解析bitmap到内存中
            options.inSampleSize = ViewUtils.calculateInSampleSize(options,358,w);
            Bitmap bitmap1 = BitmapFactory.decodeByteArray(imageBytes,0,imageBytes.length,options);
            // The target size is based on the original w and h, not on the sampled bitmap, so the
            // result has a fixed width of 358 whatever inSampleSize was. For example, a 1000x1400
            // image gives scaleWidth 0.358 and newHeight 501, so the bitmap becomes 358x501.
            int newWidth = 358;
            float scaleWidth = ((float) newWidth / w);
            int newHeight = (int) (h * scaleWidth);
            bitmap1 = Bitmap.createScaledBitmap(bitmap1, newWidth, newHeight, true);
            imageView.setImageBitmap(bitmap1);
        }

        hintString = getIntent().getStringExtra("hintString");
        hintType = getIntent().getIntExtra("hintType", 0);
        failText.setText(hintString);

        List<Integer> mImages = new ArrayList<>();
        mImages.add(R.mipmap.icon_id_photo_direct_two);
        mImages.add(R.mipmap.icon_id_photo_direct_one);
        // The banner's height is fixed before the view holder and data are attached.
        getBannerHeight();
        mBannerList.setViewHolder(new BannerViewHolder());
        mBannerList.setTurningDuration(2000);
        mBannerList.setAutoTurning(true);
        mBannerList.setData(mImages);
    }

    //Banner 适配器
    private class BannerViewHolder implements ViewHolder<Integer> {
        @Override
        public View getView(Context context, int position, Integer data) {
            View bannerView = LayoutInflater.from(context).inflate(com.zaldevia.maccoidphoto.R.layout.layout_photo_direct_banner, null);
            ImageView imageBanner = (ImageView) bannerView.findViewById(com.zaldevia.maccoidphoto.R.id.image_banner);
            imageBanner.setImageResource(data);
            return bannerView;
        }
    }

    /**
     * Reads only the bounds of one guide image and scales its height by screenWidth/imageWidth.
     * The banner is set to full width with that height. For example, a 750x1000 image on a
     * 1080-wide screen gives a scale of 1.44 and a height of 1440.
     */
    private void getBannerHeight() {//找到图片的原始分辨率
        BitmapFactory.Options bfOptions = new BitmapFactory.Options();
        bfOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_id_photo_direct_one, bfOptions);
        int imageHeight = bfOptions.outHeight;
        int imageWidth = bfOptions.outWidth;
        Display display = getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        bfOptions.inJustDecodeBounds = false;
        bfOptions.inSampleSize = ViewUtils.calculateInSampleSize(bfOptions, screenWidth, imageWidth);

        //计算原始图片在当前屏幕等比例大小下需要放大或缩小多少倍
        float scale = ((float) screenWidth / imageWidth);

        //根据缩放比例把原始图片的高度和宽度进行相应的缩放
        imageHeight = (int) (imageHeight * scale);

        // The cast needs the banner's parent to be a LinearLayout; with any other parent it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBannerList.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = imageHeight;
        mBannerList.setLayoutParams(params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击回退键
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // The hardware back key does the same as the title's back area. It finishes the
            // shooting screen and this one and consumes the event, and every other key falls
            // through to the default handling.
            if(ShootingPictureActivity.shootingPictureActivity != null){
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            finish();
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty path in the PhotoTransitBean singleton is forwarded as an album image
        // (isAlbum 1). The path is reset to an empty string so the next resume does not forward it
        // again, and this screen closes.
        if (!TextUtils.isEmpty(PhotoTransitBean.getInstance().getImagePath())) {
            String imagePath = PhotoTransitBean.getInstance().getImagePath();
            Intent intent = new Intent(this, PhotoCheckingNewActivity.class);
            intent.putExtra("imagePath", imagePath);
            intent.putExtra("isAlbum", 1);//从相册传入
            startActivity(intent);
            PhotoTransitBean.getInstance().setImagePath("");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance. An older instance
        // being destroyed then does not wipe out a newer one's reference.
        if (checkFailActivity == this) {
            checkFailActivity = null;
        }
        super.onDestroy();
    }
}
