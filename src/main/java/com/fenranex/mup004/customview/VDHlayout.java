/*
 * A LinearLayout that lets the user drag a child up and down with a ViewDragHelper while keeping
 * it centred across the width, and reports its position as a percentage through VDHCallBack. The
 * constructor builds the helper and its callback, which limits where the child can go. Touch
 * interception and touch events are passed to the helper. toLocation, toCenter and toBottom start
 * a slide of the child at index 1, and computeScroll drives that slide frame by frame.
 */
package com.fenranex.mup004.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.customview.widget.ViewDragHelper;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.LogUtil;

public class VDHlayout extends LinearLayout {

    private ViewDragHelper mDragger;


    public VDHlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragger = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {


            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                //禁止横移
                return (VDHlayout.this.getWidth() - child.getWidth()) / 2;

            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // The current top as a floored percentage of the travel range, which is the layout
                // height minus the child height minus 8. For example, height 1000 and child 200
                // give a range of 792, so top 200 gives 25.
                int heightrate = (int) Math.floor((float) top / (float) (VDHlayout.this.getHeight() - child.getHeight() - 8) * 100);

                if (100 - heightrate < 0) {
                    heightrate = 100;
                }
                LogUtil.b_Log().d("11111VDHlayout_top::" + top);
                int topresult;
                // A top below 10 is held at 10 and reported as 100. A top past the range is held
                // at the bottom and reported as 0. Otherwise the value is inverted so that the top
                // end reads 100, and top 200 reports 75.
                if (top < 10) {
                    heightrate = 100;
                    topresult = 10;
                } else if (top > (VDHlayout.this.getHeight() - child.getHeight() - 8)) {
                    heightrate = 0;
                    topresult = VDHlayout.this.getHeight() - child.getHeight() - 8;
                } else {
                    heightrate = 100 - heightrate;
                    topresult = top;
                }
                // isOpen is true only when the child sits more than 12 pixels above the bottom
                // limit.
                if (topresult < VDHlayout.this.getHeight() - child.getHeight() - 20) {//增加20偏移量
                    if (callBack != null) {
                        callBack.callBack(true, heightrate);
                    }
                } else {
                    if (callBack != null) {
                        callBack.callBack(false, heightrate);
                    }
                }

                return topresult;
            }


            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                //禁用关闭按钮的拖动
                return child.getId() != R.id.btn_cancle_mpmirror_img_item && child.getId() != R.id.test;
            }

        });


    }


    public void setCallBack(VDHCallBack callBack) {
        this.callBack = callBack;
    }

    private VDHCallBack callBack;

    public interface VDHCallBack {
        void callBack(boolean isOpen, int heightrate);
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling moves the slide one step and returns true while it is still running, so
        // invalidate schedules the next call until the slide ends.
        if (mDragger != null && mDragger.continueSettling(true)) {
            invalidate();
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragger.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mDragger.processTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming to this layout after the down event.
        return true;
    }


    public void toLocation(int heightrate) {
        if (mDragger != null) {
            View mpmirror_child = this.getChildAt(1);
            if (mpmirror_child != null) {
                // 100 and 0 are pulled in to 97 and 3. The target top is (height minus child
                // height) times (100 minus rate) over 100, so a gap of 800 at rate 100 gives a top
                // of 24.
                if (heightrate == 100) {
                    heightrate = 97;
                }
                if (heightrate == 0) {
                    heightrate = 3;
                }
                mDragger.smoothSlideViewTo(mpmirror_child, (this.getWidth() - mpmirror_child.getWidth()) / 2, (int) ((this.getHeight() - mpmirror_child.getHeight()) * ((100f - heightrate) / 100f)));


                // invalidate starts the computeScroll loop that carries the slide.
                invalidate();
            }

        }
    }

    public void toCenter() {
        if (mDragger != null) {

            View mpmirror_child = this.getChildAt(1);
            LogUtil.b_Log().d("11111mpmirror_child::" + mpmirror_child);
            if (mpmirror_child != null) {

                LogUtil.b_Log().d("11111mpmirror_Height::" + (this.getHeight() - mpmirror_child.getHeight()) / 2);
                // Both gaps are halved to centre the child.
                mDragger.smoothSlideViewTo(mpmirror_child, (this.getWidth() - mpmirror_child.getWidth()) / 2, (int) ((this.getHeight() - mpmirror_child.getHeight()) / 2));
                invalidate();
            }
        }
    }

    public void toBottom() {
        if (mDragger != null) {
            View mpmirror_child = this.getChildAt(1);
            if (mpmirror_child != null) {
                // Centered horizontally, at the same bottom limit the vertical clamp uses.
                mDragger.smoothSlideViewTo(mpmirror_child, (this.getWidth() - mpmirror_child.getWidth()) / 2, this.getHeight() - mpmirror_child.getHeight() - 8);
                invalidate();
            }

        }

    }


}
