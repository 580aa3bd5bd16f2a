/*
 * Top bar of a post: the back and share taps, and taps on the creator's avatar or name, go to the
 * listener. setData shows the creator's avatar and nickname and hides the follow button on the
 * user's own post. It also installs a follow toggle that swaps the icon, tells the listener with
 * the creator id, shows a toast and updates the bean through updateFollowState.
 */
package com.fenranex.post.info.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.post.R;
import com.fenranex.post.info.listener.PostInfoTitlePanelListener;
import com.fenranex.post.info.text.bean.PostTextInfoNewBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

public class PostInfoTitlePanel extends FrameLayout {

    private ImageView mLogo;
    private ImageView mLogoFlag;
    private TextView mName;
    private ImageView mFollowView;
    private ImageView mShareView;
    private PostInfoTitlePanelListener listener;

    public PostInfoTitlePanel(@NonNull Context context) {
        super(context);

        init();
    }

    public PostInfoTitlePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PostInfoTitlePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.info_post_title_panel, this);

        mLogo = findViewById(R.id.logo_info_post_title_panel);
        mLogoFlag = findViewById(R.id.item_probation_image);
        mName = findViewById(R.id.name_info_post_title_panel);
        mFollowView = findViewById(R.id.follow_info_post_title_panel);
        mShareView = findViewById(R.id.share_info_post_title_panel);

        // The back button is not kept in a field; like every other tap here, it needs setListener
        // to have run.
        findViewById(R.id.back_info_post_title_panel).setOnClickListener(v -> {
            listener.onTitleBack();
        });

        mShareView.setOnClickListener(v -> {
            listener.onTitleShare();
        });

        mLogo.setOnClickListener(v -> {
            listener.onTitleStartMine();
        });
        mName.setOnClickListener(v -> {
            listener.onTitleStartMine();
        });
    }

    public void setData(PostTextInfoNewBean data) {
        // A null bean leaves the previous content as it was.
        if (data == null) {
            return;
        }

        // 自己的帖子不显示关注按钮
        if (data.isOneselfPost()) {
            mFollowView.setVisibility(GONE);
        } else {
            mFollowView.setVisibility(VISIBLE);
        }

        GlideUtil.loadRoundAvatar(getContext(),data.getUserData().Avatar,mLogo);

        // The badge next to the avatar is always hidden on this bar.
        mLogoFlag.setVisibility(View.GONE);

        mName.setText(data.userData.NickName);

        if (data.userData.IsFollow) {
            mFollowView.setImageResource(R.mipmap.info_post_follow_ic_2);
        } else {
            mFollowView.setImageResource(R.mipmap.info_post_follow_ic_1);
        }

        // Reads IsFollow at tap time, so each tap toggles based on the state left by the last
        // updateFollowState call.
        mFollowView.setOnClickListener(v -> {

                if (!data.userData.IsFollow) {
                    mFollowView.setImageResource(R.mipmap.info_post_follow_ic_2);
                    // The creator id is joined to "" so the listener gets a string.
                    listener.onTitleFollow(data.getCreatorID()+"", true);
                    ToastUtil.toastSuccess("关注成功");
                } else {
                    mFollowView.setImageResource(R.mipmap.info_post_follow_ic_1);
                    listener.onTitleFollow(data.getCreatorID()+"", false);
                    ToastUtil.toastSuccess("取消关注");
                }
                data.updateFollowState();

        });
    }

    public void setListener(PostInfoTitlePanelListener listener) {
        this.listener = listener;
    }
}
