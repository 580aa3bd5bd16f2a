/*
 * Draws a background grid of 100-pixel square cells over the measured view size. The lines are
 * light, with a darker gray line every 50th line after the first.
 */
package com.zaldevia.maccoidphoto.view;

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
        paint.setStrokeWidth(2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cell size in pixels. The line count per axis is size / 100 + 1, so a 1080-pixel-wide
        // view gets 11 vertical lines at x = 0 to 1000.
        int  itemHeight =100;
        int  itemWidth =100;

        int mWidth = getMeasuredWidth(); // 获取测量到的宽度
        int mHeight = getMeasuredHeight(); // 获取测量到的高度
        // With 100-pixel cells the first darker line falls at 5000 pixels, so smaller views show
        // only light lines.
        int col = 50; // 每隔多少格绘制一条深色线

        // 绘制竖线
        for (int i = 0; i < mWidth/ itemWidth +1; i++) {
            float x = i *  itemWidth;
            // The color is set on every pass because the shared paint keeps the last color used.
            if (i%col==0&&i!=0){
                paint.setColor(Color.GRAY);
            }else{
                paint.setColor(Color.parseColor("#EDEDED"));
            }
            canvas.drawLine(x, 0, x, mHeight, paint);
        }

        // 绘制横线
        for (int i = 0; i < mHeight/ itemHeight +1; i++) {
            float y = i *  itemHeight;
            if (i%col==0&&i!=0){
                paint.setColor(Color.GRAY);
            }else{
                paint.setColor(Color.parseColor("#EDEDED"));
            }
            canvas.drawLine(0, y, mWidth, y, paint);
        }
    }



}
