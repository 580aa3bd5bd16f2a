/*
 * Binds the user's follow list with load-more support: each row shows a shortened nickname, a
 * probation badge and a follow/unfollow pair of views, and tapping the row opens
 * UserDetailsActivity. Follow and unfollow update the row and item.followType together and report
 * the new state through FollowListCallBack, which must be set through setCallBack before any tap.
 * Unfollowing goes through CancelFollowDialog and changes state only in the callback handed to
 * that dialog.
 */
package com.fenranex.mine.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.fenranex.mine.activity.UserDetailsActivity;
import com.fenranex.mine.dialog.CancelFollowDialog;
import com.branetro.common.bean.MineFollowListBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;

/**
 * 我的关注
 **/
public class FollowListMoreAdapter extends BaseQuickAdapter<MineFollowListBean, BaseViewHolder> implements LoadMoreModule {

    public void setCallBack(FollowListCallBack callback) {
        this.callBack = callback;
    }

    public FollowListCallBack callBack;

    public FollowListMoreAdapter() {
        super(R.layout.item_follow_more_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, MineFollowListBean item) {

        GlideUtil.loadRoundAvatar(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.item_follow_more_logo));
        // Names over 6 characters keep their first 5 plus "...", so "abcdefg" shows as "abcde...";
        // a 6-character name is shown whole.
        if (item.getNickName().length() > 6) {
            String nameSub = item.getNickName().substring(0, 5) + "...";
            helper.setText(R.id.item_follow_more_name, nameSub);
        } else {
            helper.setText(R.id.item_follow_more_name, item.getNickName());
        }
        if (item.IsProbation == 1) {
            helper.getView(R.id.item_probation_image).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_probation_image).setVisibility(View.GONE);
        }
        // followMore_1 is the follow control shown when followType is 0, and followMore_0 is the
        // unfollow control shown when it is 1; the two are always swapped as a pair.
        if (item.followType == 0) {
            helper.getView(R.id.followMore_1).setVisibility(View.VISIBLE);
            helper.getView(R.id.followMore_0).setVisibility(View.GONE);
        } else if (item.followType == 1) {
            helper.getView(R.id.followMore_0).setVisibility(View.VISIBLE);
            helper.getView(R.id.followMore_1).setVisibility(View.GONE);
        }
        // The follow is applied to the views and the item before the callback runs, and the
        // success toast shows without waiting for any result.
        helper.getView(R.id.followMore_1).setOnClickListener(v -> {
            helper.getView(R.id.followMore_0).setVisibility(View.VISIBLE);
            helper.getView(R.id.followMore_1).setVisibility(View.GONE);
            item.followType = 1;

            callBack.onFollowType("" + item.getUID(), 1);
            ToastUtil.toastSuccess("关注成功");
        });

        helper.getView(R.id.followMore_0).setOnClickListener(v -> {
            // The row switches back and 0 is reported only when the dialog runs this callback.
            CancelFollowDialog dialog = new CancelFollowDialog(getContext(), "" + item.getUID(), () -> {
                helper.getView(R.id.followMore_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.followMore_0).setVisibility(View.GONE);
                ToastUtil.toastSuccess("取消成功");
                item.followType = 0;
                callBack.onFollowType("" + item.getUID(), 0);
            });
            new XPopup.Builder(getContext())
                    .asCustom(dialog)
                    .show();
        });

        helper.getView(R.id.follow_more_item_layout).setOnClickListener(until -> {
            Bundle data = new Bundle();
            // The UID is passed as a string under the "UserUID" key.
            data.putString("UserUID", "" + item.getUID());
            Intent intent = new Intent(getContext(), UserDetailsActivity.class);
            intent.putExtras(data);
            getContext().startActivity(intent);

        });


    }

    public interface FollowListCallBack {
        void onFollowType(String uid, int Type);
    }
}
