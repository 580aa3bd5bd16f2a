/*
 * Draws the seek bar track as two rounded rectangles split at the thumb: the left part in the
 * active color and the right part in the inactive color. The base class then draws its own
 * progress and thumb on top. Each constructor calls init after the superclass is set up, loading
 * the thumb drawable and the gap around it from resources.
 */
package com.zaldevia.maccoidphoto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zaldevia.maccoidphoto.R;

public class CustomSeekBar extends AppCompatSeekBar {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int activeColor = Color.GRAY;
    private int inactiveColor = Color.WHITE;
    /**
     * Half of the gap kept clear on each side of the thumb center, in pixels, converted from the
     * dp_10 dimension.
     */
    private float thumbOffset;

    public CustomSeekBar(Context context) {
        super(context);
        init(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        thumbOffset   = context.getResources().getDimension(R.dimen.dp_10);
        Drawable thumb = context.getResources().getDrawable(R.drawable.thumb_drawable);
        // Replaces any thumb set through XML attributes, because init runs after the superclass
        // constructor.
        setThumb(thumb);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float thumbX = getThumb().getBounds().centerX();

        // With the radius equal to half the view height, each rectangle spans from 0 to the full
        // height, which gives fully rounded ends.
        float height = getHeight() / 2f;
        float radius=getHeight()/2f;
        int max =getMax();
        int pro =getProgress();
        float left=getPaddingLeft();
        float right=getWidth() - getPaddingRight();
        // 绘制活动轨道
        if (pro > 0) {

            // Reached only when progress is above 0, so no sliver is drawn left of the thumb at
            // the minimum.
            paint.setColor(activeColor);
            RectF activeTrack = new RectF(left, height - radius, thumbX-thumbOffset, height + radius);
            canvas.drawRoundRect(activeTrack, radius, radius, paint);
        }

        // 绘制非活动轨道
        if (pro < max) {
            // Reached only when progress is below max; at max the whole visible track is in the
            // active color.
            paint.setColor(inactiveColor);
            RectF inactiveTrack = new RectF(thumbX+thumbOffset, height - radius, right, height + radius);
            canvas.drawRoundRect(inactiveTrack, radius, radius, paint);
        }

        // Called last so the thumb is painted over the custom track.
        super.onDraw(canvas);
    }

    /**
     * Does not invalidate, so a new color shows at the next redraw.
     */
    public void setActiveColor(int color) {
        activeColor = color;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
    }
}
