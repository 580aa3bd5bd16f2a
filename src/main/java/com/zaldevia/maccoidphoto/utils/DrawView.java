/*
 * Paints a fixed figure in hard-coded pixel coordinates: four point sets drawn as round blue dots
 * and joined in order by red segments. setBool stores a flag and a selector. When the flag is
 * true, onDraw overlays one chain in green, chosen by the selector string.
 */
package com.zaldevia.maccoidphoto.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class DrawView extends View {
    private Boolean bool = false;
    private String num;

    public DrawView(Context context) {
        super(context);
    }

    /**
     * Only stores the values; nothing here calls invalidate, so the change shows on the next
     * redraw. With bool true, num must not be null, because onDraw calls num.equals.
     */
    public void setBool(Boolean bool, String num) {
        this.bool = bool;
        this.num = num;
    }

    public void DrawLines(Canvas canvas) {
        Paint mpaint = new Paint();
        mpaint.setAntiAlias(true);
        mpaint.setColor(Color.GREEN);
        mpaint.setTextSize(36);
        mpaint.setStrokeWidth(20);
        // The same segment list as pts8 in onDraw, drawn green over the red chain.
        float[] pts = {450, 100, 480, 350, 480, 350, 330, 500, 330, 500, 510, 650, 510, 650, 780, 800, 780, 800, 450, 900, 450, 900, 450, 1200, 450, 1200, 550, 1400, 550, 1400, 600, 1500};
        canvas.drawLines(pts, mpaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStrokeWidth(20);
        paint.setColor(Color.RED);

        Paint p = new Paint();
        p.setStrokeWidth(40);
        p.setColor(Color.BLUE);

        p.setStrokeCap(Paint.Cap.ROUND); // 设置画笔样式
        Paint mpaint = new Paint();
        mpaint.setAntiAlias(true);
        mpaint.setColor(Color.GREEN);
        mpaint.setTextSize(36);
        mpaint.setStrokeWidth(20);
        float[] pts = {20, 100, 100, 350, 150, 430, 200, 510, 250, 560, 350, 650, 550, 730, 670, 890, 750, 1000};
        // The round cap set on p makes each point a 40 px dot. Each pair of floats is one point,
        // so pts holds 9 points.
        canvas.drawPoints(pts, p);
        float[] pts1 = {170, 100, 170, 200, 170, 400, 170, 510, 170, 730, 170, 850};
        canvas.drawPoints(pts1, p);
        float[] pts2 = {450, 100, 480, 350, 330, 500, 510, 650, 780, 800, 450, 900, 450, 1200, 550, 1400, 600, 1500};
        canvas.drawPoints(pts2, p);
        float[] pts3 = {140, 1200, 230, 1250, 370, 1140, 500, 1220, 570, 1310, 680, 1280, 750, 1300, 850, 1260};
        canvas.drawPoints(pts3, p);

        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setTextSize(36);

        // drawLines takes four floats per segment, so interior points are repeated to chain them:
        // pts7 joins the 9 points of pts with 8 segments in 32 floats.
        float[] pts7 = {20, 100, 100, 350, 100, 350, 150, 430, 150, 430, 200, 510, 200, 510, 250, 560, 250, 560, 350, 650, 350, 650, 550, 730, 550, 730, 670, 890, 670, 890, 750, 1000};
        canvas.drawLines(pts7, paint);

        float[] pts5 = {170, 100, 170, 200, 170, 200, 170, 400, 170, 400, 170, 510, 170, 510, 170, 730, 170, 730, 170, 850};
        canvas.drawLines(pts5, paint);
        float[] pts6 = {140, 1200, 230, 1250, 230, 1250, 370, 1140, 370, 1140, 500, 1220, 500, 1220, 570, 1310, 570, 1310, 680, 1280, 680, 1280, 750, 1300, 750, 1300, 850, 1260};
        canvas.drawLines(pts6, paint);
        float[] pts8 = {450, 100, 480, 350, 480, 350, 330, 500, 330, 500, 510, 650, 510, 650, 780, 800, 780, 800, 450, 900, 450, 900, 450, 1200, 450, 1200, 550, 1400, 550, 1400, 600, 1500};
        canvas.drawLines(pts8, paint);

        if (bool == true) {
            // "1" highlights the pts8 chain through DrawLines, and "2" highlights the vertical
            // pts5 chain at x = 170; any other value adds nothing.
            if (num.equals("1")) {
                DrawLines(canvas);
            } else if (num.equals("2")) {
                canvas.drawLines(pts5, mpaint);
            }
        }
    }
}
