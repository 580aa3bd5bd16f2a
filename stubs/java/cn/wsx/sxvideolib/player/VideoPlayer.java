// Stand-in for cn.wsx.sxvideolib.player.VideoPlayer, of a private video library that no registry
// serves. Plays a URL through android.media.MediaPlayer into a TextureView, with a
// VideoPlayerController laid over it; starting plays as soon as the source is prepared.
package cn.wsx.sxvideolib.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

import cn.wsx.sxvideolib.controller.VideoPlayerController;

public class VideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    /** Player types: the library's ijkplayer or the platform's; both play through MediaPlayer here. */
    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 7;

    private final TextureView mTextureView;
    private Surface mSurface;
    private MediaPlayer mMediaPlayer;
    private VideoPlayerController mController;
    private int mPlayerType = TYPE_IJK;
    private int mCurrentState = STATE_IDLE;
    private String mUrl;
    private Map<String, String> mHeaders;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        addView(mTextureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPlayerType(int playerType) {
        mPlayerType = playerType;
    }

    public int getPlayType() {
        return mPlayerType;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    public void setController(VideoPlayerController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controller.onPlayStateChanged(mCurrentState);
    }

    /** Opens the source and plays it once prepared; only from the idle state. */
    public void start() {
        if (mCurrentState != STATE_IDLE) {
            return;
        }
        VideoPlaybackManager.getInstance().setCurrentVideoPlayer(this);
        open();
    }

    /** Goes on after a pause, or plays again from the start after the end or an error. */
    public void restart() {
        if (mCurrentState == STATE_PAUSED) {
            mMediaPlayer.start();
            setState(STATE_PLAYING);
        } else if (mCurrentState == STATE_COMPLETED || mCurrentState == STATE_ERROR) {
            releasePlayer();
            open();
        }
    }

    public void pause() {
        if (mCurrentState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    public boolean isCompleted() {
        return mCurrentState == STATE_COMPLETED;
    }

    public void release() {
        releasePlayer();
        VideoPlaybackManager.getInstance().clearCurrentVideoPlayer(this);
        setState(STATE_IDLE);
    }

    private void open() {
        if (mUrl == null || mUrl.isEmpty()) {
            setState(STATE_ERROR);
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp == mMediaPlayer) {
                setState(STATE_PREPARED);
                mp.start();
                setState(STATE_PLAYING);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mMediaPlayer) {
                setState(STATE_COMPLETED);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mMediaPlayer) {
                setState(STATE_ERROR);
            }
            return true;
        });
        setState(STATE_PREPARING);
        try {
            player.setDataSource(getContext(), Uri.parse(mUrl), mHeaders);
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            setState(STATE_ERROR);
        }
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            mMediaPlayer = null;
            player.release();
        }
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mController != null) {
            mController.onPlayStateChanged(state);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
