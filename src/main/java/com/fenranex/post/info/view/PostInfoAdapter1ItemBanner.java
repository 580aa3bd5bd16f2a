/*
 * Shows a list of picture addresses in a ViewPager. setData copies the list, tells the adapter,
 * hides the whole banner when the list is empty and redraws the counter. The adapter builds a
 * fresh ImageView for each page and loads the picture through GlideUtil. Every page selection
 * updates the "n/total" text and is then forwarded to the page listener. The two listeners are
 * independent fields, set through setListener overloads that are told apart by argument type.
 */
package com.fenranex.post.info.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.post.R;
import com.fenranex.post.info.listener.PostInfoAdapterItemBannerListener;
import com.branetro.common.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a picture post, one page each, with "n/total" over them. A long press on a
 * picture hands its address to the long-click listener (to save it); each page change goes to the
 * banner click listener.
 */
public class PostInfoAdapter1ItemBanner extends FrameLayout {

    private ViewPager mPager;
    private TextView mIndicator;
    /**
     * The pager's own copy of the addresses: setData replaces its contents, so later changes to
     * the caller's list reach the pager only through another setData.
     */
    private final List<String> mUrls = new ArrayList<>();
    private PostInfoAdapterItemBannerListener mLongClickListener;
    /**
     * Called only when a page is selected; nothing in this class reports taps.
     */
    private PostBannerClickListener mPageListener;

    public PostInfoAdapter1ItemBanner(@NonNull Context context) {
        super(context);
        init();
    }

    public PostInfoAdapter1ItemBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.info_post_adapter1_item_banner, this);
        mPager = findViewById(R.id.pager_info_post_adapter1_item_banner);
        mIndicator = findViewById(R.id.indicator_info_post_adapter1_item_banner);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Captured when the page is built, so the long press reports the address this page
                // was created with.
                String url = mUrls.get(position);
                GlideUtil.loadBigPhoto(getContext(), url, image);
                image.setOnLongClickListener(v -> {
                    if (mLongClickListener != null) {
                        mLongClickListener.onLongClickBanner(url);
                    }
                    // Returns true even without a listener, so the long press is always consumed.
                    return true;
                });
                container.addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every live page.
                // Without it, a new list of the same length would keep showing the old images.
                return POSITION_NONE;
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
                if (mPageListener != null) {
                    mPageListener.onBannerListener(position);
                }
            }
        });
    }

    public void setData(List<String> urls) {
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        // Safe to dereference because init always sets the adapter before setData can run.
        mPager.getAdapter().notifyDataSetChanged();
        setVisibility(mUrls.isEmpty() ? GONE : VISIBLE);
        // A data change need not fire onPageSelected, so the counter is redrawn by hand from the
        // current item; with 3 addresses on page 0 it reads "1/3".
        showIndicator(mPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // The counter is hidden for a single picture. For an empty list the banner itself is GONE,
        // even though the text would read "1/0".
        mIndicator.setVisibility(mUrls.size() > 1 ? VISIBLE : GONE);
        mIndicator.setText((position + 1) + "/" + mUrls.size());
    }

    public void setListener(PostInfoAdapterItemBannerListener listener) {
        mLongClickListener = listener;
    }

    /**
     * Each overload sets only its own field; setting one leaves the other as it was.
     */
    public void setListener(PostBannerClickListener listener) {
        mPageListener = listener;
    }

    public interface PostBannerClickListener {
        void onBannerListener(int position);
    }
}
