/*
 * Builds the title bar of a profile screen and switches it between the viewer's own profile and
 * someone else's. Every tappable icon forwards one TYPE_ constant to the MineTitleListener, and
 * the listener decides what happens. setData fills the avatar, the name and the follow icon, and
 * it records whether the follow button may appear at all. On the own profile, isOneself starts a
 * repeating timer through MineMessageHandler: every 5 seconds showRank sends TYPE_TIME and
 * schedules the next tick. Detaching from the window clears the timer, and attaching again
 * restarts it.
 */
package com.fenranex.mine.fragment.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;

import java.lang.ref.WeakReference;

public class MineTitlePanel extends FrameLayout {

    public static final int TYPE_CANCEL_NEW = 9;
    public static final int TYPE_MORE = 1;
    public static final int TYPE_CANCLE = 2;
    public static final int TYPE_MSG = 3;
    public static final int TYPE_SHAPE = 4;
    public static final int TYPE_SHAPE_MORE = 5;
    public static final int TYPE_TIME = 6;
    public static final int TYPE_FOLLOW_HAS = 7;
    public static final int TYPE_FOLLOW_NOT = 8;
    private ImageView more;
    private ImageView cancle;
    private ImageView logo;
    TextView name;
    TextView vague;
    private ImageView shape;
    private ImageView shape2;
    private ImageView follow;
    private ImageView logoFlag;
    private RelativeLayout logoLayout;
    private RelativeLayout msgLayout;
    private RelativeLayout homeMessageLayout;
    TextView titleTime;
    /**
     * Each click handler calls this without a null check, so setListener must run before the user
     * can tap anything.
     */
    public MineTitleListener listener;

    private UserInfoBean mBean;
    private MineMessageHandler liveRoomHandler;

    private Context context;
    /**
     * This is true only after setData has loaded another user's profile. showFollowBtnView does
     * nothing while it is false.
     */
    private boolean isShowFollow = false;
    /**
     * Mirrors the follow state that the icon shows. The follow click reads it to choose between
     * TYPE_FOLLOW_NOT and TYPE_FOLLOW_HAS.
     */
    private boolean isFollow;
    /**
     * Once set, this stays true, so onAttachedToWindow can resume the rank timer after a detach.
     */
    private boolean rankStarted;

    public MineTitlePanel(Context context) {
        super(context);
        initialize(context);
    }

    public MineTitlePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public MineTitlePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public void setListener(MineTitleListener listener) {
        this.listener = listener;
    }

    public void initialize(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_mine_title, this);
        homeMessageLayout = findViewById(R.id.home_message_layout);
        more = findViewById(R.id.mine_left_more);
        cancle = findViewById(R.id.mine_left_cancel);
        shape = findViewById(R.id.mine_title_shape);
        shape2 = findViewById(R.id.mine_title_shape_2);
        //关注按钮
        follow = findViewById(R.id.mine_title_follow);
        follow.setVisibility(GONE);

        logoLayout = findViewById(R.id.mine_left_logo_layout);
        logo = findViewById(R.id.mine_left_logo);
        logoFlag = findViewById(R.id.item_probation_image);
        logoFlag.setVisibility(GONE);
        name = findViewById(R.id.mine_left_name);
        msgLayout = findViewById(R.id.mine_title_msg_layout);
        titleTime = findViewById(R.id.mine_title_time);

