/*
 * Binds TagPostListBean items into the tag_list_item layout for a load-more tag post list. The
 * binding matches the editor picks list except that no probation badge is set. The cover height
 * follows from half the screen width and the cover proportion, and images load through GlideUtil.
 * setToppingInfoId stores the id that isTopping compares on each later bind.
 */
package com.example.home.tag.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.example.home.tag.bean.TagPostListBean;
import com.branetro.common.bean.ProportionType;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;

public class TagListAdapter extends BaseQuickAdapter<TagPostListBean, BaseViewHolder> implements LoadMoreModule {

    private String mToppingInfoId;

    public TagListAdapter() {
        super(R.layout.tag_list_item);
    }

    public void setToppingInfoId(String topId) {
        this.mToppingInfoId = topId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TagPostListBean item) {
        ImageView imageView = helper.getView(R.id.cover_tag_list_item);
        final int itemWidth = getItemWidth(getContext());
        // Layout params are set on every bind because recycled holders keep the last item's size.
        // Example: a 720 px screen where 12 dp is 24 px gives itemWidth 348. TYPE_3_4 then gives
        // 348 / 4 * 3 = 261 and TYPE_4_3 gives 348 / 3 * 4 = 464.
        if (item.getCoverProportion() == ProportionType.TYPE_3_4) {
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,itemWidth / 4 * 3));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if(item.getCoverProportion() == ProportionType.TYPE_4_3){
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,itemWidth / 3 * 4));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else{
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                    itemWidth,itemWidth));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        GlideUtil.load(getContext(), item.getCoverUri(), imageView);
        imageView = helper.getView(R.id.logo_tag_list_item);
        GlideUtil.loadRoundAvatar(getContext(), item.getLogoUrl(), imageView);
        helper.setText(R.id.name_tag_list_item, item.getName());
        helper.setText(R.id.title_tag_list_item, item.getTitle());
        // The topping badge shows when isTopping matches the stored id, which is null until
        // setToppingInfoId is called.
        helper.setVisible(R.id.topping_tag_list_item, item.isTopping(mToppingInfoId));
        //点赞行为
        helper.setText(R.id.tv_like_tag_list_item, item.getLikeCount());
        // Liked posts get the selected icon and pink text, others get the normal icon and grey
        // text.
        if (item.isLike()) {
            helper.setImageResource(R.id.iv_like_tag_list_item, R.mipmap.icon_post_detail_like_select);
            helper.setTextColor(R.id.tv_like_tag_list_item, Color.parseColor("#FF5C84"));
        } else {
            helper.setImageResource(R.id.iv_like_tag_list_item, R.mipmap.icon_post_detail_like_normal);
            helper.setTextColor(R.id.tv_like_tag_list_item, Color.parseColor("#B3B4C4"));
        }
        if(item.isVideo()){
            helper.setVisible(R.id.iv_video_tag_list_item,true);
        }else{
            helper.setVisible(R.id.iv_video_tag_list_item,false);
        }
    }

    private int getItemWidth(Context context) {
        // Subtracting the combined 12 dp side margins and halving what remains gives the width of
        // one column.
        int margin = DensityUtil.dpToPx(12);//最左和最右间距加起来12dp
        return (DensityUtil.getScreenWidth(context) - margin) / 2;
    }
}
