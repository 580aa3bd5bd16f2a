package com.fenranex.mup004.view.impl.home.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;

/**
 * The video of a new post (MyApplication's makeUp_video, chosen in the picker or just shot; "flag"
 * names the screen it came from), played before the post's text: "next" opens the contents screen
 * with it as a video post (video 2), or goes back to that screen when it is open already.
 */
public class ModuleDispathFilterVideoActivity extends BaseActivity {

    private VideoView videoView;
    private String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_dispath_filter_video);
        videoPath = MyApplication.getInstance().getMakeUp_video();
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        videoView = findViewById(R.id.video_filter_video);
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        if (videoPath != null && !videoPath.isEmpty()) {
            videoView.setVideoPath(videoPath);
            videoView.start();
        }
    }

    @Override
    public void addListeners() {
        findViewById(R.id.tv_back_filter_video).setOnClickListener(v -> finish());
        findViewById(R.id.tv_next_filter_video).setOnClickListener(v -> {
            if (!ActivityManager.getAppInstance().isExistActivity(ModuleDispathSlideContentsActivity.class)) {
                Intent intent = new Intent(this, ModuleDispathSlideContentsActivity.class);
                intent.putExtra("video", 2);
                intent.putExtra("videoPath", videoPath);
                startActivity(intent);
            }
            finish();
        });
    }

    @Override
    public void loadDatas() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPath != null && !videoPath.isEmpty()) {
            videoView.start();
        }
    }
}
