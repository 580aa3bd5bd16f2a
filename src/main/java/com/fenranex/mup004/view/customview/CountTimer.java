/*
 * Runs a resend countdown on a TextView. Each tick rewrites the text as a seconds count plus a
 * fixed suffix, colors the count and makes the view unclickable. When time runs out, the view gets
 * a resend label and becomes clickable again. One builder and one color span are created here and
 * reused on every tick.
 */
package com.fenranex.mup004.view.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenranex.mup004.R;

public class CountTimer extends CountDownTimer {
    private TextView mTvCaptcha;
    private Context mContext;
    private SpannableStringBuilder sb;
    private ForegroundColorSpan colorSpan;
    public CountTimer(long millisInFuture, long countDownInterval, Context mContext, TextView mTvCaptcha) {
        super(millisInFuture, countDownInterval);
        this.mContext = mContext;
        this.mTvCaptcha = mTvCaptcha;
        sb=new SpannableStringBuilder();
        colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.code_blue));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 59,800 ms left rounds to 60, and subtracting one shows 59.
        int secondsLeft=(int)( Math.round(millisUntilFinished/1000.0)-1L);
        sb.clear();
        sb.append(String.valueOf(secondsLeft));
        sb.append("秒后重发");
        // The index of 后 ends the colored part. For "59秒后重发" it is 3, so indices 0 to 2, the
        // digits and 秒, get the blue span.
        int spanEnd = String.valueOf(sb).indexOf("后");
        sb.setSpan(colorSpan, 0, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvCaptcha.setText(sb);
        mTvCaptcha.setClickable(false);
    }

    @Override
    public void onFinish() {
        mTvCaptcha.setText("重新发送");
        mTvCaptcha.setClickable(true);
    }
}
