/*
 * Binds product cards, each sized to two-thirds of the screen width and to a fixed height from the
 * dp_44 dimension, with margins chosen by the card's position. Each card shows a rounded product
 * image, a brand logo, a brand name, a product name and a score.
 */
package com.fenranex.post.video.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.fenranex.post.video.bean.VideoProductBean;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

public class VideoProjectListAdapter extends BaseQuickAdapter<VideoProductBean, BaseViewHolder> {
    public VideoProjectListAdapter() {
        super(R.layout.item_video_project_list_new);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoProductBean item) {
        ConstraintLayout mContainer = holder.getView(R.id.container_video_projectList);
        // The integer division runs first: a 1080-pixel screen gives 1080 / 3 * 2 = 720, and a
        // 1000-pixel screen gives 333 * 2 = 666.
        ConstraintLayout.LayoutParams containerParams = new ConstraintLayout.LayoutParams(DensityUtil.getScreenWidth(getContext()) / 3 * 2,
                DensityUtil.dpToPx(getContext(), DensityUtil.getDimensDp(getContext(), R.dimen.dp_44)));
        // The first card gets only the dp_0-based left margin, the last gets dp_6 left and dp_10
        // right, and all others get dp_6 left. With a single item, position 0 wins, so that card
        // gets no right margin.
        if (holder.getLayoutPosition() == 0) {
            containerParams.leftMargin = DensityUtil.dpToPx(getContext(), DensityUtil.dpToPx(getContext(), DensityUtil.getDimensDp(getContext(), R.dimen.dp_0)));
        } else if (holder.getLayoutPosition() == (getData().size() - 1)){
            containerParams.rightMargin = DensityUtil.dpToPx(getContext(), DensityUtil.getDimensDp(getContext(), R.dimen.dp_10));
            containerParams.leftMargin = DensityUtil.dpToPx(getContext(), DensityUtil.getDimensDp(getContext(), R.dimen.dp_6));
        } else {
            containerParams.leftMargin = DensityUtil.dpToPx(getContext(), DensityUtil.getDimensDp(getContext(), R.dimen.dp_6));
        }
        // New params are built on every bind, so a recycled card never keeps the margins of an
        // earlier position.
        mContainer.setLayoutParams(containerParams);


        GlideUtil.loadRoundCorner(getContext(), item.productImg, (RoundImageView) holder.getView(R.id.bg_video_projectList), 4);
        GlideUtil.load(getContext(), item.brandImg, (ImageView) holder.getView(R.id.logo_video_projectList));
        // The Chinese brand name is preferred; an empty or null one falls back to the English
        // name.
        holder.setText(R.id.title_video_projectList, !TextUtils.isEmpty(item.brandCName) ? item.brandCName : item.brandEName);
        // The "" prefix turns each value into a string for setText.
        holder.setText(R.id.content_video_projectList, "" + item.productcname);
        holder.setText(R.id.product_video_projectList, "" + item.score);

        holder.getView(R.id.container_video_projectList).setOnClickListener(v -> {

        });
    }
}
