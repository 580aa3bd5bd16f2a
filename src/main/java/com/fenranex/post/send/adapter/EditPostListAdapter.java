package com.fenranex.post.send.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;

/**
 * Row of square media thumbnails shown while editing a post. An item flagged with isShowAddIcon
 * shows the add placeholder in place of an image. Every other item loads uri1 when it is set and
 * uri otherwise.
 */
public class EditPostListAdapter extends BaseQuickAdapter<PostDataBean.MediaData, BaseViewHolder> {

    public EditPostListAdapter() {
        super(R.layout.item_edit_post_pic_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostDataBean.MediaData item) {
        // Both sides take dp_53 converted back to pixels, so every tile is square.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dpToPx(getContext(),DensityUtil.getDimensDp(getContext(),R.dimen.dp_53)),DensityUtil.dpToPx(getContext(),DensityUtil.getDimensDp(getContext(),R.dimen.dp_53)));
        // Only the last tile has no right margin: with three items, positions 0 and 1 get 5 dp and
        // position 2 gets 0.
        if(helper.getLayoutPosition() == getData().size()-1){
            layoutParams.rightMargin = 0;
        }else{
            layoutParams.rightMargin=DensityUtil.dpToPx(getContext(), 5.0F);
        }

        helper.getView(R.id.item_edit_post_pic_list_container).setLayoutParams(layoutParams);

        // The placeholder and image views are toggled in pairs so a recycled row never shows both.
        if (item.isShowAddIcon()) {
            helper.setVisible(R.id.item_edit_post_pic_not, true);
            helper.setVisible(R.id.item_edit_post_pic_has, false);
        } else {
            helper.setVisible(R.id.item_edit_post_pic_has, true);
            helper.setVisible(R.id.item_edit_post_pic_not, false);
            String uri = TextUtils.isEmpty(item.uri1) ? item.uri : item.uri1;
            GlideUtil.load(getContext(), uri, (ImageView) helper.getView(R.id.item_edit_post_pic_logo));
        }
    }
}
