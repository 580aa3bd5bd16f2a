/*
 * Stores a number and redraws whenever it is set. onMeasure forces a square of SIZE_DP dp,
 * whatever the parent offers. onDraw fills the circle and writes the number only for a positive
 * value, then draws the white ring on top in every case. setEnabled also changes the alpha, so a
 * disabled check is drawn at half opacity.
 */
package com.fenranex.post.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round check of a picker cell: an empty ring while the item is not picked, a filled circle
 * with the item's place in the selection once it is. Disabled checks are drawn faded.
 */
public class CheckView extends View {

    /**
     * isChecked compares only with this marker. A value of 0 or a negative number counts as
     * checked, but onDraw shows only the ring for it.
     */
    public static final int UNCHECKED = Integer.MIN_VALUE;
    private static final int SIZE_DP = 24;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCheckedNum = UNCHECKED;
    private float mDensity;

    public CheckView(Context context) {
        super(context);
        init(context);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        // The ring is 2 dp wide, converted to pixels with the screen density.
        mRingPaint.setStrokeWidth(2 * mDensity);
        mRingPaint.setColor(Color.WHITE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.parseColor("#FF6696"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * mDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are EXACTLY the same size, so the view is always square. For example, at
        // density 2.75, 24 dp is 66 px. At density 1.5 it is 36 px.
        int size = MeasureSpec.makeMeasureSpec((int) (SIZE_DP * mDensity), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    public void setCheckedNum(int checkedNum) {
        mCheckedNum = checkedNum;
        invalidate();
    }

    public int getCheckedNum() {
        return mCheckedNum;
    }

    public boolean isChecked() {
        return mCheckedNum != UNCHECKED;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is drawn centred on the radius, so the radius is inset by the full stroke
        // width to keep the ring inside the view. For a 66 px view at density 2.75: 33 − 5.5 =
        // 27.5.
        float radius = Math.min(cx, cy) - mRingPaint.getStrokeWidth();
        // The > 0 test alone already excludes UNCHECKED (Integer.MIN_VALUE), so only positive
        // numbers are filled.
        if (mCheckedNum != UNCHECKED && mCheckedNum > 0) {
            canvas.drawCircle(cx, cy, radius, mFillPaint);
            // ascent is negative and descent positive, so half their sum is the offset from the
            // baseline to the text's middle. Subtracting it from cy centres the digits vertically.
            float baseline = cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(mCheckedNum), cx, baseline, mTextPaint);
        }
        // The ring is drawn last so it outlines the filled circle as well.
        canvas.drawCircle(cx, cy, radius, mRingPaint);
    }
}
