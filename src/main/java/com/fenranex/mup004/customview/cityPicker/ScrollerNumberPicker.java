/*
 * A one-column wheel that draws its lines around the vertical centre, with the selected line in
 * black and the others in grey. A drag only shifts the drawing by offset and reports the line then
 * in the middle through selecting. On release the offset is turned into whole lines, selected
 * moves by that many, offset returns to 0, and endSelect reports the new line.
 */
package com.fenranex.mup004.customview.cityPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A wheel of text lines: the line in the middle is the selected one; dragging scrolls the lines,
 * and letting go settles on the nearest line and reports it.
 */
public class ScrollerNumberPicker extends View {
    private static final int SHOW_COUNT = 5;
    private ArrayList<String> data = new ArrayList<>();
    private int selected;
    private float offset;
    private float downY;
    private OnSelectListener onSelectListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;

    public ScrollerNumberPicker(Context context) {
        this(context, null);
    }

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Each line takes 40 dp and the view is five lines tall, so at density 2 the lines are 80
        // px apart in a 400 px view.
        lineHeight = 40 * density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ArrayList<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // Keeps selected inside the new list so getSelectedText and onDraw stay in range; an empty
        // list leaves it at 0.
        selected = Math.min(selected, Math.max(0, this.data.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setDefault(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            invalidate();
        }
    }

    public int getSelected() {
        return selected;
    }

    public String getSelectedText() {
        return selected < data.size() ? data.get(selected) : "";
    }

    public int getListSize() {
        return data.size();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores the measure spec and is always five lines.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (lineHeight * SHOW_COUNT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = cy + (i - selected) * lineHeight + offset;
            // Lines more than one line outside the view are skipped; all others are drawn, even if
            // partly cut off.
            if (y < -lineHeight || y > getHeight() + lineHeight) continue;
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            // Adding a third of the text size to the baseline roughly centres the glyphs on the
            // line's y.
            canvas.drawText(data.get(i), getWidth() / 2f, y + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the ACTION_DOWN point, so it holds the whole drag,
                // not just the last step.
                offset = event.getY() - downY;
                // Dragging down brings earlier lines to the middle. With 80 px lines, a 170 px
                // downward drag rounds to 2 lines, so line selected - 2 is shown, clamped to the
                // list.
                int moving = clamp(selected - Math.round(offset / lineHeight));
                // clamp returns 0 even for an empty list, so this size check is what keeps
                // data.get from running on one.
                if (onSelectListener != null && moving < data.size()) {
                    onSelectListener.selecting(moving, data.get(moving));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The drag becomes the new selection only here, on release or cancel.
                selected = clamp(selected - Math.round(offset / lineHeight));
                offset = 0;
                invalidate();
                if (onSelectListener != null && selected < data.size()) {
                    onSelectListener.endSelect(selected, data.get(selected));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int clamp(int i) {
        return Math.max(0, Math.min(data.size() - 1, i));
    }

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}
