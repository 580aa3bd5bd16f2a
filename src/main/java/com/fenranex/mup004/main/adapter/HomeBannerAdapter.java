/*
 * Feeds a ViewPager banner whose pages each show up to two recommendation cards. The constructor
 * splits the input list into pairs once. instantiateItem maps the pager position onto a pair by
 * modulo and inflates a page. bindSubItem fills the first card, and the second if present, with
 * image, title, avatar and name. Each card passes its own data to the click listener given at
 * construction, and getCount reports Integer.MAX_VALUE so the pager can keep cycling through the
 * pairs.
 */
package com.fenranex.mup004.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.example.home.adapter.CustomBannerAdapter;
import com.example.home.hot.bean.HomeRecommendData;
import com.fenranex.mup004.R;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {
    /**
     * Holds the card container bound most recently; bindSubItem overwrites it for each card, just
     * before attaching that card's click listener.
     */
    private ConstraintLayout rootView;
    private ConstraintLayout secondRootView;
    private Context context;
    /**
     * Pages of at most two items, fixed at construction; each inner list is a subList view over
     * the list passed in.
     */
    private List<List<HomeRecommendData>> pages;
    private CustomBannerAdapter.OnBannerItemClickListener clickListener;

    public HomeBannerAdapter(Context context, List<HomeRecommendData> list, CustomBannerAdapter.OnBannerItemClickListener clickListener) {
        this.context = context;
        this.pages = splitList(list, 2); // 每页两个项目
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE; // Return a large number for infinite scrolling
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page list must be non-empty because its size is the divisor; e.g. with 3 pages,
        // position 7 maps to page 1.
        int realPosition = position % pages.size(); // 计算实际页码
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_banner, container, false);
        List<HomeRecommendData> page = pages.get(realPosition);

        bindSubItem(itemView, 0, page.get(0));
        // When the list size is odd the last page holds one item, so the second card's views stay
        // as inflated.
        if (page.size() > 1) {
            bindSubItem(itemView, 1, page.get(1));
        }

        // The pager needs the view added here, and returning it as the key lets isViewFromObject
        // compare by identity.
        container.addView(itemView);
        return itemView;
    }

    private void bindSubItem(View rootView, int position, HomeRecommendData data) {
        if (position == 0) {
            this.rootView = rootView.findViewById(R.id.item_one);
            RoundImageView imageView = rootView.findViewById(R.id.recommend_image_one);
            TextView textView = rootView.findViewById(R.id.recommend_text_one);
            ImageView avatarImageView = rootView.findViewById(R.id.recommend_image_one_head);
            TextView nameTextView = rootView.findViewById(R.id.recommend_text_one_name);
            // 设置图片、文本或其他组件
            GlideUtil.loadRoundCorner111(context, data.getInfoImg().ImageUrl, imageView, 24);
            textView.setText(data.getTitle());
            nameTextView.setText(data.getUserData().NickName);
            GlideUtil.loadRoundAvatar(context, data.getUserData().Avatar, avatarImageView);
        } else if (position == 1) {
            this.rootView = rootView.findViewById(R.id.item_two);
            RoundImageView secondImageView = rootView.findViewById(R.id.recommend_image_two);
            TextView secondTextView = rootView.findViewById(R.id.recommend_text_two);
            ImageView secondAvatarImageView = rootView.findViewById(R.id.recommend_image_two_head);
            TextView secondNameTextView = rootView.findViewById(R.id.recommend_text_two_name);
            GlideUtil.loadRoundCorner111(context, data.getInfoImg().ImageUrl, secondImageView, 24);
            secondTextView.setText(data.getTitle());
            GlideUtil.loadRoundAvatar(context, data.getUserData().Avatar, secondAvatarImageView);
            secondNameTextView.setText(data.getUserData().NickName);
        }
        // The lambda captures this call's data, so each card reports its own item even though the
        // rootView field is reused.
        this.rootView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onBannerClick(data);
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned, since the page view itself serves
        // as the key object.
        container.removeView((View) object);
    }

    private List<List<HomeRecommendData>> splitList(List<HomeRecommendData> list, int pageSize) {
        List<List<HomeRecommendData>> pages = new ArrayList<>();
        // e.g. 5 items with pageSize 2 give the ranges [0,2), [2,4) and [4,5): three pages, the
        // last with one item.
        for (int i = 0; i < list.size(); i += pageSize) {
            int end = Math.min(i + pageSize, list.size());
            pages.add(list.subList(i, end));
        }
        return pages;
    }

    public interface OnBannerItemClickListener {
        void onBannerClick(HomeRecommendData data);
    }
}
