/*
 * Shows a brand's product list in a RecyclerView with one extra trailing row. That row is a footer
 * signalling loading or end of list, or a single no-data row when the list is empty. getItemCount
 * adds that row to the product count, and getItemViewType maps it to the footer, or to the info
 * row when the count is 1. The footer's look comes from two flags, isVisibility for the loading
 * animation and isShowInfo for the end-of-list text, set through setFooterVisibility and
 * setShowInfo. addData replaces the product list and setAddData appends to it. Product rows show
 * names, a rating block hidden for rank 0, and a Glide image, and a click passes the position and
 * bean to the listener.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.ModuleBrandDetailNewProductBean;
import com.branetro.common.widget.RoundImageView;

import java.util.List;

public class ModuleBrandDetailHotTopAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; the three values must stay distinct.
     */
    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;
    private final int TYPE_INFOR = 3;
    private Context mContext;
    String titleName;
    /**
     * When true, the footer shows the loading animation; setShowInfo resets it to false.
     */
    boolean isVisibility = false;
    /**
     * Consulted only while not loading: true shows the end-of-list message, false hides the footer
     * layout.
     */
    boolean isShowInfo = false;
    /**
     * Product rows in display order; null until addData is called, which keeps the caller's list
     * object rather than a copy.
     */
    private List<ModuleBrandDetailNewProductBean> list_GetRealProduct;
    private String brandNo;

    public ModuleBrandDetailHotTopAdapter(Context context, String titleName) {
        this.mContext = context;
        this.titleName = titleName;


    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }


    //暴露给外部的监听Item点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(int position, ModuleBrandDetailNewProductBean productBean);
    }

    OnItemClickListener onItemClickListener;

    public void Set0nItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Redraws the row at index size() of the product list: the footer, one past the last product,
     * or the info row at 0 when the list is empty. Call this only after addData, since size() is
     * read from the list.
     */
    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        notifyItemChanged(list_GetRealProduct.size());
    }

    /**
     * Switches the footer from loading to the end state, or to hidden when the argument is false.
     * It does not notify, so the change appears when the footer row is next bound.
     */
    public void setShowInfo(boolean isShowInfo) {
        this.isVisibility = false;
        this.isShowInfo = isShowInfo;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // TYPE_FOOTER and TYPE_INFOR inflate the same loading layout and differ only in holder
        // class and in how onBindViewHolder fills them.
        switch (viewType) {
            case TYPE_FOOTER:
                View view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                viewHolder = new FooterViewholder(view);
                break;
            case TYPE_CONTENT:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_production_list_detail, parent, false);
                viewHolder = new ViewHolder(view1);
                break;

            case TYPE_INFOR:
                View videoListviewInforView = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                viewHolder = new InforViewholder(videoListviewInforView);
                break;
        }
        return viewHolder;


    }

    /**
     * Replaces the list and redraws every row.
     */
    public void addData(List<ModuleBrandDetailNewProductBean> list) {
        this.list_GetRealProduct = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the end of the list object passed to addData, so addData must come first and that
     * list must accept additions; all rows are then redrawn.
     */
    public void setAddData(List<ModuleBrandDetailNewProductBean> list) {
        this.list_GetRealProduct.addAll(this.list_GetRealProduct.size(), list);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer: 10 products give 11 rows, an empty list gives 1 row (the
        // info row), and null gives none.
        return list_GetRealProduct == null ? 0 : list_GetRealProduct.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
//        可以根据position去区分多个item,return 这里的type是一个整数0就是不同的item  1.如果有两个以上的item就去区分他们,return不同的值
        if (getItemCount() == 1) {
            return TYPE_INFOR;
        }
        if (position == (getItemCount() - 1)) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        RecyclerView.ViewHolder viewholder;
        switch (viewType) {
            // Empty list: shows the fixed no-data text with the spinner hidden.
            case TYPE_INFOR:
                viewholder = (InforViewholder) holder;
                ((InforViewholder) holder).moreLayout.setVisibility(View.VISIBLE);
                Log.e("onBindViewHolder: ", "展示信息");
                ((InforViewholder) holder).moreTV.setVisibility(View.VISIBLE);
                ((InforViewholder) holder).progressIv.setVisibility(View.GONE);
                ((InforViewholder) holder).moreTV.setText("暂无数据");
                break;
            case TYPE_FOOTER:
                viewholder = (ModuleBrandDetailHotTopAdapter.FooterViewholder) holder;
                // Loading: shows the layout, starts the loading animation on the spinner, and
                // restores alpha to 1, which the end state sets to 0.
                if (isVisibility) {
                    ((FooterViewholder) holder).moreLayout.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.loading_brand_more);
                    LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
                    animation.setInterpolator(lin);

                    ((FooterViewholder) holder).moreTV.setText(R.string.community_loading);
                    ((FooterViewholder) holder).progressIv.setVisibility(View.VISIBLE);
                    ((FooterViewholder) holder).progressIv.startAnimation(animation);
                    ((FooterViewholder) holder).progressIv.setAlpha(1);
                } else {
                    // End state: shows the end-of-list text, hides and stops the spinner, and
                    // returns early. Otherwise the footer layout is hidden and its animation is
                    // cleared, so a recycled footer does not keep animating.
                    if (isShowInfo) {
                        ((FooterViewholder) holder).moreLayout.setVisibility(View.VISIBLE);
                        ((FooterViewholder) holder).moreTV.setText("已经加载到最后");
                        ((FooterViewholder) holder).progressIv.setVisibility(View.GONE);
                        ((FooterViewholder) holder).progressIv.setAlpha(0);
                        ((FooterViewholder) holder).progressIv.clearAnimation();
                        return;
                    }
                    ((FooterViewholder) holder).moreLayout.setVisibility(View.GONE);
                    ((FooterViewholder) holder).progressIv.clearAnimation();
                }
                break;
            case TYPE_CONTENT:
                viewholder = (ModuleBrandDetailHotTopAdapter.ViewHolder) holder;
                //为每个item添加的点击事件监听
                viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onItemClickListener.onItemClick(position, list_GetRealProduct.get(position));
                    }
                });

                ((ViewHolder) holder).tvProductName.setText(list_GetRealProduct.get(position).getBrandName());
                ((ViewHolder) holder).tvName.setText(list_GetRealProduct.get(position).getProductName());
                // tvProductName receives the brand name and tvName the product name. A rank of 0
                // hides the star, score and reviewer count; otherwise the rank and count are
                // shown. Both branches set visibility because a recycled holder keeps the previous
                // row's state.
                if (list_GetRealProduct.get(position).getRank() == 0) {
                    ((ViewHolder) holder).imagStar.setVisibility(View.GONE);
                    ((ViewHolder) holder).tvScore.setVisibility(View.GONE);
                    ((ViewHolder) holder).tvPeopleNum.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).tvScore.setText(list_GetRealProduct.get(position).getRank() + "");
                    ((ViewHolder) holder).tvPeopleNum.setText("（" + list_GetRealProduct.get(position).getRankCount() + "人点评）");
                    ((ViewHolder) holder).imagStar.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tvScore.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tvPeopleNum.setVisibility(View.VISIBLE);
                }
                // The product image is loaded through setAvater, and the try icon is always
                // hidden.
                setAvater(list_GetRealProduct.get(position).getImageUrl(), ((ViewHolder) holder).rivProductImage);
                ((ViewHolder) holder).ivTry.setVisibility(View.GONE);
                break;
            default:

                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView rivProductImage;
        TextView tvProductName;
        TextView tvName;
        TextView tvScore;
        TextView tvPeopleNum;
        ImageView ivTry;
        ImageView imagStar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Loads url into imagView with Glide, using dontAnimate so the image appears without a
     * transition.
     */
    private void setAvater(String url, ImageView imagView) {
        Glide.with(mContext).load(url).dontAnimate().into(imagView);
    }

    /**
     * Maps a code to another number: 7, 8 and 9 give 1, 4 gives 2, 10 gives 3, 14 gives 4, 12
     * gives 5, 13 gives 6, 26 gives 7, 25 gives 8, and any other value gives 99. Every branch
     * assigns, so the initial 4 is always replaced. Example: changeId(9) returns 1 and
     * changeId(11) returns 99.
     */
    private int changeId(int num) {
        int newNum = 4;
        switch (num) {
            case 7:
            case 8:
            case 9:
                newNum = 1;
                break;
            case 10:
                newNum = 3;
                break;
            case 4:
                newNum = 2;
                break;
            case 12:
                newNum = 5;
                break;
            case 13:
                newNum = 6;
                break;
            case 14:
                newNum = 4;
                break;
            case 25:
                newNum = 8;
                break;
            case 26:
                newNum = 7;
                break;
            default:
                newNum = 99;
        }
        return newNum;
    }

    /**
     * Footer row holder; its ButterKnife binder fills its views from the loading layout.
     */
    class FooterViewholder extends RecyclerView.ViewHolder {
        ImageView progressIv;
        TextView moreTV;
        LinearLayout moreLayout;
        public FooterViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the single no-data row; it has the same three views as the footer, from the same
     * layout.
     */
    class InforViewholder extends RecyclerView.ViewHolder {

        ImageView progressIv;
        TextView moreTV;
        LinearLayout moreLayout;

        public InforViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
