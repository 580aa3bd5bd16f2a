/*
 * Renders MakeupDetailsBean entries, one per row, into the same common color item layout used by
 * the other makeup adapters. convert, called by the library for each bound row, loads the image
 * URL through GlideUtil, writes the details name, and toggles an overlay and a tag label from the
 * item's related flag.
 */
package com.zaldevia.maccoidphoto.measureSkin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.bean.UserColorTypeBean;
import com.zaldevia.maccoidphoto.utils.GlideUtil;

public class BrowAdapter extends BaseQuickAdapter<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean, BaseViewHolder> {
    Context context;

    public BrowAdapter(Context context) {
        super(R.layout.item_color_common_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserColorTypeBean.UserColorDataBean.MakeupDetailsBean item) {
        ImageView item_image = helper.getView(R.id.item_image);
        View item_view_alpha = helper.getView(R.id.item_view_alpha);
        TextView item_view_text = helper.getView(R.id.item_view_text);
        GlideUtil.load(context, item.getUrl(), item_image);
        TextView item_text = helper.getView(R.id.item_text);
        item_text.setText(item.getDetailsName());
        // Only the value 1 counts as related; everything else, 0 included, hides both views.
        // Because both branches write visibility, a reused row is always reset.
        if (item.getIsRelated() == 1) {
            item_view_alpha.setVisibility(View.VISIBLE);
            item_view_text.setVisibility(View.VISIBLE);
        } else {
            item_view_alpha.setVisibility(View.GONE);
            item_view_text.setVisibility(View.GONE);
        }
    }
}
