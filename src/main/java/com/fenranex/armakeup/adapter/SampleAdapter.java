/*
 * Builds each row in code instead of inflating a layout: a 100 by 100 pixel LinearLayout holding
 * one bold 16sp TextView, filled with the string at that position. Backgrounds cycle through the
 * four colours by position.
 */
package com.fenranex.armakeup.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SampleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> items;
    private List<Integer> colors;

    public SampleAdapter(List<String> items) {
        this.items = items;
        // The order matters: positions 0, 4 and 8 are red, and position 5 is cyan.
        this.colors = new ArrayList<>();
        colors.add(Color.RED);
        colors.add(Color.CYAN);
        colors.add(Color.YELLOW);
        colors.add(Color.GREEN);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        TextView textView = new TextView(parent.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTypeface(null, Typeface.BOLD);

        layout.addView(textView);
        // LinearLayout.LayoutParams takes pixels, so the tile size does not scale with screen
        // density.
        layout.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
        layout.setGravity(Gravity.CENTER);

        return new ItemViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        LinearLayout itemView = (LinearLayout) itemViewHolder.itemView;
        // Modulo keeps the index in range for any item count; position 6 gives 6 % 4 = 2, which is
        // yellow.
        int color = colors.get(position % colors.size());
        itemView.setBackgroundColor(color);

        itemViewHolder.textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        protected TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            // Relies on onCreateViewHolder adding the TextView as the layout's first and only
            // child.
            textView = (TextView) ((ViewGroup) view).getChildAt(0);
        }
    }
}