        //设置自动排行显示
        liveRoomHandler = new MineMessageHandler(this);
        initListener();
    }


    private void initListener() {

        more.setOnClickListener(v -> listener.onTitleListener(TYPE_MORE));

        cancle.setOnClickListener(v -> listener.onTitleListener(TYPE_CANCLE));

        shape.setOnClickListener(v -> listener.onTitleListener(TYPE_SHAPE));

        shape2.setOnClickListener(v -> listener.onTitleListener(TYPE_SHAPE_MORE));

        msgLayout.setOnClickListener(v -> listener.onTitleListener(TYPE_MSG));
        // The type sent depends on isFollow at the moment of the click. If the caller never calls
        // uploadFollowState after the action, the same type is sent again.
        follow.setOnClickListener(v -> {
            if (isFollow){
                //取消关注
                listener.onTitleListener(TYPE_FOLLOW_NOT);
            }else {
                //关注
                listener.onTitleListener(TYPE_FOLLOW_HAS);
            }

        });

    }


    /**
     * 是否是我自己
     */
    public void isOneself(boolean oneself) {
        if (oneself) {
            more.setVisibility(VISIBLE);
            cancle.setVisibility(GONE);
            shape.setVisibility(VISIBLE);
            shape2.setVisibility(GONE);
            msgLayout.setVisibility(VISIBLE);
            // Each call with true queues another delayed message, so calling it twice starts two
            // repeating chains. The false branch never stops a chain that is already running.
            rankStarted = true;
            startOnRank();
        } else if (!oneself) {
            more.setVisibility(GONE);
            cancle.setVisibility(VISIBLE);
            shape.setVisibility(GONE);
            shape2.setVisibility(VISIBLE);
            msgLayout.setVisibility(GONE);
        }
    }

    /**
     * 设置顶部
     *
     * @param bean
     */
    public void setData(UserInfoBean bean) {

        if (bean == null) {
            return;
        }
        mBean = bean;

        // The avatar and isFollow are set even when the nickname is empty. The early return below
        // then skips the name, isShowFollow and the follow icon.
        isFollow = bean.isIsFollow();
        GlideUtil.loadRoundAvatar(context, bean.getAvatar(), logo);
        if (TextUtils.isEmpty(bean.getNickName())) {
            return;
        }
        // Names longer than 10 characters are cut to 9 plus "...". A 12-character name shows as 12
        // characters: 9 letters and "...". A name of exactly 10 characters is shown whole.
        if (bean.getNickName().length() > 10) {
            String sum = "" + bean.getNickName().substring(0, 9) + "...";
            name.setText(sum);
        }else {
            name.setText(""+bean.getNickName());
        }

        // Comparing UIDs against the logged-in user decides whether the follow button is allowed,
        // and which icon shows the current follow state.
        if (bean.getUID() == UserMsgBean.getInstance().getUID()) {
            //自己
            isShowFollow=false;
        }else {
            //其他人
            isShowFollow=true;
            if(bean.isIsFollow()){
                follow.setImageResource(R.mipmap.mine_followun_inco_new);
            }else {
                follow.setImageResource(R.mipmap.mine_follow_inco_new);
            }
        }



    }


    /**
     * Keeps isFollow and the icon in step after a follow or unfollow, so the next click sends the
     * opposite type.
     */
    public void uploadFollowState(boolean doFoolow){
        isFollow=doFoolow;
        if(doFoolow){
            follow.setImageResource(R.mipmap.mine_followun_inco_new);
        }else {
            follow.setImageResource(R.mipmap.mine_follow_inco_new);
        }
    }

    /**
     * 主播时间
     */
    public void onMineTime(String time) {
        // time must not be null. The string "0" hides both the time text and its container. Any
        // other value is shown as given.
        if (time.equals("0")) {
            titleTime.setVisibility(GONE);
            homeMessageLayout.setVisibility(GONE);
        } else {
            titleTime.setVisibility(VISIBLE);
            titleTime.setText(time);
            homeMessageLayout.setVisibility(VISIBLE);
        }

    }

    /**
     * logo是否可见
     */
    public void isGONE(boolean visible) {
        if (visible) {
            logo.setVisibility(VISIBLE);
            logoLayout.setVisibility(VISIBLE);
            // If setData has not run, logoFlag keeps its current visibility. Otherwise it shows
            // only when the rank equals 1.
            if (mBean != null) {
                if (mBean.getRank() == 1) {
                    logoFlag.setVisibility(VISIBLE);
                } else {
                    logoFlag.setVisibility(GONE);
                }
            }
            name.setVisibility(VISIBLE);

        } else {
            logo.setVisibility(GONE);
            logoLayout.setVisibility(GONE);
            logoFlag.setVisibility(GONE);
            name.setVisibility(GONE);
        }
    }

    /**
     * 显示关注按钮
     *
     * @param show
     */
    public void showFollowBtnView(boolean show) {
        if (show) {
            if(isShowFollow) {
                follow.setVisibility(VISIBLE);
            }
        } else {
            if(isShowFollow) {
                follow.setVisibility(GONE);
            }
        }
    }

    /**
     * 对手机的适应
     */
    public void setHeaderTop(int top) {
        View view = findViewById(R.id.header_top);
        // The header_top spacer gets a height of the given top value plus 2dp converted to pixels.
        // This assumes its parent is a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (top + DensityUtil.dpToPx(2.0F)));
        view.setLayoutParams(params);
    }


    /**
     * 弹出排名
     */
    public void showRank() {
        // Called by the handler on each tick. Rescheduling here makes the 5-second cycle repeat
        // until release clears the queue.
        listener.onTitleListener(TYPE_TIME);
        startOnRank();
    }


    private void startOnRank() {
        liveRoomHandler.sendEmptyMessageDelayed(MineMessageHandler.WHAT_LIVE_RANK, 5000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hasMessages check avoids adding a second pending tick when the view is attached
        // while one is already queued.
        if (rankStarted && !liveRoomHandler.hasMessages(MineMessageHandler.WHAT_LIVE_RANK)) {
            startOnRank();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes every pending message, including rank ticks. Without this, ticks would keep
        // firing after the view leaves the window.
        liveRoomHandler.release();
        super.onDetachedFromWindow();
    }

    private static class MineMessageHandler extends Handler {

        private static final int WHAT_LIVE_RANK = 123;

        MineTitlePanel mPanel;

        public MineMessageHandler(MineTitlePanel panel) {
            WeakReference<MineTitlePanel> reference = new WeakReference<>(panel);
            // The WeakReference is dereferenced at once and mPanel keeps a strong reference, so
            // the null check in handleMessage only guards a null panel passed in.
            mPanel = reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (mPanel == null)
                return;
            switch (msg.what) {
                case WHAT_LIVE_RANK:
                    mPanel.showRank();
                    break;
            }
        }

        public void release() {
            removeCallbacksAndMessages(null);
        }
    }

    public interface MineTitleListener {
        void onTitleListener(int type);
    }
}
