/*
 * A full-screen overlay for a video post that shows the creator, title, text, tags, product list
 * and counters, and turns taps into local state changes, listener calls, EventBus messages and
 * ARouter navigation. Call setShowBottomLayout and setPanel3Listener before setData and before any
 * tap, since setData reads the bottom-layout flag and the click handlers call the listener without
 * a null check. setData fills the views from a VideoInfoDataBean. onClick then changes that same
 * bean in place, so counters and toggle states stay in step with what is shown. setProgress and
 * setVideoCover are driven by the player that hosts the panel.
 */
package com.fenranex.post.video.view;

import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.post.R;
import com.fenranex.post.video.adapter.VideoProjectListAdapter;
import com.fenranex.post.video.adapter.VideoTagListAdapter;
import com.fenranex.post.video.bean.VideoInfoDataBean;
import com.fenranex.post.video.listener.VideoViewPanel3Listener;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ActUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.AtTextView;
import com.branetro.common.widget.FlowView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the click listener for most child views and tells them apart by reference in
 * onClick.
 */
public class VideoViewPanel3 extends FrameLayout implements View.OnClickListener {
    private ImageView mDismissView;
    private ImageView mShareView;

    private ImageView mLogoFlag;
    private ImageView mLogo;
    private ImageView mFollowBtn;
    private TextView mName;
    private RelativeLayout containerVideoLayout;

    public AtTextView mContent;
    private TextView mTitle;
    private ProgressBar mProgressBar;
    private FlowView mFlowView;
    private CardView mCommonView;
    private LinearLayout mCommonView2;
    private RecyclerView mProjectListView;
    private LinearLayout mFabulousContainerView;
    private ImageView mFabulousImageView;
    private LinearLayout mLikeContainerView;
    private TextView mFabulousTextView;
    private TextView mMessageView;
    private ImageView mLikeImageView;
    private TextView mLikeTextView;
    private RelativeLayout mContainer;
    private ImageView mCoverView;
    /**
     * The bean set by setData. onClick writes Save, Zan, IsFollow, the App counts and
     * mRecordContentOpen back into it, so anyone else holding the same bean sees those changes.
     */
    private VideoInfoDataBean mData;
    private VideoViewPanel3Listener panel3Listener;

    /**
     * Read once in init and passed, together with belvaRiaUId, to onUpdateFollow on every follow
     * toggle.
     */
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;
    /**
     * Chosen by setEnabled, and read only when the text is collapsed, to decide whether the
     * listener's scrolling is turned back on.
     */
    private boolean isEnabled;
    /**
     * Read only in setData, so it has to be set first. It only hides views and never shows them
     * again.
     */
    private boolean isShowBottomLayout;

    public VideoViewPanel3(Context context) {
        super(context);
        init();
    }

