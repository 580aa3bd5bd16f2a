/*
 * Shows a countdown as HH:MM:SS in a horizontal row of six digit images split by two colon text
 * views. Callers set a length with setDownTime, then startDownTimer builds an android
 * CountDownTimer that ticks every second. Each tick splits the remaining time into six digits,
 * sets the matching images from ImgeIconUtil and fades in only the digits that changed since the
 * last tick. onFinish notifies the listener given to setDownTimerListener, and cancelDownTimer
 * stops the current timer.
 */
package com.fenranex.mup004.util.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.branetro.common.util.DensityUtil;

public abstract class BaseCountDownTimerBlackView extends LinearLayout {


    /**
     * Named like its interface type; while null, the end of the countdown goes unreported.
     */
    private OnCountDownTimerListener OnCountDownTimerListener;

    private CountDownTimer mCountDownTimer;
    /**
     * Total length in milliseconds, read only when startDownTimer builds the timer, so setDownTime
     * must come first; left at 0, the timer finishes straight away.
     */
    private long mMillis;

    private Context mContext;

    private ImageView mMinImageView ;//分钟的十
    private ImageView mMinImageView1;//分钟的各位
    private ImageView mHourImageView;//时钟的十
    private ImageView mHourImageView1;//时钟的各位
    private ImageView mSecondImageView;//秒钟的十
    private ImageView mSecondImageView1;//秒钟的各位

    public BaseCountDownTimerBlackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // The row of views exists as soon as the constructor returns, but the digit images stay
        // empty until the first tick.
        init();
    }

    public BaseCountDownTimerBlackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCountDownTimerBlackView(Context context) {
        this(context, null);
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);

        createView();

        addLabelView();
    }
    // 上一次显示的各位数字，用于判断是否需要播放动画
    private String mhour="";
    /**
     * All six start empty, which never equals a digit, so the first tick fades in every digit.
     */
    private String mhour1="";
    private String mminute="";
    private String mminute1="";
    private String msecond="";
    private String msecond1="";
    private void createView() {
        mHourImageView= createImgLabel();
        mHourImageView1= createImgLabel();
        mMinImageView= createImgLabel();
        mMinImageView1= createImgLabel();
        mSecondImageView= createImgLabel();
        mSecondImageView1= createImgLabel();
    }
    private ImageView createImgLabel() {
        ImageView text = new ImageView(mContext);
        text.setPadding(6,0,6,0);
        return text;
    }
    private void addLabelView() {
        // removeAllViews means the adds below make up the whole row: hour tens, hour units, colon,
        // minute pair, colon, second pair.
        removeAllViews();
        addView(mHourImageView);
        addView(mHourImageView1);
        addView(createColon());

        addView(mMinImageView);
        addView(mMinImageView1);
        addView(createColon());

        addView(mSecondImageView);
        addView(mSecondImageView1);
    }

    private TextView createColon() {
        TextView text = new TextView(mContext);
        text.setTextColor(mContext.getResources().getColor(R.color.gray_round));
        text.setText(":");
        text.setTextSize(14);
        text.setPadding(0, DensityUtil.dpToPx(mContext, 2.0F),0, 0);

        final TextPaint tp = text.getPaint();
        tp.setFakeBoldText(true);
        return text;
    }

    private TextView createLabel(){
        GradientTextView text = new GradientTextView(mContext)
                .setTextColor(getTextColor())
                .setStrokeColor(getStrokeColor())
                .setBackgroundColor(getBackgroundColor())
                .setTextSize(getTextSize())
                .setStrokeRadius(getCornerRadius())
                .build();
        text.setBackgroundResource(R.mipmap.time_down_icon);
        text.setPadding(2, 4,2, 4);
        return text;
    }

    private void createCountDownTimer() {
        // A fresh timer is built on each start, counting down from mMillis with a 1000 ms
        // interval.
        mCountDownTimer = new CountDownTimer(mMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                setSecond(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (OnCountDownTimerListener != null) {
                    OnCountDownTimerListener.onFinish();
                }
            }

        };

    }

    private void setSecond(long millisUntilFinished) {
        // Worked example: 3,725,400 ms gives 3725 s; 3725 % 60 = 5 seconds; 3725 / 60 = 62 and 62
        // % 60 = 2 minutes; 62 / 60 = 1 hour, shown as 01:02:05.
        millisUntilFinished /= 1000;
        String second = "" + (int)(millisUntilFinished % 60);
        millisUntilFinished /= 60;
        String minute = "" + (int)(millisUntilFinished % 60);
        String hour = "" + (int) (millisUntilFinished / 60);
        // 拆分为十位和个位，只有一位时十位为0
        String hourDecade = "0", minuteDecade = "0", secondDecade = "0";
        // A one-character value keeps tens "0"; two characters split, so "45" becomes "4" and "5".
        // Minutes and seconds stay below 60, while hours split into single digits only below 100.
        if(hour.length() != 1){
            hourDecade = hour.substring(0, 1);//时
            hour = hour.substring(1);
        }
        if(minute.length() != 1){
            minuteDecade = minute.substring(0, 1);//分
            minute = minute.substring(1);
        }
        if(second.length() != 1){
            secondDecade = second.substring(0, 1);//秒
            second = second.substring(1);
        }
        //*** 动画效果
        Animation mHiddenAction;
        // One animation is loaded per tick and shared by all six views.
        mHiddenAction = AnimationUtils.loadAnimation(mContext, R.anim.fade_in_t);
        mHourImageView.setImageResource(ImgeIconUtil.getNumIcon(hourDecade));
        mHourImageView1.setImageResource(ImgeIconUtil.getNumIcon(hour));
        mMinImageView.setImageResource(ImgeIconUtil.getNumIcon(minuteDecade));
        mMinImageView1.setImageResource(ImgeIconUtil.getNumIcon(minute));
        mSecondImageView.setImageResource(ImgeIconUtil.getNumIcon(secondDecade));
        mSecondImageView1.setImageResource(ImgeIconUtil.getNumIcon(second));
        mHourImageView.setAnimation(mHiddenAction);
        mHourImageView1.setAnimation(mHiddenAction);
        mMinImageView.setAnimation(mHiddenAction);
        mMinImageView1.setAnimation(mHiddenAction);
        mSecondImageView.setAnimation(mHiddenAction);
        mSecondImageView1.setAnimation(mHiddenAction);
        // A digit fades in only when it differs from the previous tick's, otherwise clearAnimation
        // drops it; going from 01:02:05 to 01:02:04 animates only the seconds units.
        if (!mhour.equals(hourDecade)){
            mHourImageView.startAnimation(mHiddenAction);
        }else {
            mHourImageView.clearAnimation();
        }
        if (!mhour1.equals(hour)){
            mHourImageView1.startAnimation(mHiddenAction);
        }else {
            mHourImageView1.clearAnimation();
        }

        if (!mminute.equals(minuteDecade)){
            mMinImageView.startAnimation(mHiddenAction);
        }else {
            mMinImageView.clearAnimation();
        }
        if (!mminute1.equals(minute)){
            mMinImageView1.startAnimation(mHiddenAction);
        }else {
            mMinImageView1.clearAnimation();
        }

        if (!msecond.equals(secondDecade)){
            mSecondImageView.startAnimation(mHiddenAction);
        }else {
            mSecondImageView.clearAnimation();
        }
        if (!msecond1.equals(second)){
            mSecondImageView1.startAnimation(mHiddenAction);
        }else {
            mSecondImageView1.clearAnimation();
        }
        // Saved only after all comparisons, so the next tick compares against what is now shown.
        mhour = hourDecade ;//时
        mhour1 = hour;
        mminute = minuteDecade ;//分
        mminute1 = minute;
        msecond = secondDecade ;//秒
        msecond1 = second;
    }

    // -------------------------------------------------------------------------
    // public method
    // -------------------------------------------------------------------------

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.OnCountDownTimerListener = listener;
    }

    public void setDownTime(long millis) {
        this.mMillis = millis;
    }

    /**
     * Each call reads the current mMillis and replaces mCountDownTimer, which is the timer
     * cancelDownTimer will stop.
     */
    public void startDownTimer() {
        createCountDownTimer();

        mCountDownTimer.start();
    }

    public void cancelDownTimer() {
        // Does nothing when no timer has been started yet.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    protected abstract String getTextColor();

    protected abstract int getTextSize();

    protected abstract int getColonColor();

    protected abstract String getBackgroundColor();

    protected abstract String getStrokeColor();

    protected abstract int getCornerRadius();

}
