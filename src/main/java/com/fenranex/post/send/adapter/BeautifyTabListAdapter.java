/*
 * Thumbnail strip for post media that outlines the row at the selected position. setSelect stores
 * the index and rebinds every row, so the old highlight is cleared and the new one drawn.
 */
package com.fenranex.post.send.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.GlideUtil;

import java.util.List;

public class BeautifyTabListAdapter extends BaseQuickAdapter<PostDataBean.MediaData , BaseViewHolder> {

    private int select = 0;

    public BeautifyTabListAdapter(List<PostDataBean.MediaData> data) {
        super(R.layout.item_beautify_tab_list, data);
    }

    /**
     * 设置选中
     * @param select
     */
    public void setSelect(int select){
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PostDataBean.MediaData item) {
        GlideUtil.load(getContext(),item.uri,(ImageView) helper.getView(R.id.logo_item_beautify_tab_list));
        ImageView iv = helper.getView(R.id.beautify_select_list_pic_bg);
        // Tags the selection background view with its layout position as a string.
        iv.setTag(helper.getLayoutPosition()+"");
        // The selected row gets the highlight drawable; every other row sets resource 0, which
        // clears any highlight left from earlier use of the view.
        if(helper.getLayoutPosition() == select){
            iv.setImageResource(R.drawable.item_beautify_tab_list_bg);
        }else{
            iv.setImageResource(0);
        }
    }
}
