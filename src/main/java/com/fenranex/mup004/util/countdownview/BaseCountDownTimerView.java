/*
 * Builds a horizontal row of three number labels split by two colons and shows a time left as
 * hours, minutes and seconds. setDownTime stores the start value and shows it; startDownTimer then
 * runs an Android CountDownTimer from that value, which redraws the labels each second and, at the
 * end, shows zero and calls the listener. The constructor calls the abstract look getters while it
 * builds the labels, before any subclass field is initialised, so those getters must not depend on
 * subclass fields.
 */
package com.fenranex.mup004.util.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A row showing the time left as HH:MM:SS, each number on its own patch, counted down once a
 * second by a CountDownTimer; the listener hears when it ends. Subclasses give the look.
 */
public abstract class BaseCountDownTimerView extends LinearLayout {

    private OnCountDownTimerListener listener;
    private CountDownTimer countDownTimer;
    /**
     * Start value in ms for the next startDownTimer; ticking does not change it, so starting again
     * restarts from it.
     */
    private long millis;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;

    public BaseCountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourView = createLabel();
        minuteView = createLabel();
        secondView = createLabel();
        addView(hourView);
        addView(createColon());
        addView(minuteView);
        addView(createColon());
        addView(secondView);
        // Shows 00:00:00 until a time is set.
        show(0);
    }

    public BaseCountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCountDownTimerView(Context context) {
        this(context, null);
    }

    private TextView createLabel() {
        GradientTextView text = new GradientTextView(getContext())
                .setTextColor(getTextColor())
                .setStrokeColor(getStrokeColor())
                .setBackgroundColor(getBackgroundColor())
                .setTextSize(getTextSize())
                .setStrokeRadius(getCornerRadius())
                .build();
        // 2 dp of side padding converted to pixels by the screen density, e.g. 6 px at density 3.
        int padding = (int) (2 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, 0, padding, 0);
        return text;
    }

    private TextView createColon() {
        TextView colon = new TextView(getContext());
        colon.setText(":");
        colon.setTextColor(ContextCompat.getColor(getContext(), getColonColor()));
        colon.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        int padding = (int) (2 * getResources().getDisplayMetrics().density);
        colon.setPadding(padding, 0, padding, 0);
        return colon;
    }

    /** Hours go past 24 (25 hours shows 25). */
    private void show(long millisLeft) {
        // Whole seconds, dropping the remainder: 3,725,400 ms gives 3725 s, shown as 01:02:05
        // (3725/3600 = 1, 3725/60%60 = 2, 3725%60 = 5).
        long seconds = millisLeft / 1000;
        hourView.setText(twoDigits(seconds / 3600));
        minuteView.setText(twoDigits(seconds / 60 % 60));
        secondView.setText(twoDigits(seconds % 60));
    }

    private static String twoDigits(long value) {
        // Pads one-digit values only; 100 hours shows as 100.
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void setDownTime(long millis) {
        this.millis = millis;
        show(millis);
    }

    /**
     * Starts counting down from the time set; a timer already running is stopped first.
     */
    public void startDownTimer() {
        // Cancelling first keeps two timers from writing to the same labels.
        cancelDownTimer();
        // Ticks every 1000 ms from millis as it is now; a later setDownTime does not change a
        // timer already running.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The last tick can fall above zero, so the end sets 00:00:00 itself.
                show(0);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Stops the ticks and the finish callback but leaves the labels showing the last time drawn.
     */
    public void cancelDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A colour string such as "#RRGGBB", or null, as GradientTextView reads it.
     */
    protected abstract String getTextColor();

    /**
     * In pixels.
     */
    protected abstract int getTextSize();

    /** A colour resource. */
    protected abstract int getColonColor();

    protected abstract String getBackgroundColor();

    protected abstract String getStrokeColor();

    protected abstract int getCornerRadius();
}
