/*
 * Lists picture thumbnails as tabs and draws a highlight overlay on the row whose position equals
 * the selected index.
 */
package com.fenranex.mine.selector.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.branetro.common.util.GlideUtil;

public class MinePictureTabListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private byte mSelect;
    /**
     * Stores the index and redraws every row, so the old highlight is cleared and the new one
     * drawn.
     */
    public void setSelect(int select) {
        mSelect=(byte)select;
        notifyDataSetChanged();
    }
    public MinePictureTabListAdapter() {
        super(R.layout.mine_picture_tab_list_adapter);

    }

    @Override
    protected void convert(BaseViewHolder helper, String picturePath) {
        GlideUtil.load(getContext(), picturePath, (ImageView) helper.getView(R.id.logo_mine_picture_tab_list_adapter));
        ImageView imageView=(ImageView) helper.getView(R.id.beautify_mine_picture_tab_list_adapter);
        // getItemPosition looks the path up in the data, so equal paths share the first matching
        // position. Unselected rows get resource 0, which clears the overlay.
        if(getItemPosition(picturePath)==mSelect){
            imageView.setImageResource(R.drawable.mine_picture_tab_list_adapter_bg1);
        }else {
            imageView.setImageResource(0);
        }
    }
}
