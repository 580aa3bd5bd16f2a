/*
 * A floating RelativeLayout that starts at the right screen edge and can be dragged, while a plain
 * tap calls ActivityManager's exit(). init posts a job that reads the view and screen sizes after
 * layout and places the view. onInterceptTouchEvent records the down point and, once a move passes
 * 30 px, sets starDrap and takes the gesture from its children. onTouchEvent then shifts the
 * translation by the finger's offset from that point, clamped to the screen, and on release tells
 * a tap from a drag.
 */
package com.fenranex.mup004.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.ActivityManager;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.post.util.ScreenUtils;

public class DropNewView extends RelativeLayout {

    public DropNewView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    public DropNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public DropNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    /**
     * Screen and view sizes stay 0 until the posted job runs, so before then the drag bounds leave
     * almost no room to move.
     */
    int sh = 0;
    int sw = 0;
    int viewWidth = 0;
    int viewHeight = 0;
    float X1, Y1;//拖动 ，拦截
    float X2, Y2;
    float x = 0, y = 0;//拖动，点击
    boolean starDrap = false;
    int statusbarheight = 0;
    String TAG = "DropView";
    private Context mContext;

    void init() {
        //布局完成后才能取到宽高
        post(new Runnable() {
            @Override
            public void run() {

                viewWidth = DropNewView.this.getWidth();
                sw = ScreenUtils.getScreenWidth();//调用屏幕宽度
                viewHeight = DropNewView.this.getHeight();
                sh = ScreenUtils.getScreenHeight();

                statusbarheight = SystemUtil.getStatusHeight(mContext);
                // For a 1080 x 2340 screen and a 150 px view, this gives translations of 1404 -
                // 150 = 1254 down and 1080 - 150 = 930 across, so the bottom sits at 60% of the
                // height against the right edge.
                int yy = (int) (sh * 0.6f) - DropNewView.this.getHeight();
                int xx = sw - DropNewView.this.getWidth();
                DropNewView.this.setTranslationX(xx);
                DropNewView.this.setTranslationY(yy);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d("info", "hjw_drop_view1============");
        // Once a drag has started, every later event is intercepted and children never see the
        // rest of the gesture.
        if (starDrap) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                X1 = ev.getX();
                Y1 = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                X2 = ev.getX();
                Y2 = ev.getY();
                Action(X1, X2, Y1, Y2);
                //只在此处启动拖动
                break;
        }

        return starDrap;
    }

    public boolean Action(float X1, float X2, float Y1, float Y2) {
        // Either axis past 30 px counts. Moving from (10,10) to (45,12) gives dx 35, so the drag
        // starts and the background changes.
        if (Math.abs(X2 - X1) > 30 || Math.abs(Y2 - Y1) > 30) {
            Log.i(TAG, "Action: 拖动");
        } else {
            starDrap = false;
            return false;
        }
        starDrap = true;
        setBackgroundResource(R.drawable.bg_home_drop_view);

        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getRawX();
                y = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //拖动
                if (DropNewView.this.getX() + (event.getX() - X1) >= 0 && DropNewView.this.getX() + (event.getX() - X1) <= sw - viewWidth) {
                    DropNewView.this.setTranslationX(DropNewView.this.getX() + (event.getX() - X1));
                }
                if (DropNewView.this.getY() + (event.getY() - Y1) >= 0 && DropNewView.this.getY() + (event.getY() - Y1) <= sh - viewHeight + statusbarheight) {
                    DropNewView.this.setTranslationY(DropNewView.this.getY() + (event.getY() - Y1));
                }
                X2 = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // Movement under 10 raw px between down and up, with no drag started, counts as a
                // tap. Every release clears starDrap.
                if (!starDrap && Math.abs(event.getRawX() - x) < 10 && Math.abs(event.getRawY() - y) < 10) {
                    ActivityManager.getInstance().exit();
                }
                starDrap = false;
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
