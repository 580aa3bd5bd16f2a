/*
 * Feeds a RecyclerView with a brand list plus one trailing status row. getItemCount adds a slot
 * past the data, and getItemViewType maps it to a footer, or to an empty-state row when the list
 * is empty. onBindViewHolder gives brand rows a name, a logo and a click callback. The footer
 * shows a spinner, an end-of-list note or nothing, following the flags set by setFooterVisibility
 * and setShowInfo.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.AllProductBean;
import com.branetro.common.widget.CircleImageView;

import java.util.List;

public class ModuleGlobalBrandListAdapter extends RecyclerView.Adapter {
    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;
    private final int TYPE_INFOR = 3;
    OnItemClickListener onItemClickListener;
    /**
     * When true, the footer shows the spinner and loading text. It is checked before isShowInfo,
     * so it wins when both are set.
     */
    boolean isVisibility = false;
    /**
     * Takes effect only while isVisibility is false, and then shows the end-of-list text instead
     * of hiding the footer.
     */
    boolean isShowInfo = false;
    private Context mContext;
    /**
     * Null until addData runs, and null means zero rows, not even a footer.
     */
    private List<AllProductBean> list_GetRealProduct;

    public ModuleGlobalBrandListAdapter(Context c) {
        mContext = c;
    }


    /**
     * Loads the URL with Glide, showing the avater drawable until the image arrives, caching the
     * fetched data on disk and skipping the fade-in.
     */
    private void setAvater(String mImageUrl, ImageView imageView) {
        Glide.with(mContext)
                .load(mImageUrl)
                .placeholder(R.drawable.avater)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(imageView);
    }

    //设置回调监听
    public void Set0nItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list object itself, so later edits to it appear only after another notify
     * call. This call redraws every row.
     */
    public void addData(List<AllProductBean> dataBeans) {
        list_GetRealProduct = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One slot after the data holds the footer. For example, 3 brands give 4 rows, an empty
        // list gives 1 and a null list gives 0.
        return list_GetRealProduct == null ? 0 : list_GetRealProduct.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A count of 1 means the list is empty, so the only row becomes the empty-state row
        // instead of a footer.
        if (getItemCount() == 1) {
            return TYPE_INFOR;
        } else {
            // The last position is the footer. With 3 brands, positions 0 to 2 are content and 3
            // is the footer.
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else {
                return TYPE_CONTENT;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_FOOTER:
                // The spinner branch restarts the loading animation every time the footer is
                // bound.
                if (isVisibility) {
                    ((FooterViewholder) holder).moreLayout.setVisibility(View.VISIBLE);
                    ((FooterViewholder) holder).progressIv.setVisibility(View.VISIBLE);
                    ((FooterViewholder) holder).moreTV.setText(R.string.community_loading);
                    //在这里面加载显示的动画
                    Animation loadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    loadingAnimation.setInterpolator(new LinearInterpolator());
                    ((FooterViewholder) holder).progressIv.startAnimation(loadingAnimation);
                } else if (isShowInfo) {
                    ((FooterViewholder) holder).moreLayout.setVisibility(View.VISIBLE);
                    ((FooterViewholder) holder).moreTV.setText("已经加载到最后");
                    ((FooterViewholder) holder).progressIv.setVisibility(View.GONE);
                } else {
                    ((FooterViewholder) holder).moreLayout.setVisibility(View.GONE);
                    ((FooterViewholder) holder).progressIv.clearAnimation();
                }
                break;
            case TYPE_CONTENT:
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Needs Set0nItemClickListener to have been called before any tap, since
                        // the stored listener is called directly. The position is the one captured
                        // when the row was bound.
                        onItemClickListener.onItemClick(position, list_GetRealProduct.get(position));
                    }
                });


                // Shows getEName only when getCName returns a zero-length string. Any non-empty
                // getCName is shown instead.
                if (list_GetRealProduct.get(position).getCName().length() == 0) {
                    viewHolder.tvName.setText(list_GetRealProduct.get(position).getEName());
                } else {
                    viewHolder.tvName.setText(list_GetRealProduct.get(position).getCName());
                }

                setAvater(list_GetRealProduct.get(position).getBrandLogoImage(), viewHolder.cvSmallSymbol);
                break;
            // The empty-state row reuses the footer layout, but it always hides the spinner and
            // shows a fixed no-data text.
            case TYPE_INFOR:
                InforViewholder viewholder = (InforViewholder) holder;
                viewholder.moreLayout.setVisibility(View.VISIBLE);
                viewholder.moreTV.setVisibility(View.VISIBLE);
                viewholder.progressIv.setVisibility(View.GONE);
                viewholder.moreTV.setText("暂无数据");
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // The footer and empty-state rows both inflate more_loading. A viewType outside the three
        // codes leaves holder null.
        switch (viewType) {
            case TYPE_FOOTER:
                view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                holder = new FooterViewholder(view);
                break;
            case TYPE_CONTENT:
                view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_global_brand, parent, false);
                holder = new ViewHolder(view);
                break;
            case TYPE_INFOR:
                view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                holder = new InforViewholder(view);
                break;
        }
        return holder;
    }

    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        // The footer sits at index size(), one past the last brand, so only that row is redrawn.
        // addData must have supplied a list first.
        notifyItemChanged(list_GetRealProduct.size());
    }

    public void setShowInfo(boolean isShowInfo) {
        // Clears the loading flag so the end-of-list branch can apply. It makes no notify call, so
        // the footer changes only on its next bind.
        this.isVisibility = false;
        this.isShowInfo = isShowInfo;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, AllProductBean allProductBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 小品牌logo
         */
        @Bind(R.id.cv_small_symbol)
        CircleImageView cvSmallSymbol;
        /*品名*/
        @Bind(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    class FooterViewholder extends RecyclerView.ViewHolder {
        public FooterViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;
    }

    class InforViewholder extends RecyclerView.ViewHolder {
        public InforViewholder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;
    }
}
