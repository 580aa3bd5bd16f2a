/*
 * Lets a TextView fire ClickableSpan clicks when the finger lifts, while consuming every touch
 * event; one shared instance comes from getInstance.
 */
package com.fenranex.mup004.util.collect;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 用户拦截spannablestring的textview点击事件
 */

public class CustomMovementMethod extends BaseMovementMethod {
    private static CustomMovementMethod customMovementMethod;

    /**
     * Lazily builds the shared instance; the second null check inside the class lock stops two
     * threads that both saw null from each creating one.
     */
    public static CustomMovementMethod getInstance(){
        if(customMovementMethod==null){
            synchronized (CustomMovementMethod.class){
                if(customMovementMethod==null){
                    customMovementMethod=new CustomMovementMethod();
                }
            }
        }
        return customMovementMethod;
    }

    private CustomMovementMethod(){}

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if(action == MotionEvent.ACTION_UP||action==MotionEvent.ACTION_DOWN){
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Moves the touch point into layout coordinates: x 50 with 12 px of left padding and
            // no scroll gives 38, which getOffsetForHorizontal turns into a character offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            // ACTION_DOWN is located too, but only ACTION_UP clicks, and only the first span at
            // that offset.
            if (links.length != 0&&action==MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            }
        }
        // Returning true for every action, moves included, means no touch falls through to other
        // handling.
        return true;
    }

}
