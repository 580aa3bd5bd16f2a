/*
 * Lays children out left to right and wraps them onto a new row when the next child would not fit
 * the width inside the padding. onMeasure measures each child, groups the children into rows in
 * alliners with the row heights in lineHeights, and sums its own size. onLayout then places the
 * children from those lists, so it depends on a measure pass having run first. horizontal is the
 * gap after each child and vertical is added below each row; both are given in dp and converted to
 * pixels when the view is constructed.
 */
package com.example.home.search.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //子view下边的间隔
    public int vertical = dip2px(8);//8dp

    //子view的左边间隔
    public int horizontal = dip2px(16);//16dp

    //保存每一排的高度
    List<Integer> lineHeights = new ArrayList<>();

    //保存每一排的子view
    List<List<View>> alliners;

    private static final String TAG = "FlowLayout";

    /**
     * onMeasure may run several times before a layout, so the row lists are reset on each pass
     * instead of being appended to.
     */
    private void initMeasureParams() {
        lineHeights = new ArrayList<>();
        if (alliners != null) {
            alliners.clear();
        } else {
            alliners = new ArrayList<>();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        initMeasureParams();

        //子view的个数
        int childCount = getChildCount();

        Log.e(TAG, "onMeasure: " + childCount);

        //measure宽度、高度测量模型
        //获取测量父view（FlowLayout）的宽高
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) ;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) ;

        //获取父容器（宿主），即自定义Flowlayout的内边距
        int lPadding = getPaddingLeft();
        int tPadding = getPaddingTop();
        int rPadding = getPaddingRight();
        int bPadding = getPaddingBottom();

        //声明子view的布局参数
        LayoutParams childParams;

        //子view的宽高
        int childWidth;
        int childHeight;
        //该ViewGroup的宽度
        int selfWidth = 0;
        //该ViewGroup的高度
        int selfHeight = 0;
        //每一排子view的容器
        List<View> lineViews = new ArrayList<>();

        //每一排已经使用的宽度
        int lineUsed = 0;
        //每一排的高度
        int lineHeight = 0;
        //测量子View的宽高
        for (int i = 0; i < childCount; i++) {
            //获取当前子view
            View childView = getChildAt(i);
            //获取子view的布局参数
            childParams = childView.getLayoutParams();
            // Children get the parent's spec minus the padding, so a child with match_parent takes
            // the inner width.
            childView.measure(getChildMeasureSpec(widthMeasureSpec, lPadding + rPadding, childParams.width),
                    getChildMeasureSpec(heightMeasureSpec, tPadding + bPadding, childParams.height));

            //获取子view的宽高
            childWidth = childView.getMeasuredWidth();
            childHeight = childView.getMeasuredHeight();

            //判断当前行的宽度是否已经超过自定义Flowlayout的最大可用宽度
            if (lineUsed + childWidth + horizontal> widthSize - lPadding - rPadding) {
                alliners.add(lineViews);
                lineHeights.add(lineHeight);

                //自定义Flowlayout的实际高度
                selfHeight += lineHeight + vertical ;
                //取最大宽度
                selfWidth = Math.max(selfWidth, lineUsed + horizontal);

                lineViews = new ArrayList<>();
                //换行后需要重置lineHeight和lineUsed
                lineUsed = 0 ;
                lineHeight = 0;

            }

            lineViews.add(childView);
            lineUsed += childWidth + horizontal;
            // Row height already includes vertical, and the total adds vertical again for each
            // row. onLayout advances by the same lineHeight plus vertical, so the measured height
            // and the placed rows agree.
            lineHeight = Math.max(lineHeight, childHeight + vertical);
        }

        // The loop never closes the last row, so it is stored here. With no children, one empty
        // row is stored and the height comes to vertical plus padding.
        alliners.add(lineViews);
        lineHeights.add(lineHeight);
        selfHeight += lineHeight + vertical ;
        selfHeight += tPadding + bPadding;

        //设置最终的高度和宽度
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //实际宽高赋值
        selfWidth = modeWidth == MeasureSpec.EXACTLY ? widthSize : selfWidth;
        selfHeight = modeHeight == MeasureSpec.EXACTLY ? heightSize : selfHeight;

        //存储自定义Flowlayout宽高
        setMeasuredDimension(selfWidth, selfHeight);

    }

    //布局
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // l , t , r , b ignore
        int lineCount = alliners.size();

        int lPadding = getPaddingLeft();
        int tPadding = getPaddingTop();

        Log.e(TAG, "onLayout: alliners" + alliners.size() );

        // Rows start at the top-left padding. Each child sits at curL, and the next child starts
        // horizontal pixels to its right.
        int curL = lPadding;
        int curT = tPadding;

        for (int i = 0; i < lineCount; i++) {
            //获取每一排的view
            List<View> lineViews = alliners.get(i);
            int lineHeight = lineHeights.get(i);

            Log.e(TAG, "onLayout: lineView" + lineViews.size() );

            for (int j = 0; j < lineViews.size(); j++) {
                //获取子view
                View childView = lineViews.get(j);
                int cl, ct, cr, cb;
                cl = curL;
                ct = curT;
                cr = cl + childView.getMeasuredWidth();
                cb = ct + childView.getMeasuredHeight();
                childView.layout(cl, ct, cr, cb);
                curL = cr + horizontal;

            }
            // A new row returns to the left padding and moves down by the row height plus
            // vertical, matching onMeasure.
            curL = lPadding;
            curT = curT + lineHeight + vertical;
        }
    }

    /**
     * dip转为PX
     */
    public static int dip2px(int dipValue) {
        // Uses the system display metrics, so no Context is needed. At density 2.75, 16 dp gives
        // 44 px; the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, Resources.getSystem().getDisplayMetrics());
    }

}