    public VideoViewPanel3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public VideoViewPanel3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this FrameLayout and looks up each child view once. The user values
     * are captured at construction, so a later change of UID does not reach belvaRiaUId.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.video_view_panel3, this);
        mDismissView = findViewById(R.id.back_video_userInfo);
        // Closes whatever Activity the context resolves to, with no listener involved, so the back
        // button works even before data is set.
        mDismissView.setOnClickListener(v -> ActUtil.scanForActivity(getContext()).finish());

        mShareView = findViewById(R.id.share_video_userInfo);
        mShareView.setOnClickListener(this);

        mLogo = findViewById(R.id.logo_video_userInfo);
        mLogo.setOnClickListener(this);
        mLogoFlag = findViewById(R.id.item_probation_image);
        mName = findViewById(R.id.name_video_userInfo);
        mName.setOnClickListener(this);
        mFollowBtn = findViewById(R.id.follow_video_userInfo);
        mFollowBtn.setOnClickListener(this);

        containerVideoLayout = findViewById(R.id.container_video_userInfo);

        mTitle = findViewById(R.id.title_video_userInfo);
        mTitle.setOnClickListener(this);

        mContent = findViewById(R.id.content_video_userInfo);
        mContent.setOnClickListener(this);

        mProgressBar = findViewById(R.id.progress_video_userInfo);


        mFlowView = findViewById(R.id.flow_video_userInfo);

        mCommonView = findViewById(R.id.comment_btn_info_post_state_panel);
        mCommonView.setOnClickListener(this);

        mCommonView2 = findViewById(R.id.comment2_video_userInfo);
        mCommonView2.setOnClickListener(this);

        mProjectListView = findViewById(R.id.project_video_userInfo);


        mFabulousContainerView = findViewById(R.id.fabulous_video_userInfo);//收藏
        mFabulousContainerView.setOnClickListener(this);
        mFabulousImageView = findViewById(R.id.fabulous_iv_video_userInfo);
        mFabulousTextView = findViewById(R.id.fabulous_tv_video_userInfo);


        mLikeContainerView = findViewById(R.id.like_video_userInfo);//喜欢
        mLikeContainerView.setOnClickListener(this);
        mLikeImageView = findViewById(R.id.like_iv_video_userInfo);
        mLikeTextView = findViewById(R.id.like_tv_video_userInfo);


        mMessageView = findViewById(R.id.message_video_userInfo);
        mContainer = findViewById(R.id.container_video_view_panel3);
        mContainer.setOnClickListener(this);
        mCoverView = findViewById(R.id.cover_video_view_panel3);

        // The UID sent with follow requests is the value BelvaRia_2.encryptUID returns for this
        // device info and the current user's UID.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

    }

    /**
     * Only records the flag for the collapse branch of onClick. It does not call the FrameLayout
     * implementation.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public void setShowBottomLayout(boolean show) {
        this.isShowBottomLayout = show;
    }


    /**
     * Binds a bean to the views. Follow, like and collect icons come from its flags, and the
     * comment dialog may open straight away. Calling it again reuses the views and creates new
     * list adapters.
     */
    public void setData(VideoInfoDataBean data) {
        mData = data;
        GlideUtil.loadRoundAvatar(getContext(), "" + mData.Avatar, mLogo);

        // A probation badge shows only when IsProbation is exactly 1.
        if (data.IsProbation == 1) {
            mLogoFlag.setVisibility(VISIBLE);
        } else {
            mLogoFlag.setVisibility(GONE);
        }
        mName.setText(mData.CreatorName);
        mTitle.setText(mData.Title + "...展开");
        mContent.setVerticalScrollBarEnabled(true);
        mContent.setText(mData.getContent(), mData.getAtList());
        mContent.setTextColor(Color.parseColor("#ffffff"));
        mData.getAtList();


        // The follow button is hidden on the current user's own posts, because a creator cannot
        // follow themselves.
        if (data.CreatorID == UserMsgBean.getInstance().getUID()) {
            mFollowBtn.setVisibility(GONE);
        } else {
            mFollowBtn.setVisibility(VISIBLE);
        }

        if (mData.IsFollow) {
            mFollowBtn.setImageResource(R.mipmap.icon_attention_on_new);
        } else {
            mFollowBtn.setImageResource(R.mipmap.icon_attention_off_new);
        }

        // Only 0 and 1 change the icon. Any other Zan value, and the same for Save below, leaves
        // whatever icon was there before.
        if (mData.Zan == 0) {
            mLikeImageView.setImageResource(R.mipmap.icon_post_zan_new);
        } else if (mData.Zan == 1) {
            mLikeImageView.setImageResource(R.mipmap.icon_post_zan_select_new);
        }

        if (mData.Save == 0) {
            mFabulousImageView.setImageResource(R.mipmap.icon_post_collect_new);
        } else if (mData.Save == 1) {
            mFabulousImageView.setImageResource(R.mipmap.icon_post_collect_select_new);
        }

        mFabulousTextView.setText("" + mData.getCollectCount());
        mLikeTextView.setText(mData.getLikeCount());
        mMessageView.setText("" + mData.getCommentCount());

        // When the bean asks for it, this posts the same comment-dialog event that a tap on
        // mCommonView2 posts, so the dialog opens without a tap.
        if (mData.isShowCommentDialogAndroid) {
            Map<String, Object> args = new HashMap<>();
            args.put("keyNo", mData.KeyNo);
            args.put("Name", mData.CreatorName);
            args.put("Uid", "" + mData.CreatorID);
            args.put("CommentCount", "" + mData.CommentCount);
            EventBus.getDefault().post(new MessageEvent("VideoConfig_EVENTBUS_VIDEO_COMMENT_DIALOG", args));
        }


        // A null product list hides the RecyclerView. A non-null list, even an empty one, shows it
        // with a new adapter.
        if (mData.getProductJson() != null) {
            mProjectListView.setVisibility(VISIBLE);
            VideoProjectListAdapter mAdapter = new VideoProjectListAdapter();
            mProjectListView.setAdapter(mAdapter);
            mAdapter.setList(mData.getProductJson());
        } else {
            mProjectListView.setVisibility(GONE);
        }


        // When the tag list is null the FlowView keeps its old adapter, so tags from a previously
        // bound bean can still show.
        if (mData.getTagList() != null) {
            VideoTagListAdapter flowViewAdapter = new VideoTagListAdapter(getContext(), mData.getTagList());
            mFlowView.setAdapter(flowViewAdapter);
        }

        // Hides any cover set by setVideoCover, so calling setVideoCover after setData shows it
        // again.
        mCoverView.setVisibility(GONE);


        if (!isShowBottomLayout) {
            containerVideoLayout.setVisibility(INVISIBLE);
            mShareView.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing happens until setData has run. A separate if handles each view, and a blocked post
     * (getIsShild) makes follow, like and collect return without doing anything.
     */
    @Override
    public void onClick(View v) {
        if (mData == null) {
            return;
        }
        // Announces the comment screen on the EventBus, then opens the keyboard route with the
        // post's KeyNo, an empty comment ID and the creator's ID.
        if (v == mCommonView) {
            EventBus.getDefault().post(new MessageEvent("VideoConfig_EVENTBUS_VIDEO_COMMENT_ACTIVITY"));
            ARouter.getInstance()
                    .build("/zaldevia/KeyboardActivity")
                    .withString("productNoR", mData.KeyNo + "")
                    .withString("CommentIDR", "")
                    .withInt("CreatorIDR", mData.CreatorID)
                    .navigation();

        }

        // The map keys must match what the comment-dialog subscriber reads. They are identical to
        // those built in setData.
        if (v == mCommonView2) {
            Map<String, Object> args = new HashMap<>();
            args.put("keyNo", mData.KeyNo);
            args.put("Name", mData.CreatorName);
            args.put("Uid", "" + mData.CreatorID);
            args.put("CommentCount", "" + mData.CommentCount);
            EventBus.getDefault().post(new MessageEvent("VideoConfig_EVENTBUS_VIDEO_COMMENT_DIALOG", args));
        }

        // Expands the text. It drops the suffix from the title, makes it larger, shows the
        // content, the tags and the task panel, and turns on the listener's scrolling.
        if (v == mTitle) {
            mData.mRecordContentOpen = true;
            mTitle.setText("" + mData.Title);
            mTitle.setTextSize(DensityUtil.getDimensDp(getContext(), R.dimen.dp_12));
            mContent.setVisibility(View.VISIBLE);
            // When the content is the same as the title, it stays hidden so the same text does not
            // appear twice.
            if (mData.Title != null && mData.Title.equals(mData.getContent())) {
                mContent.setVisibility(GONE);
            } else {
                mContent.setVisibility(VISIBLE);
            }
            panel3Listener.setScrollEnabled(true);

            mFlowView.setVisibility(View.VISIBLE);
            findViewById(R.id.task_video_userInfo_panel).setVisibility(VISIBLE);
        }

        // The avatar and the name both open the creator's profile with the UID as a string.
        if (v == mLogo) {
            ARouter.getInstance()
                    .build("/mine/details")
                    .withString("UID", "" + mData.CreatorID)
                    .navigation();
        }
        if (v == mName) {
            ARouter.getInstance()
                    .build("/mine/details")
                    .withString("UID", "" + mData.CreatorID)
                    .navigation();
        }


        // Toggles collect on the screen first and then tells the listener. Example: Save 0 with
        // AppCollectCount 4 becomes Save 1 with 5, and onUpdateFabulous is called with 1.
        if (v == mFabulousContainerView) {
            if (mData.getIsShild()) {
                return;
            }
            if (mData.Save == 0) {
                mData.Save = 1;
                mData.AppCollectCount = mData.AppCollectCount + 1;
                mFabulousImageView.setImageResource(R.mipmap.icon_post_collect_select_new);
                mFabulousTextView.setText("" + mData.getCollectCount());
                panel3Listener.onUpdateFabulous("" + mData.ID, 1);
                ToastUtil.toastIcon("收藏成功", R.mipmap.icon_post_collect_select_new);
            } else if (mData.Save == 1) {
                mData.Save = 0;
                mData.AppCollectCount = mData.AppCollectCount - 1;
                mFabulousImageView.setImageResource(R.mipmap.icon_post_collect_new);
                mFabulousTextView.setText("" + mData.getCollectCount());
                panel3Listener.onUpdateFabulous("" + mData.ID, 0);
                ToastUtil.toastSuccess("取消成功");
            }
        }

        // Follow toggles locally without waiting. Unfollowing sends 0 and following sends 1,
        // together with the creator ID as a string.
        if (v == mFollowBtn) {
            if (mData.getIsShild()) {
                return;
            }
            if (mData.IsFollow) {
                mData.IsFollow = false;
                mFollowBtn.setImageResource(R.mipmap.icon_attention_off_new);
                panel3Listener.onUpdateFollow(belvaRiaUId, belvaRiaDeviceInfo, mData.CreatorID + "", 0);
                ToastUtil.toastSuccess("取消关注");
            } else {
                mData.IsFollow = true;
                mFollowBtn.setImageResource(R.mipmap.icon_attention_on_new);
                panel3Listener.onUpdateFollow(belvaRiaUId, belvaRiaDeviceInfo, mData.CreatorID + "", 1);
                ToastUtil.toastSuccess("关注成功");
            }
        }

        // Works like collect, and also posts POST_INFO_LIKE with the new state and the post ID so
        // other screens can update their like display.
        if (v == mLikeContainerView) {
            if (mData.getIsShild()) {
                return;
            }
            if (mData.Zan == 0) {
                mData.Zan = 1;
                mData.AppLikeCount = mData.AppLikeCount + 1;
                mLikeImageView.setImageResource(R.mipmap.icon_post_zan_select_new);
                mLikeTextView.setText("" + mData.getLikeCount());
                panel3Listener.onUpdateLike("" + mData.ID, 1);
                ToastUtil.toastIcon("点赞成功+1积分", R.mipmap.icon_post_zan_select_new);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.POST_INFO_LIKE, true, mData.ID));
            } else if (mData.Zan == 1) {
                mData.Zan = 0;
                mData.AppLikeCount = mData.AppLikeCount - 1;
                mLikeImageView.setImageResource(R.mipmap.icon_post_zan_new);
                mLikeTextView.setText("" + mData.getLikeCount());
                panel3Listener.onUpdateLike("" + mData.ID, 0);
                ToastUtil.toastSuccess("取消成功");
                EventBus.getDefault().post(new MessageEvent(MessageEvent.POST_INFO_LIKE, false, mData.ID));
            }
        }

        // A tap on the background or the content collapses the text when it is expanded. When it
        // is already collapsed, the tap goes to the listener as onUpdateView.
        if (v == mContainer || v == mContent) {
            if (mData.mRecordContentOpen) {
                mData.mRecordContentOpen = false;
                // Adds the suffix to the title's current text. The title was set without the
                // suffix when it was expanded, so it ends with exactly one suffix.
                mTitle.setText(mTitle.getText() + "...展开");
                mTitle.setTextSize(DensityUtil.getDimensDp(getContext(), R.dimen.dp_10));

                // Scrolls the content back to the top, so the next expand starts at the first
                // line.
                mContent.scrollTo(0, 0);
                mContent.setVisibility(View.GONE);
                // Scrolling comes back only when the panel is not enabled. In the enabled state,
                // collapsing turns it off.
                if (!isEnabled) {
                    panel3Listener.setScrollEnabled(true);
                } else {
                    panel3Listener.setScrollEnabled(false);

                }

                findViewById(R.id.task_video_userInfo_panel).setVisibility(GONE);

            } else {
                panel3Listener.onUpdateView();
            }
        }

        if (v == mShareView) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.HOME_VIDEO_POST_SHARE, mData));
        }

    }

    /**
     * Turns player positions into a 0–100 percent. Example: 30000 of 120000 gives 3000000 / 120000
     * = 25. A duration of 0 is changed to 1 to avoid dividing by zero.
     */
    public void setProgress(long currentPosition, long duration) {
        if (mProgressBar != null) {
            mProgressBar.setProgress((int) (currentPosition * 100L / (duration == 0L ? 1L : duration)));
        }
    }

    public void setPanel3Listener(VideoViewPanel3Listener listener) {
        panel3Listener = listener;
    }

    /**
     * Shows the cover image above the video. setData hides it again.
     */
    public void setVideoCover(String coverUrl) {
        mCoverView.setVisibility(VISIBLE);
        GlideUtil.load(getContext(), coverUrl, mCoverView);
    }


}
