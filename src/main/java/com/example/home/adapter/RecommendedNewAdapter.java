/*
 * Binds user entries as the compact avatar-and-name tiles of the shared item_recommended layout
 * and routes taps through ARouter. An entry with isMore set acts as the see-more tile that opens
 * the full recommendation list. Implementing the library's LoadMoreModule makes its load-more
 * support available to this adapter.
 */
package com.example.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.util.GlideUtil;

public class RecommendedNewAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> implements LoadMoreModule {

    public RecommendedNewAdapter() {
        super(R.layout.item_recommended);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoBean item) {
        // Both parts get their visibility set on every bind because holders are recycled.
        holder.getView(R.id.item_recommended_layout).setVisibility(View.VISIBLE);
        holder.getView(R.id.item_recommended_follow_layout).setVisibility(View.GONE);
        if (item.isMore) {
            holder.setText(R.id.follow_list_recommended_name, "关注更多");
            GlideUtil.loadLocalAvatar(getContext(), R.mipmap.follow_list_more, (ImageView) holder.getView(R.id.follow_list_recommended_logo));
        } else {
            GlideUtil.loadRoundAvatar(getContext(), item.getAvatar(), (ImageView) holder.getView(R.id.follow_list_recommended_logo));
            // With a null nickname, the name text is cleared so the recycled view does not keep
            // what it held.
            if(item.getNickName()!=null) {
                // Nicknames longer than four characters are cut to four plus " ...", e.g.
                // "ABCDEFG" becomes "ABCD ...".
                if (item.getNickName().length() > 4) {
                    holder.setText(R.id.follow_list_recommended_name, item.getNickName().substring(0, 4) + " ...");
                } else {
                    holder.setText(R.id.follow_list_recommended_name, item.getNickName());
                }
            } else {
                holder.setText(R.id.follow_list_recommended_name, "");
            }
        }
        holder.getView(R.id.home_follow_list_recommended_list).setOnClickListener(view -> {
            if (item.isMore) {
                ARouter.getInstance().build("/mine/RecommendMoreActivity").navigation();
            } else {
                // Concatenating with an empty string passes the UID as a String extra, whatever
                // type getUID returns.
                ARouter.getInstance().build("/mine/details").withString("UID", item.getUID() + "").navigation();
            }
        });
    }
}
