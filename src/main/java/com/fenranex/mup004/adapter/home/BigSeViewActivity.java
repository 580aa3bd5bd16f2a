/*
 * Full-screen pager for browsing a list of images, opened with a starting position and the list in
 * the intent. onCreate runs initUI to find the pager and counter text, then addListeners to read
 * the extras, attach an ImageBigAdapter and keep the counter in step with the selected page.
 * loadDatas then shows the first counter and page; it must come last because it reads the fields
 * addListeners sets. Tapping an image or pressing back finishes the screen with no transition
 * animation.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.hitomi.tilibrary.view.image.PhotoView;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.welfare.ImageBigAdapter;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BigSeViewActivity extends BaseActivity implements View.OnClickListener {
    private String imgUrl = "";
    /**
     * Stays -1 only when no imgUrl extra arrived; otherwise it takes the position extra,
     * defaulting to 0.
     */
    private int currentPosition = -1;
    private List<String> imgList = new ArrayList<>();
    PhotoView photoView;
    TextView tv_top, tv_bottom;
    ViewPager viewPager;
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        Log.d("info", "hjw_ccb1================");
        setContentView(R.layout.activity_bigview_fragment);
        mContext = this;
        initUI();
        addListeners();
        loadDatas();
    }


    @Override
    public void initUI() {  // 初始化对象
        viewPager = findViewById(R.id.img_viewpager);
        tv_top = (TextView) findViewById(R.id.top_space_tv);
        tv_bottom = (TextView) findViewById(R.id.bottom_space_tv);
    }

    @Override
    public void addListeners() {  // 添加监听事件
        // The imgUrl extra serves as a presence check. When it is missing, a failure toast shows
        // and the list and position keep their initial values.
        if (getIntent().getStringExtra("imgUrl") != null) {
            imgUrl = getIntent().getStringExtra("imgUrl");
            currentPosition = getIntent().getIntExtra("position", 0);
            imgList = getIntent().getStringArrayListExtra("list");
        } else {
            CusToastUtil.fail(BigSeViewActivity.this, "图片加载失败，请重试");
        }
        ImageBigAdapter imageAdapter = new ImageBigAdapter(this, imgList);
        imageAdapter.setClickItem(new ImageBigAdapter.clickItem() {
            @Override
            public void clickId(View v) {
                finishAfterTransition();
                overridePendingTransition(0, 0);
            }
        });
        viewPager.setAdapter(imageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float nextImageOffset, int nextImagePostition) {
            }

            @Override
            public void onPageSelected(int pisition) {
                // The counter is one-based: selecting page index 2 of 5 images shows 3/5.
                tv_top.setText((pisition + 1) + "/" + imgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void loadDatas() {  // 加载数据
        tv_top.setText((currentPosition + 1) + "/" + imgList.size());
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void onClick(View v) {  // 点击事件
        finishAfterTransition();
    }


    /**
     * Only the first key-down of a back press closes the screen; repeats from a held key pass to
     * the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishAfterTransition();
            overridePendingTransition(0, 0);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}
