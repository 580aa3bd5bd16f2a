package com.fenranex.mup004.customview.JCVideoPlayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * The player of the try-on screens' tutorial videos: setUp plays the video at the address with
 * playback controls, release stops it and lets the player go.
 */
public class JCVideoPlayerStandard extends FrameLayout {

    private final VideoView videoView;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setMediaController(new MediaController(context));
    }

    /** Plays url; screen is how it is shown (2: full screen, which the caller sets up) and objects its title. */
    public boolean setUp(String url, int screen, Object... objects) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        return true;
    }

    public void release() {
        videoView.stopPlayback();
    }
}
