package com.fenranex.post.video.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the video feed. The screen's empty view (the placeholder panel shown until the first
 * video renders) is managed by its view model.
 */
public class VideoRecyclerViewEmptySupport extends RecyclerView {

    public VideoRecyclerViewEmptySupport(@NonNull Context context) {
        super(context);
    }

    public VideoRecyclerViewEmptySupport(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoRecyclerViewEmptySupport(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
