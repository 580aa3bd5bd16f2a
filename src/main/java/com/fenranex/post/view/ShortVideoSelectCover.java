/*
 * Loading starts when the view is attached and holds no frames yet. It takes the first video in
 * the shared PostDataBean, calls the listener's start and posts the loading-true event. A worker
 * thread then reads frames with MediaMetadataRetriever. The result is posted back to the main
 * thread, which replaces mFrames and the adapter's list, selects frame 0 and posts loading-false.
 * Strip taps and getCover only read mFrames on the main thread, so the list is only written there.
 */
package com.fenranex.post.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.fenranex.post.R;
import com.fenranex.post.send.adapter.CoverSelectorAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing a video post's cover: ten frames of the post's video in a strip, the chosen one large
 * above it. While the frames are read, MessageEvent 49 "true" asks the screen to show its loading
 * popup and "false" to hide it. getCover hands the chosen frame to the listener.
 */
public class ShortVideoSelectCover extends FrameLayout {

    /**
     * Frames are taken at evenly spaced times: 0, 1/10, 2/10 … 9/10 of the video's length.
     */
    private static final int FRAME_COUNT = 10;

    private ImageView mPreview;
    private CoverSelectorAdapter mAdapter;
    private OnGetSampleImageListener mListener;
    /**
     * Filled only on the main thread after a load. It is empty until then or when the video yields
     * no frame.
     */
    private final List<Bitmap> mFrames = new ArrayList<>();
    /**
     * Index into mFrames of the chosen cover. It stays 0 until the user taps another frame.
     */
    private int mSelected;

    public ShortVideoSelectCover(Context context) {
        super(context);
        init();
    }

    public ShortVideoSelectCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.short_video_select_cover, this);
        mPreview = findViewById(R.id.preview_short_video_select_cover);
        RecyclerView strip = findViewById(R.id.list_short_video_select_cover);
        strip.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new CoverSelectorAdapter();
        // Strip positions go through select, whose bounds check ignores positions outside mFrames.
        mAdapter.setOnItemClickListener((adapter, view, position) -> select(position));
        strip.setAdapter(mAdapter);
        findViewById(R.id.back_short_video_select_cover).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.back();
            }
        });
        findViewById(R.id.next_short_video_select_cover).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.next();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that is detached and attached again keeps its frames. If no video was found, the
        // list stays empty and the next attach tries again.
        if (mFrames.isEmpty()) {
            loadFrames();
        }
    }

    private static String videoPath() {
        PostDataBean bean = PostDataBean.getInstance();
        // pathList is null when nothing was picked. Both that case and a list without a video
        // return null.
        if (bean.pathList == null) {
            return null;
        }
        for (PostDataBean.MediaData data : bean.pathList) {
            if (data.isVideo) {
                return data.uri;
            }
        }
        return null;
    }

    private void loadFrames() {
        String path = videoPath();
        // Without a video there is no start callback, no loading event and no thread, and the
        // strip stays empty.
        if (path == null) {
            return;
        }
        if (mListener != null) {
            mListener.start();
        }
        // Posted before the thread starts, so the popup is asked for before any frame is read.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_POST_COVER_LOADING, "true"));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Bitmap> frames = new ArrayList<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // METADATA_KEY_DURATION is in milliseconds while getFrameAtTime takes
                // microseconds, hence the factor 1000. A missing duration makes all ten requests
                // ask for time 0.
                long durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
                for (int i = 0; i < FRAME_COUNT; i++) {
                    // Frame i is requested at i tenths of the length. For an 8000 ms video,
                    // durationUs is 8,000,000 and i = 3 asks for 2,400,000 µs (2.4 s).
                    // OPTION_CLOSEST_SYNC returns the nearest sync frame, so neighbouring requests
                    // may return the same picture.
                    Bitmap frame = retriever.getFrameAtTime(durationUs * i / FRAME_COUNT,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    // Frames that could not be read are skipped. The list can then hold fewer than
                    // ten, and a strip position no longer maps to a fixed time slot.
                    if (frame != null) {
                        frames.add(frame);
                    }
                }
            } catch (RuntimeException e) {
                // An unreadable path or file ends reading at that point. The frames read so far
                // are still delivered below, and the loading-false event is still posted.
                e.printStackTrace();
            } finally {
                try {
                    // Released in finally so the retriever is freed on failure too. Its own
                    // exception is caught so that the delivery below always runs.
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Views and mFrames are only touched on the main thread, so the result is handed over
            // through the main Handler.
            main.post(() -> {
                mFrames.clear();
                mFrames.addAll(frames);
                // The adapter gets its own list, so later changes to mFrames do not alter the
                // strip's data.
                mAdapter.setList(new ArrayList<>(frames));
                // With no frames this does nothing, because select's bounds check fails for index
                // 0.
                select(0);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_POST_COVER_LOADING, "false"));
            });
        }).start();
    }

    private void select(int position) {
        // Rejects positions beyond the current frames, including any position while the list is
        // empty.
        if (position < 0 || position >= mFrames.size()) {
            return;
        }
        mSelected = position;
        mPreview.setImageBitmap(mFrames.get(position));
    }

    /** Hands the chosen frame to the listener (nothing while the video gave no frame). */
    public void getCover() {
        // Also guards the empty list: with mSelected 0 and no frames, 0 < 0 fails and complete is
        // not called.
        if (mListener != null && mSelected < mFrames.size()) {
            mListener.complete(mFrames.get(mSelected));
        }
    }

    public void setOnGetSampleImageListener(OnGetSampleImageListener listener) {
        mListener = listener;
    }

    public interface OnGetSampleImageListener {
        void start();

        void complete(Bitmap bitmap);

        void back();

        void next();
    }
}
