package com.fenranex.mup004.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.l;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.AllProductBean;

import e.f.a.c.a.c_2;
import e.f.a.c.a.e_2;

public class Global_RecycleViewAdapter extends c_2<AllProductBean, e_2>{
    public Global_RecycleViewAdapter() {
        super(R.layout.mirror_global_item);
    }

    /**
     * Each row shows the item's brand logo and its getCName value; the layout must contain both
     * ids.
     */
    @Override
    protected void convert(e_2 helper, AllProductBean item) {
        ImageView img = (ImageView) helper.h(R.id.image_item_single_makeup);
        l.J(mContext).v(item.getBrandLogoImage()).J(img);
        helper.F(R.id.brand_item_single_makeup,item.getCName());
    }
}
