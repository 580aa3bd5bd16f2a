/*
 * Hosts a TextureView that an AliListPlayer renders video into. All constructors inflate the same
 * layout and find the texture view. bindView installs a surface listener that does three things.
 * When the texture becomes available, it wraps it in a Surface, hands that to the player and
 * redraws. On a size change it redraws. When the texture is destroyed, it detaches the player and
 * releases the Surface. The listener only reacts to later texture events, so bindView should be
 * called before the texture becomes available. Otherwise the player gets no surface until the
 * texture is recreated.
 */
package com.example.home.follow.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.AliListPlayer;
import com.example.home.R;

public class FollowItemPanel2 extends FrameLayout {

    private TextureView mTextureView;

    public FollowItemPanel2(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FollowItemPanel2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FollowItemPanel2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.follow_item_panel2, this);
        mTextureView = findViewById(R.id.textureView_follow_item_panel2);
    }

    /**
     * Calling this again replaces the earlier listener. The player may be null, and then the
     * surface is still created and released but nothing renders into it.
     */
    public void bindView(AliListPlayer aliListPlayer) {
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Each listener owns its own surface, so surfaces from earlier bindView calls are not
            // tracked here.
            private Surface videoSurface;

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                videoSurface = new Surface(surface);
                if (aliListPlayer != null) {
                    aliListPlayer.setSurface(videoSurface);
                    // Redrawing right after attaching makes the player draw its current frame onto
                    // the new surface.
                    aliListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                if (aliListPlayer != null) {
                    aliListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // The null check, together with the reset below, means the Surface is released at
                // most once per creation.
                if (videoSurface != null) {
                    if (aliListPlayer != null) {
                        // The player is detached first so that it never draws into a released
                        // Surface.
                        aliListPlayer.setSurface(null);
                    }
                    videoSurface.release();
                    videoSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        });
    }
}
