package com.zaldevia.maccoidphoto.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevia.maccoidphoto.R;
import com.zaldevia.photo.banner.BannerPager;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.maccoidphoto.utils.ViewUtils;
import com.prisatix.banner.adapter.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a photo that failed the check, the hint text, and a guide banner. Both retaking and going
 * back also finish ShootingPictureActivity.
 */
public class PhotoCheckFailActivity extends Activity {

    private TextView btnBack;
    private ImageView backTitle;
    private ImageView imageView;
    private TextView failText;
    private TextView btnTakePicture;
    private BannerPager mBannerList;
    private String hintString;
    private int hintType;
    private PhotoQueryListBean queryListBeanList;
    private List<PhotoColorBean> newBeanArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_check_fail);
        initView();
    }

    private void initView() {
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.transparent));

        btnBack = (TextView) findViewById(R.id.btn_back);
        backTitle = (ImageView) findViewById(R.id.back_title);
        imageView = (ImageView) findViewById(R.id.image_view);
        failText = (TextView) findViewById(R.id.check_fail_text);
        btnTakePicture = (TextView) findViewById(R.id.btn_take_picture);
        mBannerList = (BannerPager) findViewById(R.id.banner_pager);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        btnTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the existing shooting screen before starting a new one with the same
                // extras, so only one instance is left. This activity itself stays open.
                if (ShootingPictureActivity.shootingPictureActivity != null) {
                    ShootingPictureActivity.shootingPictureActivity.finish();
                }
                Intent intent = new Intent(PhotoCheckFailActivity.this, ShootingPictureActivity.class);
                intent.putExtra("queryListBeanList", queryListBeanList);
                intent.putExtra("newBeanArrayList", (Serializable) newBeanArrayList);
                startActivity(intent);
            }
        });
        backTitle.setOnClickListener(view -> {
            if (ShootingPictureActivity.shootingPictureActivity != null) {
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            finish();
        });
        initData();
    }

    private void initData() {
        queryListBeanList = (PhotoQueryListBean) getIntent().getSerializableExtra("queryListBeanList");
        newBeanArrayList = (List<PhotoColorBean>) getIntent().getSerializableExtra("newBeanArrayList");
        // Holds encoded image bytes. The extra must be present, because .length is read right
        // below.
        byte[] imageBytes = getIntent().getByteArrayExtra("imagePath");
        BitmapFactory.Options option = new BitmapFactory.Options();
        // This first pass reads only the width and height, without allocating pixels.
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, option);
        int outHeight = option.outHeight;
        int outWidth = option.outWidth;
        // Width in pixels of the bitmap shown in imageView.
        int screenWidth = 358;

        option.inJustDecodeBounds = false;
        // Decodes a downsampled bitmap to save memory before it is scaled to the exact size.
        option.inSampleSize = ViewUtils.calculateInSampleSize(option, screenWidth, outWidth);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, option);

        // Height keeps the original aspect ratio, using the undecoded dimensions, so the sample
        // size does not matter. Example: 716x1000 scales to 358x500.
        Bitmap bm2 = Bitmap.createScaledBitmap(bitmap, screenWidth, (int) ((float) outHeight * ((float) screenWidth / outWidth)), true);

        imageView.setImageBitmap(bm2);

        hintString = getIntent().getStringExtra("hintString");
        hintType = getIntent().getIntExtra("hintType", 0);
        failText.setText(hintString);

        List<Integer> bannerList = new ArrayList<>();
        bannerList.add(R.mipmap.icon_id_photo_direct_two);
        bannerList.add(R.mipmap.icon_id_photo_direct_one);

        getBannerHeight();
        mBannerList.setViewHolder(new BannerViewHolder());
        mBannerList.setTurningDuration(2000);
        mBannerList.setAutoTurning(true);
        mBannerList.setData(bannerList);
    }

    /**
     * Sets the banner to full width, with its height from the aspect ratio of
     * icon_id_photo_direct_one. Example: a 750x400 image on a 1080-pixel-wide screen gives a
     * height of 576.
     */
    private void getBannerHeight() {

        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_id_photo_direct_one, option);
        int outHeight = option.outHeight;
        int outWidth = option.outWidth;

        //获取屏幕宽度
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int sw = screenWidth;
        option.inJustDecodeBounds = false;
        option.inSampleSize = ViewUtils.calculateInSampleSize(option, screenWidth, outWidth);

        // 宽度铺满，高度按图片宽高比计算
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBannerList.getLayoutParams();
        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        linearParams.height = (int) ((float) outHeight * ((float) sw / outWidth));

        mBannerList.setLayoutParams(linearParams);

    }


    /**
     * Back acts like the title back button and also closes the shooting screen. A repeat count of
     * 0 ignores auto-repeat from a held key. Returning true stops the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (ShootingPictureActivity.shootingPictureActivity != null) {
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class BannerViewHolder implements ViewHolder<Integer> {
        @Override
        public View getView(Context context, int position, Integer resId) {
            // With a null root, the layout parameters of the XML root are not applied to the
            // inflated view.
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_photo_direct_banner, null);
            ImageView imageView = inflate.findViewById(R.id.image_banner);
            imageView.setImageResource(resId);
            return inflate;
        }
    }
}
