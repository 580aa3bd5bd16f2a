/*
 * Shows a list of campaign entries as a vertically flipping banner. setData filters the entries
 * and inflates one page per kept entry into a ViewFlipper, while a self-reposting runnable,
 * started during construction, advances the flipper on a timer. Each cycle reloads the in and out
 * animations with animDuration, calls showNext, then waits mInterval plus animDuration. The
 * isStarted flag is shared by startViewAnimator, stopViewAnimator and the runnable, so clearing it
 * ends the loop at the runnable's next run.
 */
package com.branetro.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.branetro.common.R;
import com.branetro.common.bean.MineIntegralBean;
import com.branetro.common.eventbus.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Vertical text banner built on a ViewFlipper. While started, it advances one page per cycle and,
 * once setData has run, posts MessageEvent 17 on the default EventBus after each advance.
 */
public class TextBannerView extends FrameLayout {
    private static final int DIRECTION_BOTTOM_TO_TOP = 0;
    private Context mContext;
    List<MineIntegralBean.DataBean> mList = null;
    private ViewFlipper mViewFlipper;
    private ITextBannerItemClickListener mListener;
    private int outAnimResId = R.anim.anim_top_out;
    private int inAnimResId = R.anim.anim_bottom_in;
    /**
     * Delay in milliseconds before the first flip; later flips add animDuration, so with the
     * defaults the period is 3000 + 500 = 3500 ms.
     */
    private int mInterval = 3000;
    /**
     * While true, startViewAnimator refuses to start the loop.
     */
    private boolean isDetachedFromWindow;
    private boolean isStarted;
    private boolean isSingleLine = false;
    private int mTextColor = Color.BLACK;
    private boolean hasSetDirection = false;
    private int direction = DIRECTION_BOTTOM_TO_TOP;
    private int animDuration = 500;
    /**
     * One shared instance, so removeCallbacks in stopViewAnimator cancels exactly the pending
     * post.
     */
    private AnimRunnable mRunnable = new AnimRunnable();

    public TextBannerView(Context context) {
        super(context);
        initialize(context, null);

    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public TextBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    /**
     * The flipper fills the banner, and the timer starts here before any data exists, so the first
     * cycle fires after mInterval even with no pages.
     */
    private void initialize(Context context, AttributeSet attrs) {
        mContext = context;
        mViewFlipper = new ViewFlipper(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mViewFlipper.setLayoutParams(params);
        addView(mViewFlipper);
        startViewAnimator();
        mViewFlipper.setOnClickListener(v -> {
            mViewFlipper.getDisplayedChild();
        });
    }

    /**
     * Keeps only entries whose CampaignType is outside 1 to 4. A null argument still leaves mList
     * as an empty non-null list, which is enough to enable the event post in AnimRunnable.
     */
    public void setData(List<MineIntegralBean.DataBean> mList) {
        this.mList = new ArrayList<>();
        if (mList != null) {
            for (MineIntegralBean.DataBean bean : mList) {
                // Example: entries typed 0, 2 and 5 keep 0 and 5, which become pages 0 and 1.
                if (bean.CampaignType != 1 && bean.CampaignType != 2 && bean.CampaignType != 3 && bean.CampaignType != 4) {
                    this.mList.add(bean);
                }
            }
        }
        // Old pages are removed first, so a repeated call replaces the pages instead of appending;
        // an empty filtered list leaves the flipper with no children.
        mViewFlipper.removeAllViews();
        if (this.mList.size() > 0) {
            for (int i = 0; i < this.mList.size(); i++) {
                // Each page is a fresh inflation of view_text_banner, whose root must be a
                // RelativeLayout or this cast throws.
                RelativeLayout layout = (RelativeLayout) RelativeLayout.inflate(mContext, R.layout.view_text_banner, null);
                TextView tv_name = layout.findViewById(R.id.view_tb_name);
                tv_name.setText(this.mList.get(i).Title);
                TextView tv_title = layout.findViewById(R.id.view_tb_title);
                ImageView iv_logo = layout.findViewById(R.id.view_tb_logo);

                // Loads ImageUrl into the logo with 8-pixel rounded corners; the request is tied
                // to mContext through Glide.with.
                Glide.with(mContext)
                        .load(this.mList.get(i).ImageUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(iv_logo);

                TextView tv_is_new = layout.findViewById(R.id.view_tb_title);
                // Adding at index i keeps the pages in list order.
                mViewFlipper.addView(layout, i);
            }
        }
    }

    /**
     * Returns early when already started, so repeated calls never queue a second runnable.
     */
    public void startViewAnimator() {
        if (isStarted || isDetachedFromWindow) {
            return;
        }
        isStarted = true;
        postDelayed(mRunnable, mInterval);
    }


    /**
     * Only acts while started; afterwards isStarted is false, so startViewAnimator can post again.
     */
    public void stopViewAnimator() {
        if (isStarted) {
            removeCallbacks(mRunnable);
            isStarted = false;
        }
    }

    /**
     * Animations are reloaded on every flip, so a change to animDuration applies from the next
     * flip.
     */
    private void setInAndOutAnimation(int inAnimResId, int outAnimResId) {
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        inAnim.setDuration(animDuration);
        mViewFlipper.setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimResId);
        outAnim.setDuration(animDuration);
        mViewFlipper.setOutAnimation(outAnim);
    }

    public interface ITextBannerItemClickListener {
        void onItemClick(String itemText, int position);
    }

    /**
     * Posts itself again while started, also before setData, so pages set later still flip. The
     * event is posted only when mList is non-null.
     */
    private class AnimRunnable implements Runnable {
        @Override
        public void run() {
            if (isStarted) {
                setInAndOutAnimation(inAnimResId, outAnimResId);
                mViewFlipper.showNext();
                if (mList != null) {
                    mViewFlipper.getDisplayedChild();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.MINE_TEXT_BANNER_2));
                }

                // Waiting mInterval + animDuration lets the current animation finish before the
                // full interval is counted, e.g. 3000 + 500 ms.
                postDelayed(this, mInterval + animDuration);
            } else {
                // With isStarted already false this call changes nothing; not reposting is what
                // ends the loop.
                stopViewAnimator();
            }
        }
    }

}
