/*
 * Adapts a list of image URLs, loading each one into the item layout's ImageView with GlideUtil;
 * the list is handed to the base adapter at construction.
 */
package com.fenranex.mine.message.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.branetro.common.util.GlideUtil;

import java.util.List;

/**
 * 帖子详情 评论的 images 的适配器
 */
public class MessageCommentImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MessageCommentImageListAdapter(List<String> list) {
        super(R.layout.message_comment_image_list_item, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.message_comment_image_list_item);
        GlideUtil.load(getContext(), item, imageView);
    }



}
