/*
 * Bottom action bar of a post, with two comment entry points, a comment-count badge, and collect
 * and like toggles. setData sets the counts and icons and installs tap handlers that swap the
 * icon, tell the listener, show a toast and update the bean through updateStartData or
 * updateLikeData. When the post is not liked, a hint above the like button bobs up and down. It is
 * hidden when the 5-second timer ends, when the user likes the post, or when the view is detached.
 * Only one float animation is kept in mFloatAnim, and floatAnim cancels the old one before it
 * starts a new one.
 */
package com.fenranex.post.info.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fenranex.post.R;
import com.fenranex.post.info.listener.PostInfoStatePanelListener;
import com.fenranex.post.info.text.bean.PostTextInfoNewBean;
import com.branetro.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PostInfoStatePanel extends FrameLayout {

    private CardView mCommentBtnPanel;  // 评论按钮
    private LinearLayout mCommentBtnList;
    private TextView mCommentTv;        // 评论总数
    private LinearLayout mStartBtn;
    private TextView mStartTv;
    private ImageView mStartIv;
    private LinearLayout mLikeBtn;
    private TextView mLikeTv;
    private ImageView mLikeIv;
    private PostInfoStatePanelListener listener;

    private View mLikeTips;
    /**
     * The running float animation, or null when none is running.
     */
    private AnimatorSet mFloatAnim;



    public PostInfoStatePanel(@NonNull Context context) {
        super(context);

        init();
    }

    public PostInfoStatePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PostInfoStatePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.info_post_state_panel, this);

        mCommentBtnPanel = findViewById(R.id.comment_btn_info_post_state_panel);
        mCommentBtnList = findViewById(R.id.comment_list_info_post_state_panel);
        mCommentTv = findViewById(R.id.tv_comment_info_post_state_panel);
        mStartBtn = findViewById(R.id.start_info_post_state_panel);
        mStartTv = findViewById(R.id.tv_start_info_post_state_panel);
        mStartIv = findViewById(R.id.iv_start_info_post_state_panel);
        mLikeBtn = findViewById(R.id.like_info_post_state_panel);
        mLikeTv = findViewById(R.id.tv_like_info_post_state_panel);
        mLikeIv = findViewById(R.id.iv_like_info_post_state_panel);

        // Both comment taps call listener without a check, so setListener must run first.
        mCommentBtnPanel.setOnClickListener(v -> {
            listener.onStateComment();
        });
        mCommentBtnList.setOnClickListener(v -> {
            listener.onStateCommentList();
        });
        mLikeTips = findViewById(R.id.like_tips_info_fragment_1);
    }

    public void setCommentCount(int count) {
        // Zero hides the badge rather than showing "0".
        if (count == 0) {
            mCommentTv.setVisibility(GONE);
        } else {
            mCommentTv.setVisibility(VISIBLE);
            mCommentTv.setText(count + "");
        }
    }

    public void setData(PostTextInfoNewBean data) {
        // Counts are joined to "" to make strings; setText with a plain int would treat it as a
        // resource id.
        mStartTv.setText("" + data.collectCount);
        mLikeTv.setText("" + data.getLikeCount1());

        if (data.isCollect) {
            mStartIv.setImageResource(R.mipmap.icon_post_collect_select_new);
        } else {
            mStartIv.setImageResource(R.mipmap.icon_post_collect_new);
        }

        if (data.isLike) {
            mLikeIv.setImageResource(R.mipmap.icon_post_zan_select_new);
        } else {
            mLikeIv.setImageResource(R.mipmap.icon_post_zan_new);
            // Shows the like hint only for posts not yet liked, and starts the timer whose
            // onFinish hides it after 5 seconds.
            floatAnim(mLikeTips,0);
            mLikeTips.setVisibility(VISIBLE);
            timer.start();
        }


        // The handler keeps this data bean and reads isCollect at tap time; updateStartData runs
        // after the listener call, so the branch sees the state from before the tap.
        mStartBtn.setOnClickListener(v -> {
            if (data.isCollect) {
                mStartIv.setImageResource(R.mipmap.icon_post_collect_new);
                listener.onStateStart(data.getId(), false);
                ToastUtil.toastSuccess("取消收藏");
            } else {
                mStartIv.setImageResource(R.mipmap.icon_post_collect_select_new);
                listener.onStateStart(data.getId(), true);
                ToastUtil.toastIcon("收藏成功", R.mipmap.icon_post_collect_select_new);
            }
            data.updateStartData();
            mStartTv.setText(data.getStartCount());
        });

        mLikeBtn.setOnClickListener(v -> {
            if (data.isLike) {
                mLikeIv.setImageResource(R.mipmap.icon_post_zan_new);
                listener.onStateLike(data.getId(), false);
                ToastUtil.toastSuccess("取消点赞");
            } else {
                mLikeIv.setImageResource(R.mipmap.icon_post_zan_select_new);
                listener.onStateLike(data.getId(), true);
                ToastUtil.toastIcon("点赞成功",R.mipmap.icon_post_zan_select_new);
                // Liking removes the hint and stops its animation before the timer ends.
                mLikeTips.setVisibility(GONE);
                stopFloatAnim();
            }
            data.updateLikeData();
            mLikeTv.setText(data.getLikeCount1());
        });
    }

    public void setListener(PostInfoStatePanelListener listener) {
        this.listener = listener;
    }


    // 浮动/漂浮基础动画
    private void floatAnim(View view, int delay) {
        // Cancels any earlier set first, so repeated setData calls never leave two animations
        // moving the same view.
        stopFloatAnim();
        // 动画集合
        List<Animator> animatorList = new ArrayList<>();

        //先上升再下降
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(view,
                "translationY", -10f, 10f, -10f);
        //执行时间
        moveUp.setDuration(650);
        // -1表示无限执行；
        moveUp.setRepeatCount(ValueAnimator.INFINITE);
        // 非 REVERSE 的取值，每次重新开始执行
        moveUp.setRepeatMode(-1);

        animatorList.add(moveUp);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorList);
        set.setStartDelay(delay);
        set.start();
        mFloatAnim = set;
    }

    private void stopFloatAnim() {
        if (mFloatAnim != null) {
            mFloatAnim.cancel();
            mFloatAnim = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer and the animation so neither keeps running once the view has left the
        // window.
        timer.cancel();
        stopFloatAnim();
        mLikeTips.setVisibility(GONE);
    }

    /**
     * Runs for 5000 ms with a tick every 1000 ms; the ticks do nothing, and only onFinish hides
     * the hint.
     */
    public CountDownTimer timer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            mLikeTips.setVisibility(GONE);
            stopFloatAnim();
        }
    };




}
