/*
 * Shows candidate images as a single-choice list: tapping a row stores its string in picUri,
 * reports it through the callback and redraws every row. Each bind marks a row as selected when
 * its string equals picUri.
 */
package com.fenranex.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.branetro.common.util.GlideUtil;

public class FeedBackPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedBackPicAdapterCallBack callBack;
    private String picUri = "";
    ImageView imgSelect = null;

    public FeedBackPicAdapter() {
        super(R.layout.item_feed_back_pic);
    }

    /**
     * 显示图片及选中状态
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.load(getContext(), item, (ImageView) helper.getView(R.id.item_feed_back_pic_img));
        // imgSelect is reassigned on each bind and used only within that bind.
        imgSelect = helper.getView(R.id.item_feed_back_pic_img_select);
        //图选中
        helper.getView(R.id.item_feed_back_pic_container).setOnClickListener(view -> {
            picUri = item;
            callBack.onCallBack(item);
            // Redrawing all rows clears the mark from the previous choice; setCallBack must be
            // called before any row is tapped.
            notifyDataSetChanged();
        });
        // Rows are compared by string, so duplicate entries would both show as selected.
        if (picUri.equals(item)) {
            imgSelect.setImageResource(R.mipmap.recort_select);
        } else {
            imgSelect.setImageResource(R.mipmap.icon_recprt_select_not);
        }


    }

    public void setCallBack(FeedBackPicAdapterCallBack listener) {
        this.callBack = listener;
    }

    public interface FeedBackPicAdapterCallBack {
        void onCallBack(String Uri);
    }
}
