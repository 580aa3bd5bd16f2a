/*
 * Reads the title, description and videoUrl extras from the starting intent and shows the two
 * texts. When the address is non-empty, it plays the video with a media controller as soon as the
 * video is prepared. Playback pauses whenever the activity pauses and stops when it is destroyed.
 */
package com.fenranex.mup004.view.impl.fitting;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenranex.mup004.R;

/**
 * Plays a look's teaching video, opened from the try-on mirrors with the video's address
 * ("videoUrl") and the look's title and description to show under it; back closes it.
 */
public class MakeUpVideoActivity extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_up_video);
        videoView = findViewById(R.id.video_make_up_video);
        TextView title = findViewById(R.id.tv_title_make_up_video);
        TextView description = findViewById(R.id.tv_description_make_up_video);
        title.setText(getIntent().getStringExtra("title"));
        description.setText(getIntent().getStringExtra("description"));
        findViewById(R.id.btn_back_make_up_video).setOnClickListener(v -> finish());

        String videoUrl = getIntent().getStringExtra("videoUrl");
        // With a null or empty address nothing is loaded, so only the texts and the back button
        // are shown.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(videoUrl));
            // Starting from the prepared callback waits until the video can play, since starting
            // earlier would have nothing loaded.
            videoView.setOnPreparedListener(mp -> videoView.start());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Stopping before super.onDestroy releases the view's media player while the activity
        // still exists.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
