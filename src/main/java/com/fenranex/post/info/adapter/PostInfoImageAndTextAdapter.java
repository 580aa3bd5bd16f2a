/*
 * Renders a post body as a list of typed content blocks. Each row shows one of an image,
 * mention-aware text or a title, chosen by the block's Type string.
 */
package com.fenranex.post.info.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.fenranex.post.info.bean.ContentBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.AtTextView;

import java.util.List;

public class PostInfoImageAndTextAdapter extends BaseQuickAdapter<ContentBean, BaseViewHolder> {


    public PostInfoImageAndTextAdapter(List<ContentBean> list) {
        super(R.layout.info_post_image_and_text_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContentBean contentBean) {

        ImageView image = holder.getView(R.id.image_info_post_image_and_text_item);
        AtTextView content = holder.getView(R.id.text_info_post_image_and_text_item);
        TextView title = holder.getView(R.id.title_info_post_image_and_text_item);

        //设置不同类型的内容
        if (!TextUtils.isEmpty(contentBean.Type)) {
            // "top_img" and "Image" are handled the same way: the content string is the image to
            // load.
            if (contentBean.Type.equals("top_img")) {
                image.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                GlideUtil.loadPicAvaterBck(contentBean.content, image,getContext());
            }
            if (contentBean.Type.equals("Text")) {
                image.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
                // The text is trimmed and given one trailing space before it goes to AtTextView
                // with the block's mentioned users.
                content.setText(contentBean.content.trim() + " ", contentBean.getAtUsers());
            }
            if (contentBean.Type.equals("Image")) {
                image.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                GlideUtil.loadPicAvaterBck(contentBean.content, image,getContext());
            }
            if (contentBean.Type.equals("Title")) {
                // Titles go to the plain TextView, trimmed and without mention handling.
                title.setText("" + contentBean.content.trim());
                title.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
            }

        }
    }
}
