/*
 * Fills product rows from BaseQuickAdapter's per-item callback: a logo loaded by Glide from the
 * product image URL, the brand's English and Chinese names, the product's Chinese name and the
 * rank number.
 */
package com.fenranex.mup004.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;

public class Single_RecycleViewAdapter extends BaseQuickAdapter<MakeupProductBean,BaseViewHolder> {

    public Single_RecycleViewAdapter() {
        super(R.layout.mirror_makeup_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeupProductBean item) {
        ImageView imageView = helper.getView(R.id.iv_logo);
        String url = item.getProductImageUrl();
        Glide.with(mContext).load(url).into(imageView);
        // The two brand names are joined with no separator between them.
        helper.setText(R.id.tv_name, item.getBrandEName() +item.getBrandCName());
        helper.setText(R.id.tv_English_name, item.getProductCName() );
        helper.setText(R.id.tv_btn, item.getRanksNum() + "");
    }

}
