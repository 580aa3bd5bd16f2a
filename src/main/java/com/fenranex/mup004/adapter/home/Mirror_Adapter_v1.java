/*
 * Lays out a fixed four-row RecyclerView in which positions 0 to 3 each get their own view type
 * and layout: a banner header, a category row, a recommendation row and a picture row. Views are
 * only inflated and onBindViewHolder fills in nothing, so each row shows its layout unchanged.
 * Only the header holder adjusts a view, sizing its banner from the screen width.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.BannerDot;
import com.fenranex.mup004.customview.banner.BannerPager;
import com.fenranex.mup004.library.view.BaseActivity;

public class Mirror_Adapter_v1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private final int ONE_ITEM = 0;//banner部分
    private final int TWO_ITEM = 1;//类目部分
    private final int THREE_ITEM = 2;//小编推荐部分
    private final int FOUR_ITEM = 3;//图片部分
    private LayoutInflater inflater = null;

    public Mirror_Adapter_v1(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for a type outside the four ids, which getItemViewType never returns for the
        // four existing positions.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ONE_ITEM:
                View oneItem = LayoutInflater.from(mContext).inflate(R.layout.mirror_item_one_v1, parent, false);
                holder = new HeadHolder(oneItem);
                break;
            case TWO_ITEM:
                View twoItem = LayoutInflater.from(mContext).inflate(R.layout.mirror_item_two_v1, parent, false);
                holder = new ItemTwoHolder(twoItem);
                break;
            case THREE_ITEM:
                View threeItem = LayoutInflater.from(mContext).inflate(R.layout.mirror_item_three_v1, parent, false);
                holder = new ItemThreeHolder(threeItem);
                break;
            case FOUR_ITEM:
                View fourItem = LayoutInflater.from(mContext).inflate(R.layout.mirror_item_four_v1, parent, false);
                holder = new ItemFourHolder(fourItem);
                break;
        }
        return holder;
    }

    /**
     * Binds nothing: rows display their layouts as inflated, and only HeadHolder keeps any view
     * references.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // Fixed at four, one row per view type, with no data behind it.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return ONE_ITEM;
        } else if (position == 1) {
            return TWO_ITEM;
        } else if (position == 2) {
            return THREE_ITEM;
        } else if (position == 3) {
            return FOUR_ITEM;
        }
        // Fallback for positions beyond 3, which cannot occur while getItemCount returns 4.
        return ONE_ITEM;
    }

    /**
     * banner轮播图部分
     */
    private class HeadHolder extends RecyclerView.ViewHolder {
        private final BannerPager banner;
        private final BannerDot dotView;


        public HeadHolder(View inflate) {
            super(inflate);
            banner = (BannerPager) inflate.findViewById(R.id.banner_mirror_item);
            dotView = (BannerDot) inflate.findViewById(R.id.dotView_mirror_item);
            //修改banner高度
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, BaseActivity.mScreenWidth / 69 * 50);
            // Screen width / 69 * 50 in integer math, so the division truncates first: a 720 px
            // width gives 10 * 50 = 500 px.
            banner.setLayoutParams(layoutParams);
        }
    }

    /**
     * 类目分类部分
     */
    private class ItemTwoHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps no view references, so there is nothing in this row to bind.
         */
        public ItemTwoHolder(View inflate) {
            super(inflate);
        }
    }

    /**
     * 小编推荐部分
     */
    private class ItemThreeHolder extends RecyclerView.ViewHolder {
        public ItemThreeHolder(View inflate) {
            super(inflate);
        }
    }

    /**
     * 图片部分
     */
    private class ItemFourHolder extends RecyclerView.ViewHolder {
        public ItemFourHolder(View inflate) {
            super(inflate);
        }
    }
}
