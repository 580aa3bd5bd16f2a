/*
 * Floating follow prompt for a profile page. For another user's profile a Timer checks every
 * second whether tips are enabled, more than twelve seconds have passed and isDismiss is false;
 * once all hold, it sets the container visible on the UI thread, again on each later tick. Tapping
 * dismiss or follow stops the timer and hides the container, and follow also calls the listener.
 */
package com.fenranex.mine.my.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.engine.image.impl.GlideEngine;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 关注 弹出提示
 */
public class FollowTipsPanel extends FrameLayout {

    private View mDismissView;
    private LinearLayout mFollowView;
    private Context mContext;
    private RelativeLayout mContainer;
    private boolean isShowTips = false;
    private long mStartTime;
    public boolean isDismiss = false;
    private boolean isOwn;
    private Timer mTimer;


    public FollowTipsPanel(Context context,boolean own) {
        super(context);
        this.isOwn = own;
        // isOwn must be set before init, since init skips the timer for one's own page.
        init(context);
    }



    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.my_follow_tips_view, this);
        mDismissView = findViewById(R.id.dismiss_follow_tips);
        mFollowView = findViewById(R.id.follow_follow_tips);
        mContainer = findViewById(R.id.my_follow_tips_container);

        mDismissView.setOnClickListener(v -> {
            release();
            mContainer.setVisibility(GONE);
        });

        mFollowView.setOnClickListener(v -> {
            release();
            mContainer.setVisibility(GONE);
           // The listener must be set through setListener before the panel can be tapped.
           listener.follow();
        });

        if (isOwn) {
            return;
        }

        mTimer = new Timer();
        // Delay 0 and period 1000 ms: the task runs at once and then every second on the Timer's
        // own thread.
        mTimer.schedule(timerTask, 0, 1000);
        mStartTime = System.currentTimeMillis();
    }



    public void loadData(String name, String logo,String uId) {
        // Nothing is bound when uId matches the logged-in uid as a string; a null name shows as
        // the text "null".
        if(uId.equals(String.valueOf( UserMsgBean.getInstance().getUID())))
            return;
        ImageView itemIcon = findViewById(R.id.logo_follow_tips);
        ImageView userView = findViewById(R.id.item_probation_image);
            GlideEngine.getInstance().loadRoundImage(mContext ,logo,itemIcon);
        TextView itemName =findViewById(R.id.name_follow_tips);
        itemName.setText(name+"");
    }


    public void setIsTips(boolean isTips) {
        this.isShowTips = isTips;
    }


    public TimerTask timerTask = new TimerTask() {
        public void run() {
            // Example: with tips on and not dismissed, ticks up to 12 s do nothing and the first
            // tick past 12000 ms posts the change, since views may only be changed on the UI
            // thread.
            if (System.currentTimeMillis() - mStartTime > 12000 && isShowTips && !isDismiss) {
                //更新页面
                mContainer.post(() -> mContainer.setVisibility(VISIBLE));
            }
        }
    };

    /**
     * A cancelled Timer cannot be rescheduled, and init runs only from the constructor, so after
     * release this panel never shows the tip again.
     */
    public void release() {
        if (timerTask != null)
            timerTask.cancel();
        if (mTimer != null)
            mTimer.cancel();
    }

    public FollowTipsPanelListener listener;

    public void setListener(FollowTipsPanelListener listener) {
        this.listener = listener;
    }

    public interface FollowTipsPanelListener {
        void follow();
    }
}
