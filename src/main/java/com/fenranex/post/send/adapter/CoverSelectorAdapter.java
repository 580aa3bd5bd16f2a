package com.fenranex.post.send.adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;

/**
 * Shows a list of Bitmap frames as cover candidates, one image per row.
 */
public class CoverSelectorAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    public CoverSelectorAdapter() {
        super(R.layout.item_cover_selector);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        helper.setImageBitmap(R.id.sel_cover_iv, item);
    }

}
