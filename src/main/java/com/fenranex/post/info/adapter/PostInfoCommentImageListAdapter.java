/*
 * Shows a list of image URLs, loading each one into its row's ImageView through GlideUtil.
 */
package com.fenranex.post.info.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.util.GlideUtil;

import java.util.List;

public class PostInfoCommentImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PostInfoCommentImageListAdapter(List<String> list) {
        super(R.layout.info_post_comment_image_list_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        // The string item is the image URL itself; no other row state is set.
        GlideUtil.load(getContext(), url, holder.getView(R.id.iv_info_post_comment_image_list_item));
    }
}
