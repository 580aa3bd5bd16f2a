/*
 * Binds AllProductBean items into the mirror_global_item layout through BaseQuickAdapter. For each
 * item, convert loads the brand logo URL with Glide into the item image and sets the name text
 * from getCName.
 */
package com.fenranex.mup004.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.AllProductBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class Global_RecycleViewAdapter extends BaseQuickAdapter<AllProductBean, BaseViewHolder>{
    public Global_RecycleViewAdapter() {
        super(R.layout.mirror_global_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllProductBean item) {
        ImageView img = (ImageView) helper.getView(R.id.image_item_single_makeup);
        Glide.with(mContext).load(item.getBrandLogoImage()).into(img);
        helper.setText(R.id.brand_item_single_makeup,item.getCName());
    }
}
