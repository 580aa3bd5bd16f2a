/*
 * Binds each post search result to a card in a two-column grid: it sizes the cover from the post's
 * width and height, loads the cover and avatar images, and sets the like, video and probation
 * markers. Taps are passed to the listener set through setListener. A like tap also flips the
 * bean's like state and count in place, then redraws the row, so the icon and number change at
 * once. The click handlers call the listener without a null check, so setListener must run before
 * any row can be tapped.
 */
package com.example.home.search.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.example.home.search.bean.SearchPostBean;
import com.example.home.search.listener.SearchPostAdapterListener;
import com.branetro.common.bean.ProportionType;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;

public class SearchPostAdapter extends BaseQuickAdapter<SearchPostBean, BaseViewHolder> implements LoadMoreModule {

    public SearchPostAdapterListener listener;
    public SearchPostAdapter() {
        super(R.layout.search_post_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchPostBean item) {
        ImageView mCover = holder.getView(R.id.cover_search_post_list_item);
        // Column width in pixels from getItemWidth. For example, a 1080 px screen at density 3
        // gives (1080 - 36) / 2 = 522.
        int intervals = getItemWidth(getContext());
        RelativeLayout.LayoutParams params;
        // The shape comes from SearchPostBean.getCoverProportion, where TYPE_3_4 means wider than
        // tall. The division runs before the multiplication, so 522 gives 130 * 3 = 390 px of
        // height.
        if (item.getCoverProportion() == ProportionType.TYPE_3_4) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (intervals / 4) * 3);
            mCover.setLayoutParams(params);
            mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (item.getCoverProportion() == ProportionType.TYPE_4_3) {
            // Taller-than-wide cover: 522 gives (522 / 3) * 4 = 696 px of height.
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (intervals / 3) * 4);
            mCover.setLayoutParams(params);
            mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // Square cover; unlike the other two branches, the width is fixed to the column width
            // instead of MATCH_PARENT.
            params = new RelativeLayout.LayoutParams(intervals, intervals);
            mCover.setLayoutParams(params);
            mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        GlideUtil.load(getContext(), item.getCoverUri(), mCover);
        GlideUtil.loadRoundAvatar(getContext(), item.getLogoUrl(), holder.getView(R.id.logo_search_post_list_item));
        // Each flag sets visibility in both branches because holders are reused, and a marker left
        // on from an earlier row would otherwise stay.
        if (item.isProbation == 1) {
            holder.setVisible(R.id.item_probation_image, true);
        } else {
            holder.setVisible(R.id.item_probation_image, false);
        }
        holder.setText(R.id.name_search_post_list_item, item.getName());
        holder.setText(R.id.title_search_post_list_item, item.getTitle());

        if (item.isClickLike()) {
            holder.setImageResource(R.id.iv_like_search_post_list_item, R.mipmap.icon_post_detail_like_select);
        } else {
            holder.setImageResource(R.id.iv_like_search_post_list_item, R.mipmap.icon_post_detail_like_normal);
        }
        // getLikeCount returns an empty string for zero, so the card shows only the icon.
        holder.setText(R.id.tv_like_search_post_list_item, item.getLikeCount());
        if (item.isVideo()) {
            holder.setVisible(R.id.iv_video_search_post_list_item, true);
        } else {
            holder.setVisible(R.id.iv_video_search_post_list_item, false);
        }
        // The listener gets the like state from before the tap; updateClickLikeType then flips the
        // flag and moves the count by one, and notifyItemChanged reruns convert for this row. The
        // position is read at tap time, not at bind time.
        holder.getView(R.id.container_like_search_post_list_item).setOnClickListener(v -> {
            listener.clickLike(item.getId(), item.isClickLike());
            item.updateClickLikeType();
            notifyItemChanged(holder.getLayoutPosition());
        });
        holder.getView(R.id.logo_search_post_list_item).setOnClickListener(v -> listener.clickMine(item.getUID()));
        holder.getView(R.id.name_search_post_list_item).setOnClickListener(v -> listener.clickMine(item.getUID()));

        // Cover and title taps route the same way: posts with infoType 2 go to clickVideoInfo, all
        // others to clickPostInfo. Each passes the row position so the fragment can find the row
        // again later.
        mCover.setOnClickListener(v -> {
            if (item.isVideo()) {
                listener.clickVideoInfo(item.getUID(), item.getInfoId(), holder.getLayoutPosition());
            } else {
                listener.clickPostInfo(item.getInfoId(), item.getInfoType(), item.getKeyNO(), holder.getLayoutPosition());
            }
        });

        holder.getView(R.id.title_search_post_list_item).setOnClickListener(v -> {
            if (item.isVideo()) {
                listener.clickVideoInfo(item.getUID(), item.getInfoId(), holder.getLayoutPosition());
            } else {
                listener.clickPostInfo(item.getInfoId(), item.getInfoType(), item.getKeyNO(), holder.getLayoutPosition());
            }
        });
    }

    /**
     * Removes 12 dp for the gaps from the screen width and halves the rest, giving one grid
     * column.
     */
    private int getItemWidth(Context context) {
        int intervals = DensityUtil.dpToPx(12f);
        return (DensityUtil.getScreenWidth(context) - intervals) / 2;
    }

    public void setListener(SearchPostAdapterListener listener) {
        this.listener = listener;
    }
}
