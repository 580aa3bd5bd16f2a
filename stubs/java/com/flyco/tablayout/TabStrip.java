// Part of the FlycoTabLayout stand-in (com.flyco.tablayout): the row of text tabs with the line under the
// selected one, shared by CommonTabLayout and SlidingTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

class TabStrip extends LinearLayout {

    static final int TEXT_BOLD_NONE = 0;
    static final int TEXT_BOLD_WHEN_SELECT = 1;
    static final int TEXT_BOLD_BOTH = 2;

    /**
     * FlycoTabLayout reads the text and indicator colours, text size and indicator height from tl_
     * layout attributes, but this strip fixes them here, in setTabs and in onDraw, so a layout's
     * tl_ attributes change nothing.
     */
    private static final int SELECT_COLOR = 0xFF333333;
    private static final int UNSELECT_COLOR = 0xFF999999;
    private static final int INDICATOR_COLOR = 0xFFFF4A83;

    interface OnTabClick {
        void onTabClick(int position);
    }

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean equalWidth;
    private int selected;
    private int textBold = TEXT_BOLD_NONE;
    private List<int[]> icons;

    TabStrip(Context context, boolean equalWidth) {
        super(context);
        this.equalWidth = equalWidth;
        setWillNotDraw(false);
        indicatorPaint.setColor(INDICATOR_COLOR);
    }

    /** icons: selected and unselected drawable per tab, or null. */
    void setTabs(List<String> titles, List<int[]> icons, OnTabClick onTabClick) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setTextSize(14);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            if (!equalWidth) {
                int padding = (int) (20 * density);
                tab.setPadding(padding, 0, padding, 0);
            }
            final int position = i;
            tab.setOnClickListener(v -> onTabClick.onTabClick(position));
            LayoutParams lp = equalWidth
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(tab, lp);
        }
        this.icons = icons;
        updateTabs();
    }

    void setSelected(int position) {
        selected = position;
        updateTabs();
    }

    int getSelected() {
        return selected;
    }

    void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean isSelected = i == selected;
            tab.setTextColor(isSelected ? SELECT_COLOR : UNSELECT_COLOR);
            boolean bold = textBold == TEXT_BOLD_BOTH || (textBold == TEXT_BOLD_WHEN_SELECT && isSelected);
            tab.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            int icon = icons == null || i >= icons.size() ? 0 : icons.get(i)[isSelected ? 0 : 1];
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(selected);
        if (tab == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float height = 2 * density;
        float inset = equalWidth ? tab.getWidth() / 4f : 20 * density;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), indicatorPaint);
    }
}
