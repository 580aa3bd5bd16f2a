/*
 * Binds user search results with a follow icon on each row; the FragmentManager, uid and token
 * given to the constructor are used only to build the unfollow dialog. Tapping the icon either
 * blocks the action for shielded users, opens CancelFollowDialog for a followed user, or follows
 * at once and reports the UID through FollowUserAdapterCallBack. Tapping the row opens
 * UserDetailsActivity. Follow state lives in each item's IsFollow flag and is redrawn from it on
 * every bind, so changes made in the handlers survive recycling; setCallBack must be called before
 * any follow tap.
 */
package com.fenranex.mine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.fenranex.mine.activity.UserDetailsActivity;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.CancelFollowDialog;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

/**
 * 搜索关注用户
 **/
public class FollowUserAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    private FragmentManager fragmentManager;
    public FollowUserAdapterCallBack callBack;
    private String uid;
    private String token;

    public FollowUserAdapter(FragmentManager fragmentManager, String uid, String token) {
        super(R.layout.item_follow_user);
        this.fragmentManager = fragmentManager;
        this.uid = uid;
        this.token = token;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        //图片
        GlideUtil.loadRoundAvatar(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.mine_follow_user_logo));

        //设置String
        if (item.getNickName().length() > 10) {
            // An 11-character name becomes its first 9 characters plus "...", while a 10-character
            // name is shown whole.
            String sub = item.getNickName().substring(0, 9) + "...";//超过10个字符截取前9个使用省略号显示
            helper.setText(R.id.mine_follow_user_name, sub);
        } else {
            helper.setText(R.id.mine_follow_user_name, item.getNickName());
        }

        ImageView followIcon = helper.getView(R.id.mine_follow_user_follow);
        ImageView probationImage = helper.getView(R.id.item_probation_image);
        if (item.IsProbation == 1) {//是试用官
            probationImage.setVisibility(View.VISIBLE);
        } else {
            probationImage.setVisibility(View.GONE);
        }
        // The icon is hidden on the signed-in user's own row, but its image is still set below.
        if (item.getUID() == Long.valueOf(UserMsgBean.getInstance().getUID())) {
            //是自己隐藏
            followIcon.setVisibility(View.GONE);
        } else {
            followIcon.setVisibility(View.VISIBLE);
        }

        //是否关注
        if (item.isIsFollow()) {
            followIcon.setImageResource(R.mipmap.icon_home_yes_follow);
        } else {
            followIcon.setImageResource(R.mipmap.icon_home_no_follow);
        }

        //关注取消关注
        followIcon.setOnClickListener(v -> {
            // Checked first, so a shielded user can be neither followed nor unfollowed from here.
            if (item.IsSheild) {
                ToastUtil.toastWarning("由于用户设置，你无法对用户进行操作!");
                return;
            }

            if (item.isIsFollow()) {
                // The item and the icon change only when the dialog runs onCallBack.
                CancelFollowDialog dialog = new CancelFollowDialog(uid, token, String.valueOf(item.getUID()), 0, new CancelFollowDialog.ResultCallBack() {
                    @Override
                    public void onCallBack() {
                        item.setIsFollow(false);
                        followIcon.setImageResource(R.mipmap.icon_home_no_follow);
                        ToastUtil.toastSuccess("取消关注成功");
                    }
                });
                dialog.show(fragmentManager, "CancelFollowDialog");


            } else {
                //关注直接请求接口
                item.setIsFollow(true);
                followIcon.setImageResource(R.mipmap.icon_home_yes_follow);
                ToastUtil.toastSuccess("关注成功");
                callBack.onFollowHasCallBack(item.getUID());
            }
        });


        helper.getView(R.id.item_follow_user_container).setOnClickListener(v -> {
            //跳转详情
            Intent intent = new Intent(getContext(), UserDetailsActivity.class);
            // The UID is passed as a string under "UserUID", the same key FollowListMoreAdapter
            // uses.
            intent.putExtra("UserUID", String.valueOf(item.getUID()));
            getContext().startActivity(intent);


        });
    }

    public void setCallBack(FollowUserAdapterCallBack callback) {
        this.callBack = callback;
    }

    /**
     * 关注监听
     */
    public interface FollowUserAdapterCallBack {
        void onFollowHasCallBack(long uid);
    }
}
