/*
 * Builds a bottom action sheet entirely in code. A caller chains the setters and addSheetItem,
 * then calls show(). show() creates the Dialog if builder() was not called, stacks the item rows
 * on a light grey column, and adds a separate cancel row. It then sizes the window full width at
 * the bottom. The fields only hold settings and items; the views are rebuilt from them on every
 * show().
 */
package com.fenranex.mup004.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An iOS-style action sheet at the bottom of the screen: the items added with addSheetItem, one
 * under the other with a line between them, and a cancel row below. Tapping an item closes the
 * sheet and calls its listener with the item's number, counted from 1. Heights and sizes are in dp
 * and sp.
 */
public class IosSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * One row's text, colour, text size in sp and click listener, held until show() turns it into
     * a TextView.
     */
    private static final class SheetItem {
        final String name;
        final int color;
        final int size;
        final OnSheetItemClickListener listener;

        SheetItem(String name, int color, int size, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.size = size;
            this.listener = listener;
        }
    }

    private final Context context;
    /**
     * Null until builder() or the first show(); setters called before that only record values in
     * fields.
     */
    private Dialog dialog;
    private final List<SheetItem> items = new ArrayList<>();
    private String cancelTvMsg = "取消";
    private int cancelTvColor = Color.parseColor("#FF0076FF");
    /**
     * Text sizes are in sp. The line, item and cancel heights are dp values passed through dp() at
     * show time, so at a density of 2 the default 45 becomes 90 px.
     */
    private int cancelTvSize = 14;
    private int lineColor = Color.parseColor("#E1E1E1");
    private int lineHeight = 1;
    private int itemHeight = 45;
    private int cancelHeight = 45;
    /**
     * Passed to the Dialog in show(): cancelable governs the back key, and cancelOutside governs a
     * touch outside the sheet.
     */
    private boolean cancelable = true;
    private boolean cancelOutside = true;

    public IosSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Replaces any earlier Dialog with a fresh untitled one; show() calls this itself when none
     * exists yet.
     */
    public IosSheetDialog builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return this;
    }

    public IosSheetDialog setCancelable(boolean cancel) {
        cancelable = cancel;
        return this;
    }

    public IosSheetDialog setCancelOutside(boolean cancel) {
        cancelOutside = cancel;
        return this;
    }

    public IosSheetDialog setCancelTvMsg(String msg) {
        cancelTvMsg = msg;
        return this;
    }

    public IosSheetDialog setCancelTvColor(int color) {
        cancelTvColor = color;
        return this;
    }

    public IosSheetDialog setCancelTvSize(int size) {
        cancelTvSize = size;
        return this;
    }

    public IosSheetDialog setLineColor(int color) {
        lineColor = color;
        return this;
    }

    public IosSheetDialog setLineHeight(int height) {
        lineHeight = height;
        return this;
    }

    public IosSheetDialog setItemHeight(int height) {
        itemHeight = height;
        return this;
    }

    public IosSheetDialog setCancelHeight(int height) {
        cancelHeight = height;
        return this;
    }

    /**
     * The order of calls sets the order of the rows and each row's number: the third item added
     * reports 3 to its listener.
     */
    public IosSheetDialog addSheetItem(String name, int color, int size, OnSheetItemClickListener listener) {
        items.add(new SheetItem(name, color, size, listener));
        return this;
    }

    public void show() {
        if (dialog == null) {
            builder();
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        // Lines go only between items (i > 0), so three items get two lines; with no items, only
        // the cancel row shows.
        for (int i = 0; i < items.size(); i++) {
            final SheetItem item = items.get(i);
            // A final copy per iteration, so each row's lambda reports its own number rather than
            // the loop's last value.
            final int which = i + 1;
            if (i > 0) {
                root.addView(line(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(lineHeight)));
            }
            TextView tv = row(item.name, item.color, item.size);
            // Dismisses before calling the listener, so the sheet is already closing when the
            // listener runs; a null listener just closes it.
            tv.setOnClickListener(v -> {
                dialog.dismiss();
                if (item.listener != null) {
                    item.listener.onClick(which);
                }
            });
            root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(itemHeight)));
        }
        // The cancel row only dismisses and calls no listener. Its 8 dp top margin lets the grey
        // background show as a gap above it.
        TextView cancel = row(cancelTvMsg, cancelTvColor, cancelTvSize);
        cancel.setOnClickListener(v -> dialog.dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(cancelHeight));
        lp.topMargin = dp(8);
        root.addView(cancel, lp);

        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOutside);
        // getWindow() can return null. The transparent background removes the default window
        // frame, so only the rows' own colours show.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private View line() {
        View v = new View(context);
        v.setBackgroundColor(lineColor);
        return v;
    }

    private TextView row(String text, int color, int size) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        return tv;
    }

    /**
     * Converts dp to pixels with the screen density and truncates: 1 dp at density 1.5 gives 1.5,
     * cast to 1 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
