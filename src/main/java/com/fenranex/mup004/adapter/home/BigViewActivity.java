/*
 * Shows one image full screen on a black status bar, with PhotoView handling zoom. onCreate styles
 * the status bar before setContentView, injects imgUrl through ARouter, then finds the views,
 * reads the imgUrl extra and registers the close handlers. Last, it loads the image with Glide. A
 * tap on the photo, a tap on either space text, or a back press all go through onBackPressed.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;

public class BigViewActivity extends BaseActivity implements View.OnClickListener {

    protected ImmersionBar immersionBar;
    PhotoView photoView;
    TextView tv_top, tv_bottom;

    /**
     * Public so the ARouter injector can assign it; addListeners later sets it again from the same
     * imgUrl extra when present.
     */
    public String imgUrl = "";

    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("info", "hjw_ccb2================");
        immersionBar = ImmersionBar.with(this);
        // Sets up ImmersionBar on this activity with a black bar and light status-bar text, before
        // the layout is set.
        onShowBar(R.color.black, false);
        setContentView(R.layout.activity_photo_singleview);
        mContext = this;
        ARouter.getInstance().inject(this);
        initUI();
        addListeners();
        loadDatas();
    }


    @Override
    public void initUI() {  // 初始化对象
        photoView = (PhotoView) findViewById(R.id.photo_view);
        tv_top = (TextView) findViewById(R.id.top_space_tv);
        tv_bottom = (TextView) findViewById(R.id.bottom_space_tv);
    }

    @Override
    public void addListeners() {  // 添加监听事件
        tv_bottom.setOnClickListener(this);
        tv_top.setOnClickListener(this);
        // When the extra is missing, a failure toast shows and imgUrl keeps its injected or empty
        // value, which loadDatas then passes to Glide.
        if (getIntent().getStringExtra("imgUrl") != null) {
            imgUrl = getIntent().getStringExtra("imgUrl");
        } else {
            CusToastUtil.fail(BigViewActivity.this, "图片加载失败，请重试");
        }
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                onBackPressed();

            }
        });
    }

    @Override
    public void loadDatas() {  // 加载数据
        // The same default_loading drawable serves as placeholder and error image, so a failed
        // load looks like one still loading.
        Glide.with(mContext)
                .load(imgUrl)
                .placeholder(this.getResources().getDrawable(R.drawable.default_loading))
                .error(this.getResources().getDrawable(R.drawable.default_loading))
                .into(photoView);
    }

    @Override
    public void onClick(View v) {  // 点击事件
        onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 设置状态栏颜色和字体深浅
     *
     * @param darkIcons 状态栏字体是否为深色
     */
    protected void onShowBar(@ColorRes int statusBarColor, boolean darkIcons) {

        // statusBarDarkFont is called with true and then with darkIcons; the later call carries
        // the caller's choice.
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(statusBarColor);
        immersionBar.statusBarDarkFont(darkIcons);
        immersionBar.init();
    }

    /**
     * As on the pager screen, only the first back key-down closes; repeats go to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    class LoadException extends Exception {
        public LoadException(String msg) {
            super(msg);
        }
    }

}
