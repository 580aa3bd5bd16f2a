/*
 * One MediaMetadataRetriever, given the video in loadDatas and released in onDestroy, supplies
 * every frame. The seek bar runs from 0 to 100, and each change maps its progress to a time in the
 * video; showFrame fetches the frame at that time, shows it and keeps it in frame. "Done" saves
 * the kept frame and returns its path with RESULT_OK, while "back" finishes with no result set.
 */
package com.fenranex.mup004.view.impl.home.dispatch.viedeoc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.fenranex.mup004.R;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.BitmapUtil;
import com.fenranex.mup004.util.CusToastUtil;

/**
 * Picks the cover of a video post ("VideoFilePath"): the seek bar runs through the video, the
 * frame at its time shows, and "done" writes that frame to a file whose path goes back as "path".
 */
public class SelCoverTimeActivity extends BaseActivity {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private ImageView cover;
    private SeekBar seekBar;
    /**
     * The last frame fetched; a null frame from the retriever never replaces it.
     */
    private Bitmap frame;
    /**
     * Stays 0 when the video has no duration metadata or could not be read.
     */
    private long durationMs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_cover_time);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        cover = findViewById(R.id.iv_cover_sel_cover);
        seekBar = findViewById(R.id.seek_sel_cover);
    }

    @Override
    public void addListeners() {
        findViewById(R.id.tv_back_sel_cover).setOnClickListener(v -> finish());
        findViewById(R.id.tv_done_sel_cover).setOnClickListener(v -> {
            String path = getExternalFilesDir(null).getAbsolutePath() + "/MeiDeNi/MeiDeNi_COVER_" + System.currentTimeMillis() + ".jpg";
            // On a failed save the screen stays open so another try is possible.
            if (!BitmapUtil.saveBitmap(frame, path)) {
                CusToastUtil.getToast().failMsg(this, "封面保存失败");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("path", path));
            finish();
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Multiplying before dividing keeps precision in long: a 30000 ms video at
                // progress 25 of 100 gives 7500 ms. Math.max avoids a division by zero while the
                // max is 0.
                showFrame(durationMs * progress / Math.max(1, bar.getMax()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    @Override
    public void loadDatas() {
        String video = getIntent().getStringExtra("VideoFilePath");
        try {
            // setDataSource throws a RuntimeException for a missing or unreadable path, and
            // parseLong throws NumberFormatException for bad metadata; both end in the toast and
            // leave the seek bar unset.
            retriever.setDataSource(video);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            CusToastUtil.getToast().failMsg(this, "视频不可用");
            return;
        }
        // A max of 100 makes the progress a percentage of the duration.
        seekBar.setMax(100);
        showFrame(0);
    }

    private void showFrame(long timeMs) {
        // getFrameAtTime takes microseconds, hence the factor of 1000 (7500 ms becomes 7500000
        // µs); OPTION_CLOSEST_SYNC picks the nearest sync frame, which can differ from the exact
        // time.
        Bitmap bitmap = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (bitmap != null) {
            frame = bitmap;
            cover.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Errors from release are ignored, since the screen is closing anyway.
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
