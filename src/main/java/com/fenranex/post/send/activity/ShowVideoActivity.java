/*
 * Full-screen player for a video taken from the shared PostDataBean media list. The video is set
 * up in initView, started in onResume only if a URI was found, paused in onPause and released in
 * onDestroy. The video view's back callback closes the activity.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenranex.post.R;
import com.fenranex.post.view.PostVideoView;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.entity.post.PostDataBean;

public class ShowVideoActivity extends AbsActivity implements PostVideoView.PostVideoViewListener {

    private PostVideoView video;

    private String mUri;

    @Override
    protected void main(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        onShowBar(R.color.black, false);
        video = findViewById(R.id.show_post_video);
        video.setListener(this);
        PostDataBean dataBean = PostDataBean.getInstance();
        if(dataBean.pathList != null && !dataBean.pathList.isEmpty()) {
            // A single entry plays index 0; otherwise index 1 is used, so a list of three entries
            // plays its second one.
            PostDataBean.MediaData mediaData = dataBean.pathList.size() == 1 ? dataBean.pathList.get(0) : dataBean.pathList.get(1);
            mUri = mediaData.uri;
            video.setUp(mUri, "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty or null media list leaves mUri null, so nothing is started.
        if(mUri!=null){
            video.startVideo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        video.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        video.release();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_show_video;
    }


    public static void startAct(Context context){
        Intent intent = new Intent(context, ShowVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void back() {
        finish();
    }

}
