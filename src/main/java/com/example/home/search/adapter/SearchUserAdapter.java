/*
 * Binds each user search result to a row with a round avatar, nickname, post and fan summary,
 * probation marker, and a follow icon chosen from the follow value. A row tap opens the user
 * through clickMine. A tap on the follow icon passes the current follow value and row position to
 * clickFollow. This adapter does not change the bean itself, so the icon stays as it is until the
 * bean changes and the row is rebound.
 */
package com.example.home.search.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.example.home.search.bean.SearchUserBean;
import com.example.home.search.listener.SearchUserAdapterListener;
import com.branetro.common.util.GlideUtil;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserBean, BaseViewHolder> implements LoadMoreModule {

    public SearchUserAdapterListener listener;
    public SearchUserAdapter() {
        super(R.layout.search_user_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchUserBean item) {
        GlideUtil.loadRoundAvatar(getContext(), item.avatar, holder.getView(R.id.logo_search_user_list_item));
        holder.setText(R.id.name_search_user_list_item, item.nickName);
        holder.setText(R.id.info_search_user_list_item, item.getPostAndFansNum());
        if (item.isProbation == 1) {
            holder.setVisible(R.id.item_probation_image, true);
        } else {
            holder.setVisible(R.id.item_probation_image, false);
        }
        // A follow value of 1 means already followed; any other value shows the not-followed icon.
        if (item.follow == 1) {
            holder.setImageResource(R.id.follow_search_user_list_item, R.mipmap.icon_home_yes_follow);
        } else {
            holder.setImageResource(R.id.follow_search_user_list_item, R.mipmap.icon_home_no_follow);
        }
        holder.itemView.setOnClickListener(v -> listener.clickMine(item.getUserId()));

        // The position is read when the tap happens, so it matches the row even after the list has
        // shifted.
        holder.getView(R.id.follow_search_user_list_item).setOnClickListener(v -> listener.clickFollow(item.getUserId(), item.follow, holder.getLayoutPosition()));
    }


    public void setListener(SearchUserAdapterListener listener) {
        this.listener = listener;
    }
}
