/*
 * A FrameLayout that inflates a banner layout holding a ViewPager and two counter labels;
 * setBannerData fills the pager with one image page per URL and keeps the current-page counter
 * updated while paging. Every constructor runs init, which looks up the views once right after
 * inflation, so setBannerData can be called on any constructed instance.
 */
package com.example.home.fragment.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.home.R;
import com.branetro.common.util.GlideUtil;

public class FollowListItemPostBannerPanel extends FrameLayout {
    private ViewPager bannerVp;
    private TextView bannerCurrent;
    private TextView bannerCount;

    private Context mContext;

    private static int position = 0;

    Bitmap bm = null;

    public FollowListItemPostBannerPanel(Context context) {
        super(context);
        init(context);
    }

    public FollowListItemPostBannerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FollowListItemPostBannerPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflation must come before initView, since findViewById searches the children just attached
     * to this view.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_follow_item_post_banner_panel, this);
        initView();
    }

    /**
     * url must be non-null; an empty array gives a pager with no pages and " / 0". Each call
     * installs a new adapter, discarding earlier pages.
     */
    public void setBannerData(final String[] url) {
        bannerCount.setText(" / " + url.length);

        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return url.length;
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView v = new ImageView(mContext);
                v.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
                GlideUtil.load(mContext, url[position], v);

                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the ImageView that instantiateItem returned for this position.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        bannerVp.setAdapter(adapter);
        // Each call to setBannerData replaces the listener left on the same pager by an earlier call.
        bannerVp.clearOnPageChangeListeners();
        bannerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.i("TAG", "onPageScrolled" + i);
                // i is the index of the leftmost visible page, so the counter is one-based:
                // dragging from the first page to the second shows "1" until the second page
                // reaches the left edge, then "2".
                bannerCurrent.setText(String.valueOf(i + 1));
            }

            @Override
            public void onPageSelected(int i) {
                Log.i("TAG", "onPageSelected" + i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.i("TAG", "onPageScrollStateChanged" + i);
            }
        });
    }

    private void initView() {
        bannerVp = findViewById(R.id.view_follow_item_post_banner_vp);
        bannerCurrent = findViewById(R.id.view_follow_item_post_banner_current);
        bannerCount = findViewById(R.id.view_follow_item_post_banner_count);
    }
}
