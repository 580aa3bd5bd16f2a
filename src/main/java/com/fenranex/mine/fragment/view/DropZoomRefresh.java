/*
 * Pull-to-stretch header for a SwipeRefreshLayout: while the user drags down from the top, two
 * header images and mineView grow with the drag, and on release they animate back. onTouch records
 * each view's rest size on first touch and anchors the drag at the first move made while scrolled
 * to the top. It feeds the drag distance to setZoom, setZoom1 and setZooms, and replyImage shrinks
 * the views back by driving the same three methods from the current stretch down to zero.
 */
package com.fenranex.mine.fragment.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenranex.mine.R;

/**
 * @Description: 下拉刷新缩放view
 */
public class DropZoomRefresh extends SwipeRefreshLayout implements View.OnTouchListener {
    //HeaderView宽、高
    private ImageView dropZoomView,bg;
    /**
     * Its height is scaled by setZooms; its width is never changed here.
     */
    private View mineView;
    /**
     * Rest widths recorded in onTouch from the first measurement; 0 means not yet recorded, and
     * the zoom methods do nothing until they are positive.
     */
    private int dropZoomViewWidth,dropZoomViewWidth1,mDropZoomViewWidth;
    /**
     * Rest heights, recorded together with the widths; mDropZoomViewHeight alone guards setZooms.
     */
    private int dropZoomViewHeight,dropZoomViewHeight1,mDropZoomViewHeight;

    //记下首次按下坐标
    private float mFristePosition = 0;
    //是否正在放大
    private Boolean mScrolling = false;

    public DropZoomRefresh(Context context) {
        super(context);
        init();
    }

    public DropZoomRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs init again once the XML children are attached, so the findViewById lookups resolve to
     * the inflated views.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    //初始化
    private void init() {
        //获取HeaderView
        dropZoomView = (ImageView) findViewById(R.id.mine_header_bg);
        bg=(ImageView) findViewById(R.id.mine_header_bg1);
        mineView=findViewById(R.id.mine_view);
        // The layout listens to its own touches; onTouch returns false, so the normal
        // SwipeRefreshLayout handling still runs.
        setOnTouchListener(this);
    }

