/*
 * Shows recommendation items in a ViewPager banner with a dot indicator, and passes item clicks on
 * to an OnBannerClickListener. setData builds the adapter and sets the indicator count to half the
 * item count, rounded up. It then jumps to a start position near Integer.MAX_VALUE / 2 that is a
 * multiple of that count, and maps each selected position back to an indicator index with a
 * modulo. updateLikeState edits in place the list given to setData and asks the adapter to redraw,
 * so setData must be called first.
 */
package com.example.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenranex.mup004.util.DotIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.example.home.R;
import com.example.home.adapter.CustomBannerAdapter;
import com.example.home.hot.bean.HomeRecommendData;

import java.util.List;

public class HomeTopBannerView extends FrameLayout {
    private ViewPager mViewPager;
    private DotIndicatorView mIndicator;
    private List<HomeRecommendData> mList;
    private CustomBannerAdapter mAdapter;
    private int currentItem = 0;
    private boolean isAutoPlay = true;
    private int realPageCount = 0;
    private OnBannerClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * Can be set before or after setData, because the adapter's click lambda reads this field only
     * when a click happens.
     */
    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 设置数字为图片 -- 十个图片对应0123456789
     */
    private void setNumToImage(ImageView imageView, int one, int[] number) {
        // Values outside 0–9 leave the image unchanged; number is indexed directly by the digit,
        // so it needs at least ten entries.
        if (one >= 0 && one <= 9) {
            imageView.setImageResource(number[one]);
        }
    }

    public HomeTopBannerView(@NonNull Context context) {
        this(context, null);
    }

    public HomeTopBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The inflated layout is attached to this view, so the findViewById calls below search its
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_top_banner, this, true);
        mViewPager = findViewById(R.id.viewPager);
        mIndicator = findViewById(R.id.circle_indicator);
    }
    public void setData(List<HomeRecommendData> dataList) {
        mList = dataList;
        // Returns before the adapter, indicator count and page listener are touched, so any
        // adapter from an earlier call stays shown.
        if (mList == null || mList.isEmpty()) {
            return;
        }
        // 初始化 Adapter
        mAdapter = new CustomBannerAdapter(getContext(),mList,item -> {
            if (onItemClickListener != null) {
                // 拦截/转发点击事件
                onItemClickListener.onBannerItemClick(item);
            }
        });
        mViewPager.setAdapter(mAdapter);
        // 计算真实的页数 (总数 / 2.0 向上取整)
        // 例如：6条数据 -> 3页；4条数据 -> 2页
        realPageCount = (int) Math.ceil((double) mList.size() / 2);
        // 初始化指示器总数
        if (mIndicator != null) {
            // With 5 items this is ceil(2.5) = 3 dots.
            mIndicator.setCount(realPageCount);
        }
        // 设置无限循环的起始位置
        // 设为 1073741823 (Integer.MAX_VALUE / 2)
        // 减去余数是为了保证从第0页开始显示，而不是从第3页或第5页开始
        int middle = Integer.MAX_VALUE / 2;
        // The list is non-empty here, so realPageCount is at least 1 and the modulo cannot divide
        // by zero; with 4 items realPageCount is 2 and middle % 2 is 1, giving 1073741822, which
        // maps to index 0.
        int startPosition = middle - (middle % realPageCount);

        //不使用平滑滚动
        mViewPager.setCurrentItem(startPosition, false);

        // 页面切换监听
        if (mPageChangeListener != null) {
            // Removing the listener from an earlier setData call stops repeated calls from
            // stacking listeners that would each move the indicator.
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {                }
            @Override
            public void onPageSelected(int position) {
                // 联动指示器
                // 使用 position % realPageCount 算出当前是第几页
                if (mIndicator != null && realPageCount > 0) {
                    // Example: position 1073741825 with 2 pages gives indicator index 1.
                    int realPosition = position % realPageCount;
                    mIndicator.setSelectedIndex(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
    }
    /**
     * 局部刷新点赞状态
     */
    public void updateLikeState(int recommendId, boolean isLiked) {
        // Needs setData to have run with a non-null list; only the first item whose id matches is
        // changed, and no match leaves everything as it was.
        for (int i = 0; i < mList.size(); i++) {
            HomeRecommendData item = mList.get(i);
            // 找到 ID 匹配的那个数据
            if (item.getId() == recommendId) {
                item.setLike(isLiked);
                int count = item.getLikeCount();
                // The count moves by exactly one toward isLiked, whatever the item's like state
                // was before.
                if(isLiked){
                    count++;
                    item.setLikeCount(count);
                }
                else {
                    count--;
                    item.setLikeCount(count);
                }
                // 刷新 Adapter
                if (mAdapter != null) {
                    // Redraws from the list changed above.
                    mAdapter.notifyDataSetChanged();
                }
                break;
            }
            //如果是 i==mList.size()，说明没找到 ID。
        }
    }

    /**
     * Receives the HomeRecommendData of the tapped banner item.
     */
    public interface OnBannerClickListener{
        void onBannerItemClick(HomeRecommendData data);
    }

}
