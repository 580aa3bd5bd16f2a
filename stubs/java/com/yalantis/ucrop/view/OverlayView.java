// Stand-in for uCrop's com.yalantis.ucrop.view.OverlayView (the library is not served here):
// dims what lies outside the crop frame (or outside the circle inscribed in it) and draws the
// frame and a 3x3 grid.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class OverlayView extends View {

    private final RectF mCropRect = new RectF();
    private final Path mDimPath = new Path();
    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mCircleDimmedLayer;
    private boolean mShowCropGrid = true;
    private boolean mShowCropFrame = true;

    public OverlayView(Context context) {
        super(context);
        // Colours, line width and the 3x3 grid are fixed in this stub, while uCrop's OverlayView
        // lets setters such as setDimmedColor, setCropGridColor, setCropFrameStrokeWidth and
        // setCropGridRowCount change them.
        mDimPaint.setColor(Color.parseColor("#8C000000"));
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setCircleDimmedLayer(boolean circleDimmedLayer) {
        mCircleDimmedLayer = circleDimmedLayer;
        invalidate();
    }

    public void setShowCropGrid(boolean showCropGrid) {
        mShowCropGrid = showCropGrid;
        invalidate();
    }

    public void setShowCropFrame(boolean showCropFrame) {
        mShowCropFrame = showCropFrame;
        invalidate();
    }

    void setCropRect(RectF cropRect) {
        mCropRect.set(cropRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) {
            return;
        }
        mDimPath.reset();
        mDimPath.setFillType(Path.FillType.EVEN_ODD);
        mDimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mCircleDimmedLayer) {
            mDimPath.addOval(mCropRect, Path.Direction.CW);
        } else {
            mDimPath.addRect(mCropRect, Path.Direction.CW);
        }
        canvas.drawPath(mDimPath, mDimPaint);
        if (mShowCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = mCropRect.left + mCropRect.width() * i / 3;
                float y = mCropRect.top + mCropRect.height() * i / 3;
                canvas.drawLine(x, mCropRect.top, x, mCropRect.bottom, mLinePaint);
                canvas.drawLine(mCropRect.left, y, mCropRect.right, y, mLinePaint);
            }
        }
        if (mShowCropFrame) {
            canvas.drawRect(mCropRect, mLinePaint);
        }
    }
}
