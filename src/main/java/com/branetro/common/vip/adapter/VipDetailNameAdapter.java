/*
 * Binds each VIP product to a row that shows its name and an image taken from imgUrl. The rows
 * have no selection state and no click handling, and images load through GlideUtil with the
 * context given at construction.
 */
package com.branetro.common.vip.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branetro.common.R;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.util.GlideUtil;

import java.util.List;

public class VipDetailNameAdapter extends BaseQuickAdapter<VipProductBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    List<VipProductBean> dataList;

    public VipDetailNameAdapter(Context context, List<VipProductBean> datas) {
        super(R.layout.item_vip_detail_name);
        mContext = context;
        dataList = datas;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipProductBean item) {

        ImageView imageViewFront = helper.getView(R.id.item_image);
        TextView textViewTitle = helper.getView(R.id.item_name);

        // setText is called on every bind, so a recycled row always shows the current product's
        // name.
        textViewTitle.setText(item.productName);

        // With a null imgUrl no load starts, so the recycled row's previous image is cleared.
        if(item.imgUrl != null) {
            // Uses the context stored at construction rather than the row view's context.
            GlideUtil.load(mContext,item.imgUrl,imageViewFront);
        } else {
            imageViewFront.setImageDrawable(null);
        }

    }

}
