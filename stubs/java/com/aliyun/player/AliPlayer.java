// Stand-in for the Aliyun player's com.aliyun.player.AliPlayer (the SDK is not served here).
// Plays through android.media.MediaPlayer and calls the listeners as the Aliyun player does:
// prepared, rendering start, state changes (IPlayer.idle ... IPlayer.error), the play position
// every half second while playing, completion, and errors.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {

    private static final long POSITION_INTERVAL_MS = 500;
    /** A source that cannot be opened fails after a moment, as a network source does; this also
     * keeps a caller that retries on every error from spinning. */
    private static final long ERROR_DELAY_MS = 500;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private String mUri;
    private Surface mSurface;
    private boolean mLoop;
    private boolean mMute;
    private boolean mStartWhenPrepared;
    private int mState = idle;
    /** Counts the sources opened, so an error of one no longer open is dropped. */
    private int mOpenCount;
    private PlayerConfig mConfig = new PlayerConfig();
    private ScaleMode mScaleMode = ScaleMode.SCALE_ASPECT_FIT;

    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private OnRenderingStartListener mOnRenderingStartListener;
    private OnStateChangedListener mOnStateChangedListener;
    private OnInfoListener mOnInfoListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;

    private final Runnable mPositionTicker = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mState == started) {
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, mPlayer.getCurrentPosition()));
                }
                mHandler.postDelayed(this, POSITION_INTERVAL_MS);
            }
        }
    };

    AliPlayer(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setDataSource(UrlSource source) {
        releasePlayer();
        mOpenCount++;
        mUri = source.getUri();
        setState(initalized);
    }

    /** Opens the source; OnPreparedListener hears when it can play. */
    public void prepare() {
        releasePlayer();
        mOpenCount++;
        if (mUri == null) {
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mPlayer) {
                return;
            }
            setState(prepared);
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared();
            }
            if (mStartWhenPrepared && mState == prepared) {
                start();
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (mp == mPlayer && what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mOnRenderingStartListener != null) {
                mOnRenderingStartListener.onRenderingStart();
            }
            return false;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (mp == mPlayer && mOnVideoSizeChangedListener != null) {
                mOnVideoSizeChangedListener.onVideoSizeChanged(width, height);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mPlayer) {
                return;
            }
            setState(completion);
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mPlayer) {
                fail(what, "playback error " + what + "/" + extra);
            }
            return true;
        });
        try {
            player.setDataSource(mContext, Uri.parse(mUri));
            player.setSurface(mSurface);
            player.setLooping(mLoop);
            applyVolume();
            player.prepareAsync();
        } catch (Exception e) {
            fail(-1, "cannot open " + mUri + ": " + e.getMessage());
        }
    }

    private void fail(int code, String message) {
        final int open = mOpenCount;
        releasePlayer();
        setState(error);
        mHandler.postDelayed(() -> {
            if (open == mOpenCount && mOnErrorListener != null) {
                mOnErrorListener.onError(new ErrorInfo(code, message));
            }
        }, ERROR_DELAY_MS);
    }

    /** Plays; called while the source is still being opened, it plays once prepared. */
    public void start() {
        if (mPlayer == null) {
            return;
        }
        if (mState == prepared || mState == paused || mState == completion || mState == started) {
            mStartWhenPrepared = false;
            mPlayer.start();
            setState(started);
            mHandler.removeCallbacks(mPositionTicker);
            mHandler.post(mPositionTicker);
        } else {
            mStartWhenPrepared = true;
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (mPlayer != null && mState == started) {
            mPlayer.pause();
            setState(paused);
        }
    }

    public void stop() {
        if (mPlayer != null) {
            releasePlayer();
            setState(stopped);
        }
    }

    public void release() {
        releasePlayer();
        mHandler.removeCallbacksAndMessages(null);
        mSurface = null;
        mState = idle;
    }

    /** Opens the same source again, and plays it if it was playing. */
    public void reload() {
        boolean play = mState == started || mStartWhenPrepared;
        prepare();
        mStartWhenPrepared = play;
    }

    public void seekTo(long position) {
        if (mPlayer != null && mState >= prepared && mState <= completion) {
            mPlayer.seekTo((int) position);
        }
    }

    public long getDuration() {
        if (mPlayer != null && mState >= prepared && mState <= completion) {
            return mPlayer.getDuration();
        }
        return 0;
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    /** MediaPlayer draws each frame into the surface itself: nothing to redraw. */
    public void redraw() {
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mPlayer != null) {
            mPlayer.setLooping(loop);
        }
    }

    public void setMute(boolean mute) {
        mMute = mute;
        applyVolume();
    }

    private void applyVolume() {
        if (mPlayer != null) {
            float volume = mMute ? 0f : 1f;
            mPlayer.setVolume(volume, volume);
        }
    }

    /** Kept only: MediaPlayer fills the surface it is given. */
    public void setScaleMode(ScaleMode scaleMode) {
        mScaleMode = scaleMode;
    }

    public PlayerConfig getConfig() {
        return mConfig;
    }

    /**
     * The config is only stored here and never passed on to MediaPlayer, while the Aliyun player
     * takes its buffering and stop-frame settings from it.
     */
    public void setConfig(PlayerConfig config) {
        mConfig = config;
    }

    /** MediaPlayer keeps its own log. */
    public void enableLog(boolean enable) {
    }

    /** MediaPlayer chooses its decoder itself. */
    public void enableHardwareDecoder(boolean enable) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        mOnRenderingStartListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    private void setState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStateChanged(state);
        }
    }

    private void releasePlayer() {
        mHandler.removeCallbacks(mPositionTicker);
        if (mPlayer != null) {
            MediaPlayer player = mPlayer;
            mPlayer = null;
            player.release();
        }
    }
}
