/*
 * Custom view that paints a square graph-paper grid over its whole measured area, with light lines
 * every 100 pixels and a grey line on every 50th line after the first. One Paint is set up in init
 * and recoloured before each line in onDraw.
 */
package com.zaldevia.photo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MyGridView extends View {
    private Paint paint;

    public MyGridView(Context context) {
        super(context);
        init();
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#EDEDED"));
        // Stroke width is in raw pixels, not dp, so lines look thinner on denser screens.
        paint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // 绘制竖线
        for (int i = 0; i < width / 100 + 1; i++) {
            float x = i * 100;
            // 每隔50条线使用灰色线条
            if (i % 50 == 0 && i != 0) {
                paint.setColor(Color.GRAY);
            } else {
                paint.setColor(Color.parseColor("#EDEDED"));
            }
            // 绘制线条
            canvas.drawLine(x, 0, x, height, paint);
        }

        // 绘制横线
        for (int i = 0; i < height / 100 + 1; i++) {
            float y = i * 100;
            // 每隔50条线使用灰色线条
            if (i % 50 == 0 && i != 0) {
                paint.setColor(Color.GRAY);
            } else {
                paint.setColor(Color.parseColor("#EDEDED"));
            }
            // 绘制线条
            canvas.drawLine(0, y, width, y, paint);
        }
    }
}
