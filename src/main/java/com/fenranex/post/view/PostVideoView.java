/*
 * Plays the video given by setUp. It relies on the host calling startVideo, pause and release
 * around its own lifecycle. pause stores the current position, and the next startVideo seeks back
 * to it before playing, so resuming continues where it stopped. The prepared listener turns
 * looping on each time the media is prepared. The click listener toggles playback directly,
 * without touching the saved position.
 */
package com.fenranex.post.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.fenranex.post.R;

/**
 * Full-screen player of a picked or recorded video: it loops, a tap pauses or resumes it, and the
 * back button goes to the listener.
 */
public class PostVideoView extends FrameLayout {

    private VideoView mVideo;
    private TextView mTitle;
    private PostVideoViewListener mListener;
    /**
     * Position in milliseconds saved by pause. 0 means nothing has been saved yet.
     */
    private int mPosition;

    public PostVideoView(Context context) {
        super(context);
        init();
    }

    public PostVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.post_video_view, this);
        mVideo = findViewById(R.id.video_post_video_view);
        mTitle = findViewById(R.id.title_post_video_view);
        findViewById(R.id.back_post_video_view).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.back();
            }
        });
        // Looping is set on the MediaPlayer, which VideoView only hands out once the media is
        // prepared.
        mVideo.setOnPreparedListener(mp -> mp.setLooping(true));
        mVideo.setOnClickListener(v -> {
            if (mVideo.isPlaying()) {
                mVideo.pause();
            } else {
                mVideo.start();
            }
        });
    }

    public void setUp(String uri, String title) {
        mTitle.setText(title);
        mVideo.setVideoURI(Uri.parse(uri));
    }

    public void startVideo() {
        // With no saved position the video starts from its beginning, without a seek.
        if (mPosition > 0) {
            mVideo.seekTo(mPosition);
        }
        mVideo.start();
    }

    public void pause() {
        // The position is read before pausing, so startVideo can return to this exact point.
        mPosition = mVideo.getCurrentPosition();
        mVideo.pause();
    }

    public void release() {
        mVideo.stopPlayback();
    }

    public void setListener(PostVideoViewListener listener) {
        mListener = listener;
    }

    public interface PostVideoViewListener {
        void back();
    }
}
