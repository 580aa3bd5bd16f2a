/*
 * Shows a swipeable full-screen pager of images whose URLs arrive in the "url" string-list extra,
 * opening at the index in the "pos" extra. loadDatas inflates one page view per URL and hands the
 * URLs and views to SamplePagerAdapter, and a page listener keeps the "n/total" title current.
 * onCreate runs initUI before addListeners because the back view is looked up in initUI.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.SamplePagerAdapter;
import com.fenranex.mup004.library.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/** 大图浏览的activity */
public class MyshowBigActivity extends BaseActivity implements View.OnClickListener {


    View space;
    ImageView back;
    TextView title;
    ViewPager viewPager;

    int pos;
    ArrayList<String> data;

    @Override
    public void addListeners() {

        back.setOnClickListener(this);
    }

    @Override
    public void initUI() {
        space = findViewById(R.id.space_myshowbig);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        // The spacer takes the status bar height inherited from BaseActivity, so the title bar
        // sits below the status bar.
        this.space.setLayoutParams(params);


        back = (ImageView) findViewById(R.id.back_myshowbig);
        title = (TextView) findViewById(R.id.title_myshowbig);
        viewPager = (ViewPager) findViewById(R.id.vp_myshowbig);
    }

    @Override
    public void loadDatas() {

        // pos is a 0-based page index; it falls back to 1 when the extra is absent.
        pos = getIntent().getIntExtra("pos", 1);
        data = getIntent().getStringArrayListExtra("url");

        // The addition happens before the string join, so pos 0 with five URLs shows "1/5".
        title.setText(pos + 1 + "/" + data.size());

        View view = null;
        List<View> listView = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Each page view is inflated without a parent, and the adapter attaches it.
            view = LayoutInflater.from(this).inflate(R.layout.activity_meidabig, null);
            listView.add(view);
        }

        SamplePagerAdapter samplePagerAdapter = new SamplePagerAdapter(this, data, listView);
        viewPager.setAdapter(samplePagerAdapter);
        // Opens on page index pos, matching the title set above.
        viewPager.setCurrentItem(pos);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // From here pos holds the 1-based number, e.g. position 2 of five shows "3/5".
                pos = position + 1;
                MyshowBigActivity.this.title.setText(pos + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_myshowbig:
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).init();
        setContentView(R.layout.activity_myshowbig);

        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        // Does nothing beyond the superclass teardown.
        super.onDestroy();
    }



}
