/*
 * Draws ten check-in rewards as circles with labels, laid out as a loop of four along the top, two
 * down the right side and four back along the bottom. A straight line joins every pair of points.
 * A line turns orange when any point between its two ends, inclusive, is signed. setSignInStatus
 * replaces the status array and triggers a redraw. A status value of 1 means signed, and any other
 * value means not signed.
 */
package com.fenranex.mup004.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SignInView extends View {
    private int circleRadius = 50;
    private int lineWidth = 10;
    private int margin = 20;
    private Paint circlePaint;
    private Paint linePaint;
    private int[] signInStatus;
    /**
     * Reward amounts per point, shown as "+n" until that point is signed. Its length of 10 fixes
     * the length the status array must have.
     */
    private int[] points = {1, 2, 3, 5, 6, 8, 10, 15, 20, 30};

    public SignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);

        signInStatus = new int[points.length];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // 计算点的坐标
        int x1 = margin;
        int y1 = height / 4;

        int x2 = width - margin;
        int y2 = 3 * height / 4;

        // Example: width 1000 and height 400 give x1=20, x2=980, dx=240, y1=100, y2=300 and
        // dy=100.
        int dx = (x2 - x1) / 4;
        int dy = (y2 - y1) / 2;

        for (int i = 0; i < points.length; i++) {
            int x = 0;
            int y = 0;

            // Points 0 to 3 sit on the top row. Points 4 and 5 sit at x2 at mid height and at the
            // bottom. Points 6 to 9 run right to left along the bottom, so with the example
            // numbers point 9 lands at (20,300).
            if (i < 4) {
                x = x1 + i * dx;
                y = y1;
            } else if (i < 6) {
                x = x2;
                y = y1 + (i - 3) * dy;
            } else {
                x = x2 - (i - 5) * dx;
                y = y2;
            }


            // Connects point i to every later point, not only its neighbour, so the ten points
            // produce 45 lines in all.
            if (i < points.length - 1) {
                for (int j = i + 1; j < points.length; j++) {
                    int x3 = 0;
                    int y3 = 0;

                    if (j < 4) {
                        x3 = x1 + j * dx;
                        y3 = y1;
                    } else if (j < 6) {
                        x3 = x2;
                        y3 = y1 + (j - 3) * dy;
                    } else {
                        x3 = x2 - (j - 5) * dx;
                        y3 = y2;
                    }
                    int lineColor = isSignedInRange(i, j) ? Color.parseColor("#FF5722") : Color.parseColor("#E0E0E0");
                    linePaint.setColor(lineColor);
                    linePaint.setStrokeWidth(lineWidth);
                    canvas.drawLine(x, y, x3, y3, linePaint);
                }
            }

            // 绘制点
            if (signInStatus[i] == 1) {
                circlePaint.setColor(Color.parseColor("#FF5722"));
            } else {
                circlePaint.setColor(Color.parseColor("#E0E0E0"));
            }
            // The circle is drawn after its outgoing lines so it covers their ends. The label is
            // then drawn 30 px below the circle's edge, centred on its measured width.
            canvas.drawCircle(x, y, circleRadius, circlePaint);
            circlePaint.setColor(Color.parseColor("#FF5722"));
            circlePaint.setTextSize(30);
            String text = signInStatus[i] == 1 ? "已签" : "+" + points[i];
            double textLength = circlePaint.measureText(text);
            canvas.drawText(text, x - (float) textLength / 2, y + circleRadius + 30, circlePaint);
        }
    }

    private boolean isSignedInRange(int start, int end) {
        for (int i = start; i <= end; i++) {
            if (signInStatus[i] == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null array fails on the length check. The given array is stored as is, not copied.
     */
    public void setSignInStatus(int[] status) {
        if (status.length != points.length) {
            throw new IllegalArgumentException("Length of status array must be equal to points array length.");
        }
        signInStatus = status;
        invalidate();
    }

    public int[] getPoints(){
        return points;
    }

    public int[] getSignInStatus(){
        return signInStatus;
    }
}
