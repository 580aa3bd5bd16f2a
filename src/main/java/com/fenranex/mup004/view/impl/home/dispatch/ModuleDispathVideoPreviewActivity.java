/*
 * Full-screen preview of one video whose file path arrives as the intent extra videoPath. onCreate
 * inflates the layout, binds the views, styles the status bar against spaceView and then runs
 * initUI. initUI builds a controller whose button toggles playback, loads the path into the player
 * and starts it. Leaving the screen is tied to the shared VideoPlaybackManager: stopping pauses
 * it, restarting resumes it, and destroying the activity or pressing back before playback
 * completes releases it.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wsx.sxvideolib.controller.VideoPlayerController;
import cn.wsx.sxvideolib.player.VideoPlaybackManager;
import cn.wsx.sxvideolib.player.VideoPlayer;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.screen.ScreenUtil;

import java.io.File;

public class ModuleDispathVideoPreviewActivity extends BaseActivity {

    @Bind(R.id.space_view)
    View spaceView;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.jcvideo_video)
    VideoPlayer jcvideoVideo;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    VideoPlayerController controller;
    String videoPath;

    private void finishActivity() {
        finish();
    }


    @Override
    public void initUI() {
        videoPath = getIntent().getStringExtra("videoPath");

        jcvideoVideo.setPlayerType(111);
        controller = new VideoPlayerController(this);

        controller.imageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.b_Log().d("点击了播放按钮");
                // The checks run in this order, so a player that is neither playing nor paused,
                // such as one that has not begun yet, goes to start.
                if (jcvideoVideo.isPlaying()) {
                    jcvideoVideo.pause();
                } else if (jcvideoVideo.isPaused()) {
                    jcvideoVideo.restart();
                } else {
                    jcvideoVideo.start();
                }
            }
        });
        jcvideoVideo.setController(controller);
        // With a null or empty path setUp is skipped, but start below is still called on the
        // player.
        if (!StringUntil.isEmpty(videoPath)) {
            jcvideoVideo.setUp(videoPath, null);

        }
        jcvideoVideo.start();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void loadDatas() {

    }

    /**
     * Sizes the player to the video's own pixel size, read from the file's metadata. For a 1920 by
     * 1080 file the width becomes 1920 and the height 1080, whatever the screen size. A missing
     * file leaves the layout alone, and a file with no size metadata makes parseInt throw.
     */
    private void initSetParam(File file) {
        if (!file.exists()) {
            return;
        }
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(file.getAbsolutePath());
        // 视频高度
        Integer videoHeight = Integer.parseInt(mmr
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        // 视频宽度
        Integer videoWidth = Integer.parseInt(mmr
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        // 视频旋转方向
        String videRotation = mmr
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        ViewGroup.LayoutParams layoutParams = jcvideoVideo.getLayoutParams();
        LogUtil.b_Log().d("视频的宽和高：H" + videoHeight + "  W:" + videoWidth + "  " + videRotation);

        int sacrrW = ScreenUtil.getScreenWidth(this);
        int sacrrH = ScreenUtil.getScreenHeight(this);
        layoutParams.width = videoWidth;
        layoutParams.height = videoHeight;
        jcvideoVideo.setLayoutParams(layoutParams);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_dispath_video_preview);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set, and must come before initUI, which uses the player field.
        ButterKnife.bind(this);

        //透明状态栏
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.reset()
                .statusBarView(spaceView).statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();

        initUI();
        addListeners();
        addListeners();
    }

    @Override
    public void onBackPressed() {
        // Once playback has completed only the activity is closed; otherwise the shared manager is
        // released before the default back handling closes the screen.
        if (VideoPlaybackManager.getInstance().isCompleted()) {
            finishActivity();
        } else {
            VideoPlaybackManager.getInstance().release();
            super.onBackPressed();
        }
    }

    /**
     * Also reached through the debounced listener the binder sets on tv_back.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finishActivity();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlaybackManager.getInstance().release();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onRestart, which resumes what was paused here when the user comes back to the
        // activity.
        VideoPlaybackManager.getInstance().pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        VideoPlaybackManager.getInstance().resume();
    }
}
