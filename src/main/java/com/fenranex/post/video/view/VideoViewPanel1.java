/*
 * Shows the list player's output on a TextureView that fills the panel. bindView stores the
 * player, and the texture callbacks then work on it: they attach a Surface when the texture
 * becomes available, ask for a redraw on a size change, and detach and release the Surface when
 * the texture is destroyed. bindView must come before the texture becomes available, because only
 * onSurfaceTextureAvailable hands the surface over. A click anywhere on the panel reports
 * setClickItem.
 */
package com.fenranex.post.video.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.aliyun.player.AliListPlayer;

/**
 * The picture of the video feed's player. One panel is moved into whichever page plays; its
 * surface is handed to the player while it is on screen. A tap on it goes to the listener.
 */
public class VideoViewPanel1 extends FrameLayout implements TextureView.SurfaceTextureListener {

    private AliListPlayer mPlayer;
    /**
     * This wraps the current texture and is null between a destroy and the next available
     * callback.
     */
    private Surface mSurface;
    private VideoViewPanel1Listener mListener;

    public VideoViewPanel1(Context context) {
        super(context);
        init();
    }

    public VideoViewPanel1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (mListener != null) {
                mListener.setClickItem();
            }
        });
    }

    public void bindView(AliListPlayer player) {
        mPlayer = player;
    }

    public void setListener(VideoViewPanel1Listener listener) {
        mListener = listener;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mPlayer != null) {
            mPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        if (mPlayer != null) {
            mPlayer.redraw();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        if (mPlayer != null) {
            // The player is detached before the Surface is released, so it never renders into a
            // released surface.
            mPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself once this callback
        // returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }

    public interface VideoViewPanel1Listener {
        void setClickItem();
    }
}