    /**
     * 松开手时HeaderView动画回到初始位置
     */
    public void replyImage() {
        // dropView的已远离屏幕头部的距离
        final float distance = (dropZoomView.getMeasuredWidth() - dropZoomViewWidth);
        // Same stretch amount for bg, measured against its own rest width.
        final float distance1 = (bg.getMeasuredWidth() - dropZoomViewWidth1);
        // setZooms never changes mineView's width, so this is 0 unless layout widens the view, and
        // each frame then restores the rest height at once.
        final float distances = (mineView.getMeasuredWidth() - mDropZoomViewWidth);
        // Duration scales with the main image's stretch: 100 px over its rest width gives a 300 ms
        // return.
        ValueAnimator anim = ObjectAnimator.ofFloat(0.0F, 1.0F).setDuration((long) (distance * 3));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {

                // cVal runs from 0 to 1; e.g. with distance 100 and cVal 0.25, setZoom gets 75.
                float cVal = (Float) arg0.getAnimatedValue();
                // All three values run from the current stretch down to 0, so the views end at their
                // measured rest size.
                setZoom(distance - distance * cVal);
                setZoom1(distance1 - distance1 * cVal);
                setZooms(distances-distances*cVal);

            }
        });
        anim.start();
    }

    /**
     * 更改HeaderView自身的宽高大小
     */
    public void setZoom(float s) {
        // 拿到原始宽高（ps:第一次测量的宽高为原始宽高）
        if (dropZoomViewHeight <= 0 || dropZoomViewWidth <= 0) {
            // Skips until onTouch has recorded a positive rest size, which also keeps the divisor
            // below non-zero.
            return;
        }
        // 按照比列更改宽高
        ViewGroup.LayoutParams para = dropZoomView.getLayoutParams();
        para.width = (int) (dropZoomViewWidth + s);
        // Height keeps the rest aspect ratio: rest 360x200 and s = 41 give width 401 and height
        // (int)(200 * 401 / 360) = 222.
        para.height = (int) (dropZoomViewHeight * ((dropZoomViewWidth + s) / dropZoomViewWidth));

        dropZoomView.setLayoutParams(para);
    }
    public void setZoom1(float s) {
        // 拿到原始宽高（ps:第一次测量的宽高为原始宽高）
        if (dropZoomViewHeight1 <= 0 || dropZoomViewWidth1 <= 0) {
            return;
        }// 按照比列更改宽高
        ViewGroup.LayoutParams para = bg.getLayoutParams();
        para.width = (int) (dropZoomViewWidth1 + s);
        para.height = (int) (dropZoomViewHeight1 * ((dropZoomViewWidth1 + s) / dropZoomViewWidth1));

        bg.setLayoutParams(para);
    }
    /**
     * Scales only mineView's height, by the ratio its width would have if widened by s; the width
     * itself is left unchanged.
     */
    public void setZooms(float s) {
        if (mDropZoomViewHeight <= 0 ) {
            return;
        }
        ViewGroup.LayoutParams para1 = mineView.getLayoutParams();
        // Example: rest size 360 wide by 500 high and s = 401 give (int)(500 * 761 / 360) = 1056.
        para1.height = (int) (mDropZoomViewHeight * ((mDropZoomViewWidth + s) / mDropZoomViewWidth));
        mineView.setLayoutParams(para1);
    }

    /**
     * 主要判断什么时候开始执行下拉放大动画效果。 当列表正处于初始位置即滚动到顶部时，并且监听onTouch()为拖动事件时开始放大
     */
    public boolean onTouch(View v, MotionEvent event) {
        // Rest sizes come from the first touch that finds them unset; once positive they stay
        // fixed, so later stretched measurements are never taken as rest sizes.
        if (dropZoomViewWidth <= 0 || dropZoomViewHeight <= 0) {
            dropZoomViewWidth = dropZoomView.getMeasuredWidth();
            dropZoomViewHeight = dropZoomView.getMeasuredHeight();

        }
        if (dropZoomViewWidth1 <= 0 || dropZoomViewHeight1 <= 0){
            dropZoomViewWidth1 = bg.getMeasuredWidth();
            dropZoomViewHeight1 = bg.getMeasuredHeight();
        }
        if (mDropZoomViewWidth <= 0 || mDropZoomViewHeight <= 0){
            mDropZoomViewHeight=mineView.getMeasuredHeight();
            mDropZoomViewWidth=mineView.getMeasuredWidth();
        }


        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 滚动到顶部
                if (!mScrolling) {
                    // Until a stretch is in progress, each move re-anchors at the finger position
                    // if the layout is scrolled to the top; otherwise the move is ignored.
                    if (getScrollY() == 0) {
                        mFristePosition = event.getY();
                    } else {
                        break;
                    }
                }


                // Drag in px below the anchor; the first anchored move gives 0, so the views
                // receive 1.
                int distance = (int) ((event.getY() - mFristePosition) * 1);
                // mineView gets 100 times the drag, e.g. a 40 px drag passes 4001 to setZooms.
                int distances=(int) ((event.getY() - mFristePosition) * 100);


                // Moving above the anchor skips zooming for that event but leaves mScrolling as it
                // was, so an active anchor is kept.
                if (distance < 0||distances<0) {
                    break;
                }


                // From here on, moves keep the same anchor until ACTION_UP.
                mScrolling = true;

                // + 1 是因为在快速下拉时，可能会出现少许的瑕疵(即header view 弹不回去了),
                // 给他+ 1 就可
                setZoom(distance + 1);
                setZooms((distances + 1));
                setZoom1(distance+1);
                break;

            case MotionEvent.ACTION_UP:
                // Clearing the flag lets the next gesture pick a new anchor.
                mScrolling = false;
                // 松开回复原位
                replyImage();
                break;
            default:
                break;
        }

        // Returning false leaves the event unconsumed so SwipeRefreshLayout's own touch handling
        // still runs.
        return false;
    }
}
