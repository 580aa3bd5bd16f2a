/*
 * Runs the same countdown as CountTimer, but on a Button. It logs each tick's remaining
 * milliseconds and the finish under tag "Tag", and shows a shorter resend label at the end. The
 * builder is cleared each tick and the single color span object is attached again.
 */
package com.fenranex.mup004.view.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.fenranex.mup004.R;

public class CountTimer1 extends CountDownTimer {
    private Button mTvCaptcha;
    private Context mContext;
    private SpannableStringBuilder sb;
    private ForegroundColorSpan colorSpan;

    public CountTimer1(long millisInFuture, long countDownInterval, Context mContext, Button mTvCaptcha) {
        super(millisInFuture, countDownInterval);
        this.mContext = mContext;
        this.mTvCaptcha = mTvCaptcha;
        sb = new SpannableStringBuilder();
        colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.code_blue));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.e("Tag", "millisUntilFinished=" + millisUntilFinished);
        // For example, 4,020 ms left rounds to 4, and subtracting one shows 3.
        int secondsLeft = (int) (Math.round(millisUntilFinished / 1000.0) - 1L);
        sb.clear();
        sb.append(String.valueOf(secondsLeft));
        sb.append("秒后重发");
        int spanEnd = String.valueOf(sb).indexOf("后");
        // The span runs from 0 up to, but not including, 后, so only the number and 秒 are colored.
        // For "3秒后重发" that is indices 0 and 1.
        sb.setSpan(colorSpan, 0, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvCaptcha.setText(sb);
        mTvCaptcha.setClickable(false);
    }

    @Override
    public void onFinish() {
        Log.e("Tag", "倒计时完成");
        mTvCaptcha.setText("重发");
        mTvCaptcha.setClickable(true);
    }
}
