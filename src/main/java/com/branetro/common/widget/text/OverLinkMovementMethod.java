/*
 * Consumes every drag (ACTION_MOVE) on link text while the shared static canScroll flag is false,
 * before LinkMovementMethod sees it. Other touch actions, and drags once the flag is true, still
 * reach the normal link handling. getInstance lazily creates one shared instance.
 */
package com.branetro.common.widget.text;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement method that swallows move events while {@link #canScroll} is false.
 */
public class OverLinkMovementMethod extends LinkMovementMethod {

    private static OverLinkMovementMethod sInstance;
    private static Object FROM_BELOW = new NoCopySpan.Concrete();

    /**
     * Shared by every instance and every TextView using it. It defaults to false, so drags are
     * swallowed until a caller sets it to true.
     */
    public static boolean canScroll;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if(!canScroll){
                // 返回true，不继续分发事件
                return true;
            }
        }
        return super.onTouchEvent(widget,buffer,event);
    }

    public static MovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new OverLinkMovementMethod();

        return sInstance;
    }
}
