/*
 * Binds a grid of suggested users, each with a round avatar, a background tint cycled by position,
 * a nickname, an optional probation badge and a follow toggle. Following happens in place: the
 * item is marked followed, its icon is swapped and the host is notified through the callback.
 * Unfollowing goes through a CancelFollowDialog that gets the uid and token given to the
 * constructor. The item and icon change only when that dialog calls back.
 */
package com.fenranex.mine.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.dialog.CancelFollowDialog;
import com.branetro.common.util.GlideUtil;

public class FollowUserEmptyAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    /**
     * Background tints, picked by layout position modulo the array length, so the cycle repeats
     * every seven items.
     */
    String[] colors = {"#CD4B96", "#50AED4", "#C48A7E", "#D37DED", "#51D5B2", "#556FB8", "#D37E8B"};
    private String uid;
    private String token;
    /**
     * Must be set through setCallBack before any tap on an unfollowed item, because the click
     * handler calls it without a null check.
     */
    public FollowUserEmptyAdapterCallBack callBack;
    private FragmentManager fragmentManager;

    public FollowUserEmptyAdapter(FragmentManager fragmentManager, String uid, String token) {
        super(R.layout.item_follow_user_empty);
        this.fragmentManager = fragmentManager;
        this.uid = uid;
        this.token = token;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        //获取用户头像
        GlideUtil.loadRoundAvatar(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.mine_follow_user_empty_logo));
        //设置背景色
        GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.follow_user_empty_layout).getBackground().mutate();
        // The background is mutated first so recoloring this item does not spread to other views
        // that share the same drawable resource. The index wraps by layout position, e.g. position
        // 9 gives 9 % 7 = 2, the third color.
        drawable.setColor(Color.parseColor(colors[helper.getLayoutPosition() % (colors.length)]));
        //获取昵称
        helper.setText(R.id.mine_follow_user_empty_name, item.getNickName());

        ImageView probation_ico = helper.getView(R.id.item_probation_image);
        ImageView itemFollowImg = helper.getView(R.id.mine_follow_user_empty_follow);
        // Only an IsProbation value of exactly 1 shows the badge. Every other value hides it,
        // which also resets recycled holders.
        if (item.IsProbation==1){
            probation_ico.setVisibility(View.VISIBLE);
        }else {
            probation_ico.setVisibility(View.GONE);
        }

        // Followed items show inco_follow_not_new and others show inco_follow_has_new. The click
        // handler swaps between the same pair.
        if (item.isIsFollow()) {
            itemFollowImg.setImageResource(R.mipmap.inco_follow_not_new);
        } else {
            itemFollowImg.setImageResource(R.mipmap.inco_follow_has_new);
        }

        itemFollowImg.setOnClickListener(view -> {
            if (item.isIsFollow()) {
                //取消关注
                new CancelFollowDialog(uid, token, item.getUID() + "", 0, new CancelFollowDialog.ResultCallBack() {
                    @Override
                    public void onCallBack() {
                        // Until this callback runs, the item stays followed and keeps its icon.
                        item.setIsFollow(false);
                        itemFollowImg.setImageResource(R.mipmap.inco_follow_has_new);
                    }
                }).show(fragmentManager, "CancelFollowDialog");

            } else {
                //添加关注
                item.setIsFollow(true);
                // Following is optimistic: the flag and icon change before the host handles the
                // request, and nothing here reverts them.
                itemFollowImg.setImageResource(R.mipmap.inco_follow_not_new);
                callBack.onFollowHasCallBack(item.getUID());
            }

        });

    }

    /**
     * 关注回调
     */
    public interface FollowUserEmptyAdapterCallBack {
        void onFollowHasCallBack(long uid);

    }

    public void setCallBack(FollowUserEmptyAdapterCallBack callBack) {
        this.callBack = callBack;
    }

}
