/*
 * Renders each makeup detail into item_color_common_layout. GlideUtil fetches the image from the
 * detail's url and the detail name fills the caption text. A translucent marker view and label
 * appear only for related details.
 */
package com.zaldevia.verifyskin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branetro.common.util.GlideUtil;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.bean.UserColorTypeBean;

public class EyeMakeUpAdapter extends BaseQuickAdapter<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean, BaseViewHolder> {
    Context context;

    public EyeMakeUpAdapter(Context context){
        super(R.layout.item_color_common_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserColorTypeBean.UserColorDataBean.MakeupDetailsBean item) {
        ImageView itemImage = holder.getView(R.id.item_image);
        View itemViewAlpha = holder.getView(R.id.item_view_alpha);
        TextView itemViewText = holder.getView(R.id.item_view_text);
        GlideUtil.load(context, item.getUrl(), itemImage);
        TextView textView = holder.getView(R.id.item_text);
        textView.setText(item.getDetailsName());
        // Only exactly 1 shows the marker; every other value hides it, and setting both states
        // stops recycled rows from carrying stale visibility.
        if (item.getIsRelated() == 1) {//建议
            itemViewAlpha.setVisibility(View.VISIBLE);
            itemViewText.setVisibility(View.VISIBLE);
        }else {
            itemViewAlpha.setVisibility(View.GONE);
            itemViewText.setVisibility(View.GONE);
        }
    }
}
