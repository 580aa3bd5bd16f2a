/*
 * Inflates the controls layout and forwards user actions to a VideoViewPanel2Listener. The play
 * button goes to onUpdateVideoState, a finished drag of the 0–100 bar goes to onSeekBar, and a tap
 * elsewhere on the panel goes to onUpdateView. The player side pushes state back through
 * setVideoState and setProgress, and mTracking stops those updates from moving the bar while the
 * user drags it.
 */
package com.fenranex.post.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenranex.post.R;
import com.fenranex.post.video.listener.VideoViewPanel2Listener;

import java.util.Locale;

/**
 * The player controls of a video page: play/pause, the position bar with the time, and a tap on
 * the rest to go back to the info panel.
 */
public class VideoViewPanel2 extends FrameLayout {

    private ImageView mPlayView;
    private SeekBar mSeekBar;
    private TextView mTimeView;
    private VideoViewPanel2Listener mListener;
    /**
     * This is true from the start to the end of a user's drag on the bar.
     */
    private boolean mTracking;

    public VideoViewPanel2(Context context) {
        super(context);
        init();
    }

    public VideoViewPanel2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.video_view_panel2, this);
        mPlayView = findViewById(R.id.play_video_view_panel2);
        mSeekBar = findViewById(R.id.seek_video_view_panel2);
        mTimeView = findViewById(R.id.time_video_view_panel2);
        // The bar works in percent, so onSeekBar receives 0–100 rather than milliseconds.
        mSeekBar.setMax(100);
        mPlayView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onUpdateVideoState();
            }
        });
        setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onUpdateView();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A seek is reported only on release, so one drag sends a single seek instead of
                // one per step.
                mTracking = false;
                if (mListener != null) {
                    mListener.onSeekBar(seekBar.getProgress());
                }
            }
        });
    }

    public void setPanel2Listener(VideoViewPanel2Listener listener) {
        mListener = listener;
    }

    /** playing: the button offers pause; else it offers play. */
    public void setVideoState(boolean playing) {
        mPlayView.setImageResource(playing ? R.mipmap.icon_video_pause : R.mipmap.icon_video_play);
    }

    public void setProgress(long currentPosition, long duration) {
        // This guards the division below; an unknown or zero duration leaves both the bar and the
        // time text unchanged.
        if (duration <= 0) {
            return;
        }
        if (!mTracking) {
            // For example, 30000 ms of 120000 ms gives 25.
            mSeekBar.setProgress((int) (currentPosition * 100 / duration));
        }
        mTimeView.setText(time(currentPosition) + "/" + time(duration));
    }

    private static String time(long ms) {
        long seconds = ms / 1000;
        // The time shows whole minutes and the seconds left over, with no hour field: 125000 ms
        // gives "02:05" and 3700000 ms gives "61:40".
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
