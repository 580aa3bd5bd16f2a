// Stand-in for Transferee (com.hitomi.tilibrary.style.progress.ProgressBarIndicator): a spinner in the middle
// of a page while its image loads.
package com.hitomi.tilibrary.style.progress;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressBarIndicator {

    private final SparseArray<ProgressBar> bars = new SparseArray<>();

    public void attach(int position, FrameLayout parent) {
        ProgressBar bar = new ProgressBar(parent.getContext());
        int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
        parent.addView(bar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        bars.put(position, bar);
    }

    public void onFinish(int position) {
        ProgressBar bar = bars.get(position);
        if (bar != null) {
            bar.setVisibility(View.GONE);
            bars.remove(position);
        }
    }
}
