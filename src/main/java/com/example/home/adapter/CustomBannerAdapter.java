/*
 * Pager adapter that shows recommendation items two per page in an endlessly cycling banner. The
 * constructor chunks the list into pages of two; instantiateItem maps each virtual position back
 * to a real page, inflates one layout and fills its slots through bindSubItem, which also wires
 * each slot's click to the listener. Pages are keyed by their own view, which destroyItem removes
 * again.
 */
package com.example.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.example.home.R;
import com.example.home.hot.bean.HomeRecommendData;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class CustomBannerAdapter extends PagerAdapter {
    private Context context;
    private List<List<HomeRecommendData>> pages; // 每页显示的列表
    private OnBannerItemClickListener clickListener; // 点击事件回调接口
    /**
     * Shared scratch reference: bindSubItem overwrites it on every call and attaches the click
     * listener to it right away, so it only holds meaning between those two steps.
     */
    private RelativeLayout rootView;

    public CustomBannerAdapter(Context context, List<HomeRecommendData> banners, OnBannerItemClickListener listener) {
        this.context = context;
        // Each page is a subList view of banners, not a copy, so structural changes to that list
        // after construction invalidate the pages.
        this.pages = splitList(banners, 2);
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        // The count is effectively unbounded so the pager never reaches an end; real content comes
        // from the modulo in instantiateItem.
        return Integer.MAX_VALUE; // 设置最大值，实现无限轮播
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page be destroyed and rebuilt on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Banners must be non-empty: with no pages the modulo throws ArithmeticException. Example:
        // five banners give three pages, so position 7 maps to 7 % 3 = 1, the page holding items 2
        // and 3.
        int realPosition = position % pages.size(); // 实现无限轮播
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_sub, container, false);
        List<HomeRecommendData> pageBanners = pages.get(realPosition);
        bindSubItem(view, 0, pageBanners.get(0));
        // The last page may hold one item; its second slot keeps the layout's inflated contents
        // because nothing binds it.
        if (pageBanners.size() > 1) {
            bindSubItem(view, 1, pageBanners.get(1));
        }
        container.addView(view);
        return view;
    }

    /**
     * Index 0 fills the first slot's views and index 1 the second's; any other index binds nothing
     * and attaches the click to whatever rootView held before.
     */
    private void bindSubItem(View view, int index, HomeRecommendData banner) {

        if (index == 0) {
            rootView = view.findViewById(R.id.item_layout_one);
            ImageView img = view.findViewById(R.id.home_like_img_one);
            TextView tv_bottom = view.findViewById(R.id.home_hot_comment_text_one);
            TextView tv_like = view.findViewById(R.id.home_like_text_one);
            RoundImageView iv_recommend = view.findViewById(R.id.recommend_image_one);
            GlideUtil.loadRoundCorner111(context, banner.getInfoImg().ImageUrl, iv_recommend, 12 * 2);
            TextView tv_recommend = view.findViewById(R.id.recommend_text_one);
            ImageView iv_file = view.findViewById(R.id.recommend_image_one_head);
            TextView tv_file = view.findViewById(R.id.recommend_text_one_name);
            tv_recommend.setText(banner.getTitle());
            tv_file.setText(banner.getUserData().NickName);
            GlideUtil.loadRoundAvatar(context, banner.getUserData().Avatar, iv_file);

            // A zero count hides the text with INVISIBLE, keeping its space so the layout doesn't
            // shift; otherwise the number is shown as text.
            if (banner.getCommentCount() == 0) {
                tv_bottom.setVisibility(View.INVISIBLE);
            } else {
                tv_bottom.setText(banner.getCommentCount() + "");
                tv_bottom.setVisibility(View.VISIBLE);
            }
            if (banner.getLikeCount() == 0) {
                tv_like.setVisibility(View.INVISIBLE);
            } else {
                tv_like.setText(banner.getLikeCount() + "");
                tv_like.setVisibility(View.VISIBLE);
            }
        } else if (index == 1) {
            rootView = view.findViewById(R.id.item_layout_two);
            ImageView imh = view.findViewById(R.id.home_like_img_two);
            TextView tv_bottom_ = view.findViewById(R.id.home_hot_comment_text_two);
            TextView tv_like_ = view.findViewById(R.id.home_like_text_two);
            RoundImageView iv_recommend_ = view.findViewById(R.id.recommend_image_two);
            TextView tv_recommend_ = view.findViewById(R.id.recommend_text_two);
            ImageView iv_file_ = view.findViewById(R.id.recommend_image_two_);
            TextView tv_file_ = view.findViewById(R.id.text_nick_name);
            GlideUtil.loadRoundCorner111(context, banner.getInfoImg().ImageUrl, iv_recommend_, 12 * 2);
            tv_recommend_.setText(banner.getTitle());
            GlideUtil.loadRoundAvatar(context, banner.getUserData().Avatar, iv_file_);
            tv_file_.setText(banner.getUserData().NickName);

            if (banner.getCommentCount() == 0) {
                tv_bottom_.setVisibility(View.INVISIBLE);
            } else {
                tv_bottom_.setText(banner.getCommentCount() + "");
                tv_bottom_.setVisibility(View.VISIBLE);
            }
            if (banner.getLikeCount() == 0) {
                tv_like_.setVisibility(View.INVISIBLE);
            } else {
                tv_like_.setText(banner.getLikeCount() + "");
                tv_like_.setVisibility(View.VISIBLE);
            }
        }
        // The lambda captures this call's banner, so each slot reports its own item; a null
        // listener makes clicks do nothing.
        rootView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onBannerClick(banner); // 回调点击事件
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem uses the page view itself as the key.
        return view == object;
    }

    /**
     * Slices the list into consecutive chunks of size, the last one shorter when the length isn't
     * a multiple; an empty list yields no chunks.
     */
    private List<List<HomeRecommendData>> splitList(List<HomeRecommendData> list, int size) {
        List<List<HomeRecommendData>> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            result.add(list.subList(i, Math.min(i + size, list.size())));
        }
        return result;
    }

    // 点击事件回调接口
    public interface OnBannerItemClickListener {
        void onBannerClick(HomeRecommendData banner);
    }
}
