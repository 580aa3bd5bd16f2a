package com.fenranex.mup004.view.media;

import android.view.View;
import android.widget.MediaController;

/**
 * Has the same methods as the platform MediaController, plus showOnce, which takes its own anchor
 * view. Any controller that implements it can be driven by a MediaPlayerControl.
 */
public interface IMediaController {

    /**
     * Set the MediaPlayerControl interface to be used
     *
     * @param player the MediaPlayerControl interface to use
     */
    void setMediaPlayer(MediaController.MediaPlayerControl player);

    /**
     * Set the anchor view that this controller should connect to.
     *
     * @param view The view to which to anchor the controller.
     */
    void setAnchorView(View view);

    /**
     * Display the controller.
     */
    void show();

    /**
     * Display the controller on the given anchor.
     *
     * @param view the anchor to which to show the controller
     */
    void showOnce(View view);

    /**
     * Hide the controller.
     */
    void hide();

    /**
     * Check whether the controller is currently visible or not.
     *
     * @return {@code true} if the controller is showing, {@code false}
     * otherwise.
     */
    boolean isShowing();

    /**
     * Display the controller for the given timeout.
     *
     * @param timeout timeout in milliseconds.
     */
    void show(int timeout);

    /**
     * Enabled or disable the media controller.
     *
     * @param enabled {@code true} to enable it, {@code false} to disable it.
     */
    void setEnabled(boolean enabled);
}
