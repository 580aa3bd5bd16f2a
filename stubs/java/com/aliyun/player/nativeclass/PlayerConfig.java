// Stand-in for the Aliyun player's com.aliyun.player.nativeclass.PlayerConfig (the SDK is not
// served here). The settings are kept; android.media.MediaPlayer, which plays here, has its own
// buffering and always leaves the surface when stopped.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Milliseconds buffered before playback may start. */
    public int mStartBufferDuration = 500;
    /** Whether a stop clears the last frame. */
    public boolean mClearFrameWhenStop;
}
