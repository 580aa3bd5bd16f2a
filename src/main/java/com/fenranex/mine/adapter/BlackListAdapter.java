/*
 * Binds the blocked-user list with load-more support: each row shows an avatar, a nickname and a
 * probation badge, and its remove button reports the row's id to the CallBack given to the
 * constructor.
 */
package com.fenranex.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.branetro.common.bean.BlackListBean;
import com.branetro.common.util.GlideUtil;

public class BlackListAdapter extends BaseQuickAdapter<BlackListBean, BaseViewHolder> implements LoadMoreModule {

    public CallBack callBack;

    public BlackListAdapter(CallBack listener) {
        super(R.layout.item_black_list_layout);
        callBack = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListBean item) {
        // Visibility is set in both branches because rows are recycled, and only the first row
        // shows the top divider.
        if (helper.getPosition() == 0) {
            helper.getView(R.id.black_list_top_line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.black_list_top_line).setVisibility(View.GONE);
        }
        if(item.IsProbation==1){
            helper.getView(R.id.item_probation_image).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_probation_image).setVisibility(View.GONE);
        }
        GlideUtil.loadRoundAvatar(getContext(), item.ShieldNickeAvatar, (ImageView) helper.getView(R.id.black_list_logo));
        helper.setText(R.id.black_list_name, item.ShieldNickeName);
        // The listener is reattached on each bind so a recycled row reports the id of the item it
        // now shows.
        helper.getView(R.id.black_user_remove).setOnClickListener(view -> {
            callBack.click(item.id);
        });

    }

    public interface CallBack {
        void click(String bid);
    }
}
