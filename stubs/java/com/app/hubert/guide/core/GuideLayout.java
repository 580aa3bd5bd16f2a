// Part of the NewbieGuide stand-in (com.app.hubert.guide.core.GuideLayout): one page on screen, a shade with
// holes around the highlighted views and the page's layout on top.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

class GuideLayout extends FrameLayout {

    /**
     * Every page gets this one fixed shade, whereas in NewbieGuide a page may set its own
     * background color, with this value as the default.
     */
    private static final int SHADE_COLOR = 0xB2000000;

    private final GuidePage page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private final int[] targetLocation = new int[2];

    GuideLayout(Context context, GuidePage page) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(SHADE_COLOR);
        getLocationInWindow(location);
        for (GuidePage.Hole hole : page.getHoles()) {
            View target = hole.view;
            if (target == null) {
                continue;
            }
            target.getLocationInWindow(targetLocation);
            float left = targetLocation[0] - location[0] - hole.padding;
            float top = targetLocation[1] - location[1] - hole.padding;
            RectF rect = new RectF(left, top, left + target.getWidth() + 2 * hole.padding, top + target.getHeight() + 2 * hole.padding);
            switch (hole.shape) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, hole.round, hole.round, clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
        }
        canvas.restoreToCount(saved);
        super.onDraw(canvas);
    }
}
