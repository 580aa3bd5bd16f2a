/*
 * Builds a screen with a tab strip above a ViewPager and keeps the two in step: tapping a title
 * pages the ViewPager, and page changes are forwarded back to the navigator. The titles array
 * drives the navigator's count, and the fragment list is paired with it in the adapter, so both
 * currently hold one entry. initData shows a success toast when the intent extra "type" is
 * "toast". The back image and a BackEvent whose operation is "back" both end in onBackPressed.
 */
package com.fenranex.mup004.activity.home.welfare;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity.home.welfare.joinfragment.JomTotalFragment;
import com.fenranex.mup004.event.BackEvent;
import com.fenranex.mup004.main.vm.BJoinViewModel;
import com.fenranex.mup004.util.CusToastUtil;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.adapter.CommonTabAdapter;
import com.branetro.common.util.DensityUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BJoinOfMineActivity extends BaseViewModelActivity<BJoinViewModel> {
    /**
     * Tab labels; the navigator's getCount reads this length, so it must stay the same size as
     * mFragments.
     */
    private String[] mTitles = {"全部"};
    private CommonNavigator mNavigator;
    private ArrayList<Fragment> mFragments;
    private ViewPager mViewPager;
    MagicIndicator mTabLayout;
    ImageView back;

    @Override
    protected Class<BJoinViewModel> viewModelClass() {
        return BJoinViewModel.class;
    }

    @Override
    protected void initData() {

        // The null check comes first because equals on a missing extra would throw; any value
        // other than "toast" shows nothing.
        if (getIntent().getStringExtra("type")!=null&&getIntent().getStringExtra("type").equals("toast")){
            CusToastUtil.success(this,"申请成功");
        }

    }

    @Override
    protected void initView() {
        // Binding runs before anything else here so that back is set and its click handler is
        // attached.
        ButterKnife.bind(this);
        onShowBar(R.color.white, true);

        // This typeface is captured by the title adapter below, so it is loaded once and shared by
        // the header and every tab title.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        TextView title_text = (TextView)findViewById(R.id.title_text);
        title_text.setTypeface(typeFace);

        //绑定view
        mTabLayout = (MagicIndicator) findViewById(R.id.tab_joined_mine);
        mViewPager = (ViewPager) findViewById(R.id.vp_joined_mine);

        mNavigator = new CommonNavigator(mContext);
        mNavigator.setAdjustMode(true);
        mNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                TextView title = new TextView(context);
                title.setGravity(Gravity.CENTER);
                commonPagerTitleView.setContentView(title);
                // index comes from the navigator and ranges over 0 to mTitles.length minus 1,
                // matching getCount.
                title.setText(mTitles[index]);
                title.setIncludeFontPadding(false);
                // The custom font applies only until the first selection change, because
                // onSelected and onDeselected replace it with the default bold or normal typeface.
                title.setTypeface(typeFace);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#46464B"));
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#8E8D99"));
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // onLeave and onEnter fire while the pager scrolls, so the outgoing title
                        // shrinks to the dp_9 size and the incoming one grows to dp_10.
                        title.setTextSize(DensityUtil.getDimensDp(mContext ,R.dimen.dp_9));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        title.setTextSize(DensityUtil.getDimensDp(mContext ,R.dimen.dp_10));

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap pages the ViewPager, and the listener added at the end of
                        // initView carries that change back to the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed dp_10 width set next, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtil.getDimensPx(context,R.dimen.dp_10));
                indicator.setColors(Color.WHITE);
                indicator.setRoundRadius(UIUtil.dip2px(context, DensityUtil.getDimensDp(mContext ,R.dimen.dp_2)));
                // This call replaces the white set two lines above, so the line is drawn in
                // #FF6595.
                indicator.setColors(Color.parseColor("#FF6595"));
                return indicator;
            }
        });
        mFragments = new ArrayList<>();
        mFragments.add(new JomTotalFragment());

        mTabLayout.setNavigator(mNavigator);
        // The first title gets its selected colour and bold style at once, before the pager
        // reports any page change.
        mTabLayout.onPageSelected(0);

        //新建适配器
        CommonTabAdapter mAdapter = new CommonTabAdapter(getSupportFragmentManager(),mFragments,mTitles);
        mAdapter.setLazyMode(1);
        mViewPager.setAdapter(mAdapter);
        // Without this listener the indicator would neither follow swipes nor animate between
        // titles.
        mViewPager.addOnPageChangeListener(new BJoinOfMineActivity.HomeVpListener());
    }

    /**
     * EventBus delivers this on the main thread, which onBackPressed needs; operations other than
     * "back" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(BackEvent event) {

        if (event.getOperation().equals("back")){
            onBackPressed();
        }
    }

    /**
     * Passes each ViewPager callback straight to the navigator so that the title styling and the
     * indicator line follow the pager's scroll position.
     */
    private class HomeVpListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            mNavigator.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }


    /**
     * The view binder calls this for a debounced tap on the back image, so it acts the same as the
     * system back button.
     */
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_joined_mine_layout;
    }
}
