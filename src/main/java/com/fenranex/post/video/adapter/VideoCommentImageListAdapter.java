/*
 * Shows a list of image URLs, loading each into its row's image view through GlideUtil; the list
 * passed to the constructor becomes the adapter's data.
 */
package com.fenranex.post.video.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.util.GlideUtil;

import java.util.List;

public class VideoCommentImageListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public VideoCommentImageListAdapter(List<String> data) {
        super(R.layout.video_comment_image_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.load(getContext(),item,(ImageView) helper.getView(R.id.iv_video_comment_image_list_item));
    }
}
