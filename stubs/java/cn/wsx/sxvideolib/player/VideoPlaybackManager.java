// Stand-in for the playback manager of cn.wsx.sxvideolib, a private video library that no
// registry serves (the app reached it under the obfuscated d.c.a.f names). Keeps the VideoPlayer
// that started last, so that screens can pause, resume and release it.
package cn.wsx.sxvideolib.player;

public final class VideoPlaybackManager {

    private static VideoPlaybackManager sInstance;
    private VideoPlayer mCurrent;

    private VideoPlaybackManager() {
    }

    public static synchronized VideoPlaybackManager getInstance() {
        if (sInstance == null) {
            sInstance = new VideoPlaybackManager();
        }
        return sInstance;
    }

    /** A player that starts becomes the current one; the one before it is released. */
    void setCurrentVideoPlayer(VideoPlayer player) {
        if (mCurrent != null && mCurrent != player) {
            mCurrent.release();
        }
        mCurrent = player;
    }

    void clearCurrentVideoPlayer(VideoPlayer player) {
        if (mCurrent == player) {
            mCurrent = null;
        }
    }

    public boolean isCompleted() {
        return mCurrent != null && mCurrent.isCompleted();
    }

    public void release() {
        if (mCurrent != null) {
            mCurrent.release();
        }
    }

    public void pause() {
        if (mCurrent != null && mCurrent.isPlaying()) {
            mCurrent.pause();
        }
    }

    public void resume() {
        if (mCurrent != null && mCurrent.isPaused()) {
            mCurrent.restart();
        }
    }
}
