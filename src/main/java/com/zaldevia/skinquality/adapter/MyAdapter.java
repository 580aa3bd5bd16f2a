/*
 * Shows a list of strings as tappable rows. Tapping a row plays a short press animation on it,
 * then fades and slides every visible row down, then opens QualitySkinHomeActivity with no window
 * transition. The context passed in inflates the rows and also starts the activity, where it is
 * cast to Activity, so it must be an Activity. The RecyclerView reference is used to reach the
 * on-screen rows, and a one-shot focus listener puts them back when the window regains focus.
 */
package com.zaldevia.skinquality.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevia.skinquality.QualitySkinHomeActivity;
import com.zaldevia.skinquality.R;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private List<String> items;
    private Context context;
    private RecyclerView recyclerView; // RecyclerView引用，用于子项消失动画

    /**
     * The list is kept as given, so the adapter reads the caller's list directly.
     */
    public MyAdapter(Context context, List<String> items, RecyclerView recyclerView) {
        this.context = context;
        this.items = items;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));


        String itemTitle = items.get(position);

        // The press animation runs 100 ms down to 90%, 100 ms up to 105% and 50 ms back to normal.
        // The fade and the navigation start once the second step ends, which is 200 ms after the
        // tap.
        holder.itemView.setOnClickListener(view -> {
            // 弹性+缩放动画：先缩小再放大再恢复（更灵动的反馈）
            view.animate()
                    .scaleX(0.9f) // 缩小到90%
                    .scaleY(0.9f)
                    .setDuration(100)
                    .withEndAction(() -> {
                        view.animate()
                                .scaleX(1.05f) // 放大到105%
                                .scaleY(1.05f)
                                .setDuration(100)
                                .withEndAction(() -> {
                                    view.animate()
                                            .scaleX(1.0f) // 恢复正常
                                            .scaleY(1.0f)
                                            .setDuration(50)
                                            .start();
                                    // 所有item下移并淡出消失
                                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                                        // getChildCount counts only the attached row views, so
                                        // off-screen items are not animated, while the tapped row
                                        // fades with the rest.
                                        View child = recyclerView.getChildAt(i);
                                        child.animate()
                                                .alpha(0f)
                                                .translationY(100) // 向下移动
                                                .setDuration(250)
                                                .start();
                                    }

                                    // 延迟后跳转到新页面（等待消失动画完成）
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                        // The listener is registered before leaving so the rows
                                        // are reset when this window gets focus again. Without it
                                        // they would stay at alpha 0 and shifted down by 100.
                                        recyclerView.getViewTreeObserver().addOnWindowFocusChangeListener(
                                                new ViewTreeObserver.OnWindowFocusChangeListener() {
                                                    @Override
                                                    public void onWindowFocusChanged(boolean hasFocus) {
                                                        // Starting the new activity takes focus away and
                                                        // calls this with false. That call is ignored so the
                                                        // reset waits for focus to return.
                                                        if (!hasFocus) return;
                                                        // The listener removes itself so the reset runs
                                                        // once, because each tap registers a new listener.
                                                        recyclerView.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                                                        for (int j = 0; j < recyclerView.getChildCount(); j++) {
                                                            View c = recyclerView.getChildAt(j);
                                                            // Any fade still running is cancelled first,
                                                            // otherwise it would overwrite the restored alpha
                                                            // and offset.
                                                            c.animate().cancel();
                                                            c.setAlpha(1f);
                                                            c.setTranslationY(0f);
                                                        }
                                                    }
                                                });
                                        // This runs 300 ms after the 250 ms fade starts, so the
                                        // fade has finished. The zero transition stops a default
                                        // window animation from playing over rows that are already
                                        // gone.
                                        Intent intent = new Intent(context, QualitySkinHomeActivity.class);
                                        context.startActivity(intent);
                                        ((Activity) context).overridePendingTransition(
                                                0,0
                                        );
                                    }, 300);
                                })
                                .start();
                    })
                    .start();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner holder that looks up the title view once per inflated row, so bind only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.item_name);
        }

        public void bind(String item) {
            itemName.setText(item);
        }
    }
}
