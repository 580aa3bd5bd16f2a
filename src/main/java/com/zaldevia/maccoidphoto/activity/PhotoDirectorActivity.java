/*
 * Shows the requirements of one photo spec and lets the user start shooting it. onCreate binds the
 * views, then initData reads the PhotoQueryListBean extra and fills the labels. It also sizes a
 * two-image auto-turning banner to the screen width and attaches the colour adapter. setUiData
 * starts the colour request; its result, filtered to the ids listed in the spec, becomes both the
 * adapter data and the list handed to ShootingPictureActivity.
 */
package com.zaldevia.maccoidphoto.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevia.maccoidphoto.R;
import com.zaldevia.photo.banner.BannerPager;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.maccoidphoto.http.BaseListObserver;
import com.zaldevia.maccoidphoto.http.MyRetrofitUtil;
import com.zaldevia.maccoidphoto.service.IdPhoneHomeServiceApiMy;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.zaldevia.maccoidphoto.utils.GlideUtil;
import com.zaldevia.maccoidphoto.utils.ToastUtil;
import com.zaldevia.maccoidphoto.utils.ViewUtils;
import com.prisatix.banner.adapter.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoDirectorActivity extends Activity {

    private PhotoQueryListBean queryListBeanList;
    /**
     * Created once and refilled in place by getColorData, so the adapter and any intent built
     * later share this instance; until the response arrives it is empty.
     */
    private List<PhotoColorBean> newBeanArrayList = new ArrayList<>();
    private ImageView back;
    TextView photoDirectorTitle;
    private BannerPager mBannerList;
    private RecyclerView mRecyclerViewBg;
    private DirectBgColorAdapter colorAdapter;
    TextView btnPicture, btnSelectPicture, directFile, directInch, directResolution, directName, directPixel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_director);
        // Registered with AppManager, whose finishAllActivity is called from the download screen.
        AppManager.addActivity(this);
        initView();
        // Views must be bound before initData, because setUiData writes to them.
        setFindViewById();
        initData();
    }

    private void initData() {
        queryListBeanList = (PhotoQueryListBean) getIntent().getSerializableExtra("queryListBeanList");
        // Without a spec the screen stays blank: no labels, no banner, no colour adapter, and
        // getColorData is never called.
        if (queryListBeanList == null) return;
        //Ui数据填充
        setUiData();
        //Banner数据集
        List<Integer> dirImgList = new ArrayList<>();
        dirImgList.add(R.mipmap.icon_id_photo_direct_two);
        dirImgList.add(R.mipmap.icon_id_photo_direct_one);
        // The banner height is fixed from the image's aspect ratio before the pages are set.
        getBannerHeight();
        mBannerList.setViewHolder(new BannerViewHolder());
        mBannerList.setTurningDuration(2000);
        mBannerList.setAutoTurning(true);
        mBannerList.setData(dirImgList);

        //颜色选择集
        colorAdapter = new DirectBgColorAdapter();
        // Colours scroll horizontally in one row; the adapter starts empty until getColorData
        // fills it.
        mRecyclerViewBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewBg.setAdapter(colorAdapter);
    }

    private void initView() {
        //填充状态栏
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getColor(R.color.transparent));
    }

    private void setFindViewById() {
        back = (ImageView) findViewById(R.id.back_title);
        photoDirectorTitle = (TextView) findViewById(R.id.photo_title);
        mBannerList = (BannerPager) findViewById(R.id.banner_pager);
        mRecyclerViewBg = (RecyclerView) findViewById(R.id.recycler_view_bg);
        btnPicture = findViewById(R.id.btn_picture);
        btnSelectPicture = findViewById(R.id.btn_select_picture);
        directFile = findViewById(R.id.direct_file);
        directInch = findViewById(R.id.direct_inch);
        directResolution = findViewById(R.id.direct_resolution);
        directName = findViewById(R.id.direct_name);
        directPixel = findViewById(R.id.direct_pixel);
        back.setOnClickListener(v -> {
            finish();
        });

        //拍照
        btnPicture.setOnClickListener(v -> {
            // Forwards the spec and the current filtered colour list; if pressed before the colour
            // response arrives, the list is empty.
            Intent intent = new Intent(PhotoDirectorActivity.this, ShootingPictureActivity.class);
            intent.putExtra("queryListBeanList", queryListBeanList);
            intent.putExtra("newBeanArrayList", (Serializable) newBeanArrayList);
            startActivity(intent);
        });
        //相簿
        btnSelectPicture.setOnClickListener(v -> {
            // Album selection is not offered; this button only shows a warning toast.
            ToastUtil.toastWarning("暂时不支持相册");
        });
    }


    private void setUiData() {
        directName.setText(queryListBeanList.getName());
        photoDirectorTitle.setText(queryListBeanList.getName());

        // Physical size is shown in millimetres as width x height, and pixel size as pixelX x
        // pixelY.
        directInch.setText(queryListBeanList.getWidth() + "x" + queryListBeanList.getHeight() + " mm");
        directPixel.setText(queryListBeanList.getPixelX() + "x" + queryListBeanList.getPixelY() + " px");

        // Null and empty file requirements both show the no-requirement text.
        if (queryListBeanList.getFileData() == null || TextUtils.isEmpty(queryListBeanList.getFileData())) {
            directFile.setText("无要求");
        } else {
            directFile.setText(queryListBeanList.getFileData());
        }

        directResolution.setText(queryListBeanList.getDpi());

        // The colour request starts here, so it runs only when a spec was found.
        getColorData();
    }


    private void getColorData() {
        MyRetrofitUtil.getInstance()
                .getApi(IdPhoneHomeServiceApiMy.class)
                .getColorData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<PhotoColorBean>() {
                    @Override
                    public void onSuccess(boolean isReflashData, List<PhotoColorBean> array, long errno, long errmsg) {
                        newBeanArrayList.clear();
                        // The spec's color field is a comma-separated list of colour ids; each
                        // piece goes through Integer.parseInt, so a space or a non-number throws
                        // NumberFormatException inside onSuccess.
                        String[] color = queryListBeanList.getColor().split(",");
                        // The outer loop over the spec's ids keeps their order: for color "3,1"
                        // and server ids 1,2,3 the list becomes [3, 1]. Ids the server lacks are
                        // dropped, and an id listed twice is added twice.
                        for (int i = 0; i < color.length; i++) {
                            for (int j = 0; j < array.size(); j++) {
                                if (Integer.parseInt(color[i]) == array.get(j).getId()) {
                                    newBeanArrayList.add(array.get(j));
                                }
                            }
                        }
                        // The adapter gets the same list instance after it has been refilled.
                        colorAdapter.setNewData(newBeanArrayList);
                    }

                    @Override
                    public void onError(boolean isReflashData, String errorMsg) {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of RESULT_OK closes this screen too.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Makes the banner full width with height scaled by the image's aspect ratio;
     * inJustDecodeBounds reads only the dimensions without allocating pixels. For a 750x400 image
     * on a 1080-pixel-wide screen, the scale is 1.44 and the height 576.
     */
    private void getBannerHeight() {
        // 按屏幕宽度等比计算Banner高度
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_id_photo_direct_one, bitmapOptions);
        int height = bitmapOptions.outHeight;
        int width = bitmapOptions.outWidth;

        int widthPixels = getWindowManager().getDefaultDisplay().getWidth();
        bitmapOptions.inJustDecodeBounds = false;
        bitmapOptions.inSampleSize = ViewUtils.calculateInSampleSize(bitmapOptions, widthPixels, width);
        float scale = (float) widthPixels / width;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBannerList.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) (height * scale);
        mBannerList.setLayoutParams(layoutParams);

    }

    /**
     * Builds each banner page from a drawable resource id, inflating a fresh view on every call.
     */
    private class BannerViewHolder implements ViewHolder<Integer> {
        @Override
        public View getView(Context context, int position, Integer data) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_photo_direct_banner, null);
            ImageView bannerImg = inflate.findViewById(R.id.image_banner);
            GlideUtil.load(context, data, bannerImg);
            return inflate;
        }
    }

    /**
     * Shows each colour option as an image loaded from its url; no selection state is kept.
     */
    public class DirectBgColorAdapter extends BaseQuickAdapter<PhotoColorBean, BaseViewHolder> {
        public DirectBgColorAdapter() {
            super(R.layout.item_id_photo_direct_bg_color);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoColorBean item) {
            ImageView itemImage = helper.getView(R.id.item_image);
            GlideUtil.load(PhotoDirectorActivity.this, item.getUrl(), itemImage);
        }

    }
}
