/*
 * Keeps its own copies of the settings LinePagerIndicator draws with: each overridden setter
 * passes the value to the superclass and also stores it here. The tab positions come in through
 * onPositionDataProvide. onPageScrolled blends the current tab's edges toward the next tab's by
 * the scroll offset into lineRect, and onDraw rounds that rectangle and paints the gradient into
 * it. Settings must go through these overrides for the copies to match what the superclass uses.
 */
package com.fenranex.mup004.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The tab bars' line indicator drawn with a gradient (setGradientBackground) instead of a flat
 * colour: the line follows the pager as LinePagerIndicator's does (MODE_EXACTLY: lineWidth wide
 * in the title's middle; otherwise the title's width), its ends eased by the interpolators.
 * Without a gradient it draws as LinePagerIndicator.
 */
public class LinePagerIndicatorNew extends LinePagerIndicator {

    /**
     * Holds the line's place in view coordinates. It is rewritten by every onPageScrolled that has
     * positions and read by onDraw, and stays empty until the first such call.
     */
    private final RectF lineRect = new RectF();
    private GradientDrawable gradient;
    private List<PositionData> positions;
    /**
     * This is a local copy, read only by left() and right(). It stays MODE_MATCH_EDGE until
     * setMode is called here.
     */
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();

    public LinePagerIndicatorNew(Context context) {
        super(context);
    }

    public void setGradientBackground(GradientDrawable gradient) {
        this.gradient = gradient;
        invalidate();
    }

    @Override
    public void setMode(int mode) {
        super.setMode(mode);
        this.mode = mode;
    }

    @Override
    public void setLineHeight(float lineHeight) {
        super.setLineHeight(lineHeight);
        this.lineHeight = lineHeight;
    }

    @Override
    public void setLineWidth(float lineWidth) {
        super.setLineWidth(lineWidth);
        this.lineWidth = lineWidth;
    }

    @Override
    public void setStartInterpolator(Interpolator startInterpolator) {
        super.setStartInterpolator(startInterpolator);
        // A null interpolator falls back to linear, so onPageScrolled never calls getInterpolation
        // on null.
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    @Override
    public void setEndInterpolator(Interpolator endInterpolator) {
        super.setEndInterpolator(endInterpolator);
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        super.onPositionDataProvide(dataList);
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // With no tab positions yet, lineRect keeps its previous value, which is empty before the
        // first successful scroll.
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // positionAt clamps the index, so on the last tab "next" is that same tab and the line
        // stays put instead of reading past the list.
        PositionData current = positionAt(position);
        PositionData next = positionAt(position + 1);
        float left = left(current);
        float right = right(current);
        float nextLeft = left(next);
        float nextRight = right(next);
        // Example with linear interpolators: current left 0, next left 100, offset 0.5 gives a
        // left of 50. Separate start and end interpolators let the two ends move at different
        // rates, so the line can stretch mid-scroll.
        lineRect.left = left + (nextLeft - left) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = right + (nextRight - right) * endInterpolator.getInterpolation(positionOffset);
        // The line sits at the bottom of the view and is lineHeight tall.
        lineRect.top = getHeight() - lineHeight;
        lineRect.bottom = getHeight();
    }

    private float left(PositionData data) {
        // Example in MODE_EXACTLY: a title from 40 to 140 (width 100) with lineWidth 30 gives left
        // 40 + 35 = 75 and right 40 + 65 = 105, so the line is centred under the title.
        return mode == MODE_EXACTLY ? data.mLeft + (data.width() - lineWidth) / 2 : data.mLeft;
    }

    private float right(PositionData data) {
        return mode == MODE_EXACTLY ? data.mLeft + (data.width() + lineWidth) / 2 : data.mRight;
    }

    private PositionData positionAt(int index) {
        return positions.get(Math.max(0, Math.min(index, positions.size() - 1)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradient == null) {
            super.onDraw(canvas);
            return;
        }
        // GradientDrawable takes integer bounds, so the float rectangle is rounded to whole pixels
        // first.
        Rect bounds = new Rect();
        lineRect.round(bounds);
        gradient.setBounds(bounds);
        gradient.draw(canvas);
    }
}
