/*
 * Binds the fans list with load-more support, showing an avatar, a nickname, a probation badge and
 * a follow icon; no click handling is attached here.
 */
package com.fenranex.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.GlideUtil;

/**
 * 我的粉丝
 **/
public class FansListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> implements LoadMoreModule {

    public FansListAdapter() {
        super(R.layout.item_fans_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {

        GlideUtil.loadRoundAvatar(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.item_fans_list_logo));
        // Set both ways because recycled rows keep their last state.
        if(item.IsProbation==1){
            helper.setVisible(R.id.item_probation_image,true);
        }else{
            helper.setVisible(R.id.item_probation_image,false);
        }
        helper.setText(R.id.item_fans_list_name, item.getNickName());
        // Hides the follow icon on the row of the signed-in user, whose UID comes from
        // UserMsgBean.
        if (item.getUID() == Long.valueOf(UserMsgBean.getInstance().getUID())) {
            helper.setVisible(R.id.item_fans_list_follow_btn, false);
        } else {
            helper.setVisible(R.id.item_fans_list_follow_btn, true);
        }
        if (item.isIsFollow()) {
            // Binding has a side effect: each time a followed fan's row is bound, that item is
            // also marked with IsLoginFollow.
            item.setIsLoginFollow(true);
            helper.setImageResource(R.id.item_fans_list_follow_btn, R.mipmap.icon_home_yes_follow);
        } else {
            helper.setImageResource(R.id.item_fans_list_follow_btn, R.mipmap.icon_home_no_follow);
        }

    }
}
