/*
 * Binds recommended post items into a two-column card list that supports load-more. Each bind sets
 * the like icon and count, the video marker, the author avatar and name, the title and the cover
 * image. The cover's size comes from two things: getItemWidth, which halves the screen width after
 * a small padding, and the item's getCoverProportion, which compares the cover image's width and
 * height.
 */
package com.fenranex.post.info.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.fenranex.post.info.bean.PostInfoRecommendListBean;
import com.branetro.common.bean.ProportionType;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;

public class PostInfoRecommendListAdapter
            extends BaseQuickAdapter<PostInfoRecommendListBean.RecommendListDataBean, BaseViewHolder>
            implements LoadMoreModule {

    /**
     * Every row inflates the same item layout. No initial data is passed, so the list starts
     * empty.
     */
    public PostInfoRecommendListAdapter() {
        super(R.layout.info_post_recommend_list_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PostInfoRecommendListBean.RecommendListDataBean item) {
        // Both branches set the icon because a recycled holder would otherwise keep the previous
        // item's icon.
        if (item.isLike()) {
            baseViewHolder.setImageResource(R.id.iv_like_info_post_recommend_list_item,
                    R.mipmap.info_post_state_like2_ic);

        } else {
            baseViewHolder.setImageResource(R.id.iv_like_info_post_recommend_list_item,
                    R.mipmap.info_post_state_like1_ic);
        }
        // getLikeCount returns an empty string for zero likes, so the label shows blank rather
        // than 0.
        baseViewHolder.setText(R.id.tv_like_info_post_recommend_list_item, item.getLikeCount());
        // The marker is shown or hidden on every bind so recycled rows never keep a stale video
        // marker.
        if (item.isVideo()) {
            baseViewHolder.setVisible(R.id.iv_video_info_post_recommend_list_item, true);
        } else {
            baseViewHolder.setVisible(R.id.iv_video_info_post_recommend_list_item, false);
        }
        GlideUtil.loadRoundAvatar(getContext(), item.getLogo(), (ImageView) baseViewHolder.getView(R.id.logo_info_post_recommend_list_item));
        baseViewHolder.setText(R.id.name_info_post_recommend_list_item, item.getName());
        baseViewHolder.setText(R.id.title_info_post_recommend_list_item, item.getTitle());

        ImageView coverView = baseViewHolder.getView(R.id.cover_info_post_recommend_list_item);
        GlideUtil.load(getContext(), item.getCover(), coverView);

        int itemWidth = getItemWidth();

        // Integer division runs before multiplying, so with an item width of 539 px a
        // wider-than-tall cover gets 539 / 4 * 3 = 134 * 3 = 402 px of height.
        if (item.getCoverProportion() == ProportionType.TYPE_3_4) {
          coverView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                  itemWidth / 4 * 3));
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);



        } else if(item.getCoverProportion() == ProportionType.TYPE_4_3){
            // Taller-than-wide covers get four thirds of the width, e.g. 539 / 3 * 4 = 179 * 4 =
            // 716 px.
            coverView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    itemWidth / 3 * 4));
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        }else {
            // Square covers get an item-width square. This includes items with no image data,
            // where width and height both default to 1.
            coverView.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth,
                    itemWidth));
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }


    }

    /**
     * Example: on a 1080 px wide screen, if the padding converts to 6 px, each column is (1080 -
     * 6) / 2 = 537 px.
     */
    private int getItemWidth() {
        int itemPadding = DensityUtil.dpToPx(DensityUtil.getDimensDp(getContext(), R.dimen.dp_2));
        return (DensityUtil.getScreenWidth(getContext()) - itemPadding) / 2;
    }



}
