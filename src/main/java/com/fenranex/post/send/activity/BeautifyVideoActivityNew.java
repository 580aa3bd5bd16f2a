/*
 * Shows a looping preview of the local video passed in the "path" extra. The next button puts that
 * path into the shared post data and opens the post editor. initView finds the views and opens a
 * MediaMetadataRetriever on the path. main then builds an AliPlayer, which draws onto the
 * TextureView's surface once that surface becomes available. The lifecycle methods pause, stop,
 * re-prepare and finally release the player, and the activity is added to PostActivityManager on
 * create and removed from it on destroy.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.fenranex.post.R;
import com.fenranex.post.send.PostActivityManager;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.ActUtil;
import com.branetro.common.util.ClickUtils;

public class BeautifyVideoActivityNew extends AbsActivity {
    /**
     * Chooses the next-button branch: with 1 this screen stays open after the editor starts; with
     * any other value it also finishes.
     */
    private int mCurrentPosition = 1;
    private TextureView textureView;
    private String path;
    private MediaMetadataRetriever metadataRetriever;
    private TextView mNextView;
    private float handleTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加当前Activity到堆栈
        PostActivityManager.getAppManager().addActivity(this);
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        path = getIntent().getStringExtra("path");
        initPlayer();

    }

    /**
     * Created in initPlayer and set to null in onDestroy after release. onPause and onStop call it
     * without a null check, so they rely on initPlayer having run.
     */
    private AliPlayer aliyunVodPlayer;

    /**
     * Requires textureView, which initView assigns, to be non-null. start is called only from the
     * prepared callback, so playback begins once the source is ready rather than at prepare.
     */
    private void initPlayer() {
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(this);
        // 设置 Surface
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Kept so the Surface wrapper built in onSurfaceTextureAvailable can be released when
            // the texture is destroyed.
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                Surface surfaceNew = new Surface(surface);
                mSurface = surfaceNew;
                aliyunVodPlayer.setSurface(surfaceNew);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Detaches the player first so it stops rendering into a surface that is about to
                // be released. Returning true lets the TextureView release the SurfaceTexture
                // itself.
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        // Aspect-fit keeps the whole frame visible, adding bars instead of cropping.
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // 配置播放源
        UrlSource source = new UrlSource();
        source.setUri(path);
        aliyunVodPlayer.setDataSource(source);

        // 设置播放监听
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                aliyunVodPlayer.start();
            }
        });

        aliyunVodPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                Log.d("AliPlayer", "Video size changed: " + width + "x" + height);
            }
        });

        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                Log.d("AliPlayer", "Rendering started");
            }
        });

        // Seeking back to zero and restarting on completion makes the preview loop.
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                aliyunVodPlayer.seekTo(0);
                aliyunVodPlayer.start();
            }
        });

        aliyunVodPlayer.prepare();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initView() {
        // The retriever is opened here and released in onDestroy; setDataSource throws if the path
        // cannot be opened.
        metadataRetriever = new MediaMetadataRetriever();
        metadataRetriever.setDataSource(getIntent().getStringExtra("path"));
        onShowBar(R.color.black, false);
        findViewById(R.id.iv_head_back).setOnClickListener((View v) -> finish());
        mNextView = findViewById(R.id.beautify_video_next);
        textureView = findViewById(R.id.texture_view);
        // The cast assumes the button background in the layout is a GradientDrawable; tinting it
        // overrides the layout's colour.
        GradientDrawable drawable = (GradientDrawable) mNextView.getBackground();
        drawable.setColor(Color.parseColor("#FF6696"));
        mNextView.setTextColor(Color.parseColor("#FFFFFF"));
        if (null != metadataRetriever) {
            mNextView.setOnClickListener((View v) -> {
                // Repeated taps that ClickUtils treats as too fast are ignored.
                if (ClickUtils.isFastClick(R.id.beautify_video_next)) {
                    return;
                }
                if (mCurrentPosition == 1) {
                    // Clearing first leaves the video as the only entry in the shared list once
                    // setPicList adds it.
                    if (PostDataBean.getInstance().pathList != null && PostDataBean.getInstance().pathList.size() > 0) {
                        PostDataBean.getInstance().pathList.clear();
                    }
                    PostDataBean.getInstance().setPicList(getIntent().getStringExtra("path"), true);
                    ActUtil.startEditPostActivity();
                } else {
                    if (PostDataBean.getInstance().pathList != null && PostDataBean.getInstance().pathList.size() > 0) {
                        PostDataBean.getInstance().pathList.clear();
                    }
                    PostDataBean.getInstance().setPicList(path, true);
                    ActUtil.startEditPostActivity();
                    finish();
                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-prepares and starts each time the screen returns, because onStop stopped the player;
        // on the first resume this follows the prepare already issued in initPlayer.
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.prepare();
            aliyunVodPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        aliyunVodPlayer.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        aliyunVodPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops before releasing, and nulls the field so the null check in onResume skips the
        // player afterwards.
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
            aliyunVodPlayer = null;
        }
        if (metadataRetriever != null) {
            // A failed release is only logged, so the activity is still removed from the manager.
            try {
                metadataRetriever.release();
            } catch (Exception e) {
                Log.e("AliPlayer", "Retriever release failed", e);
            }
        }
        System.gc();
        // 结束Activity&从堆栈中移除
        PostActivityManager.getAppManager().finishActivity(this);
    }


    @Override
    protected int statusBarColor() {
        return R.color.black;
    }


    /**
     * Entry point; both initView and main read the "path" extra it sets.
     */
    public static void startBeautifyActivity(Context context, String path) {
        Intent intent = new Intent(context, BeautifyVideoActivityNew.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_beautify_video_new;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

}
