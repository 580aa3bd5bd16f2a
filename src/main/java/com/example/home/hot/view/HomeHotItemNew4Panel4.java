/*
 * A tile view that inflates a layout holding a Banner, sizes that banner from the bean's cover
 * proportion, and shows one image per entry of the bean's topList with auto-play. setData does all
 * the work on each call: it sets the size, attaches a click listener that routes by the tapped
 * entry's RelevanceType, stores the entry list in a field, collects the image URLs and hands them
 * to loadBanner. The click listener reads the field rather than a captured list, so a tap resolves
 * against the entries from the latest setData call, at the same position as the image.
 */
package com.example.home.hot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.R;
import com.example.home.hot.bean.HomeHotListBean;
import com.example.home.hot.bean.ProportionType;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeHotItemNew4Panel4 extends FrameLayout {

    private Context mContext;
    Banner mBanner;

    public HomeHotItemNew4Panel4(Context context) { super(context); this.init(context); }
    public HomeHotItemNew4Panel4(Context context, AttributeSet attrs) { super(context, attrs); this.init(context); }
    public HomeHotItemNew4Panel4(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); this.init(context); }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.hot_list_item_new4_panel4, this);
        mBanner = findViewById(R.id.banner);
    }

    public void setData(HomeHotListBean data) {
        int itemWidth = getItemWidth();
        // For this proportion the banner fills the width and its height is two thirds of
        // itemWidth; with a 1080 px screen, itemWidth is 540 and the height is 540 / 4.5 * 3 = 360
        // px.
        if (data.getCoverProportion() == ProportionType.TYPE_3_4) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (itemWidth / 4.5 * 3));
            mBanner.setLayoutParams(layoutParams);
        } else if (data.getCoverProportion() == ProportionType.TYPE_4_3) {
            // itemWidth / 3 is done in double before scaling, so 540 gives 810 px and 541 gives 811.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) ((double) itemWidth / 3 * 4.5));
            mBanner.setLayoutParams(layoutParams);
        } else {
            // Any proportion not matched above gives a square of itemWidth on both sides, such as
            // 540 by 540 px.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth,
                    itemWidth);
            mBanner.setLayoutParams(layoutParams);
        }

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //福利页面
                if (homeBannerListList.get(position).RelevanceType == 0) {
                    ARouter.getInstance().build("/zaldevia/WelfarePointsExchangeActivity")
                            .withInt("campaignIdA", homeBannerListList.get(position).Relevance)
                            .navigation();
                }

                //福利页面
                else if (homeBannerListList.get(position).RelevanceType == 1) {
                    ARouter.getInstance().build("/zaldevia/WelfareNewBoxActivity")
                            .withInt("boxIdA", homeBannerListList.get(position).Relevance)
                            .navigation();
                }

                //福利页面
                else if (homeBannerListList.get(position).RelevanceType == 2) {

                    ARouter.getInstance().build("/zaldevia/WelfareNActivity").navigation();
                }
            }
        });
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // topList must be non-null, since its size is read right below.
        homeBannerListList = data.topList;
        List<String> urlList = new ArrayList<>();

        for (int i = 0; i < homeBannerListList.size(); i++) {
            urlList.add(homeBannerListList.get(i).ImgUrl);
        }

        loadBanner(urlList);

    }


    private void loadBanner(List<String> urls) {
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Loads through GlideUtil with this view's own context rather than the one the
                // banner passes in, using the path's string form as the URL.
                GlideUtil.load(getContext(), path.toString(), imageView);
            }
        });

        // Null and empty input both become a fresh empty list, so setImages never receives null; a
        // non-empty list is passed through as is.
        List<String> bannerUrlList = urls != null ? urls.size() == 0 ? new ArrayList<>() : urls : new ArrayList<>();

        mBanner.setImages(bannerUrlList);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3200);


        // start runs only with at least one URL, so an empty topList leaves the banner configured
        // but idle.
        if (urls != null && urls.size() != 0) {
            mBanner.start();
        }
    }


    private int getItemWidth() {
        // Integer division, so a 1081 px screen gives 540.
        return DensityUtil.getScreenWidth(mContext) / 2;
    }


    /**
     * Replaced on every setData and read by the click listener at tap time.
     */
    private List<HomeHotListBean.HomeBannerList> homeBannerListList;
}
