package com.fenranex.post.video.listener;

/**
 * The player controls of a video: play or pause, seek to a percentage (0–100), and switching back
 * to the info panel.
 */
public interface VideoViewPanel2Listener {
    void onUpdateVideoState();

    void onSeekBar(int progress);

    void onUpdateView();
}
