/*
 * Lets the user pick a cover from a video given by the videoPath intent extra. initUI attaches
 * scroll listeners to two cover views, which only log. It also starts a thread that pulls ten
 * frames from the video with getVideoThumbnail. The frames are then stored in bitmapList and
 * handed to the second cover view on the main thread.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ModuleDispathVideoSelectPicActivity extends BaseActivity {

    @Bind(R.id.choic_cover)
    ChoiceCover choicCover;
    @Bind(R.id.choic_cover2)
    ChoiceCover111 choicCover2;
    @Bind(R.id.img_pic)
    ImageView imgPic;

    String videoPath;


    @Override
    public void initUI() {
        videoPath = getIntent().getStringExtra("videoPath");
        choicCover.setOnScrollBorderListener(new ChoiceCover.OnScrollBorderListener() {
            @Override
            public void onScrollStateChange() {

            }

            @Override
            public void OnScrollBorder(float x, float y) {
                int width = choicCover.getWidth();
                LogUtil.b_Log().d("视频在滑动");
            }
        });
        // Frame extraction runs on a worker thread, and the frames are handed to the view on the
        // main thread once they are ready.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> frames = getVideoThumbnail(videoPath);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // bitmapList is written only here, on the main thread, so main-thread code
                        // sees either null or the finished list.
                        bitmapList = frames;
                        choicCover2.setBitmapList(bitmapList);
                    }
                });
            }
        }).start();

        choicCover2.setOnScrollBorderListener(new ChoiceCover111.OnScrollBorderListener() {
            @Override
            public void onScrollStateChange() {
                LogUtil.b_Log().d("视频在");
            }

            @Override
            public void OnScrollBorder(float x, float y) {
                int width = choicCover2.getWidth();
                LogUtil.b_Log().d("视频在滑动:" + x + "   end:" + y);
            }
        });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void loadDatas() {

    }

    /**
     * Null until frame extraction finishes; it may then hold fewer than ten frames, or none, if
     * extraction failed part way.
     */
    List<Bitmap> bitmapList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_dispath_view_select_pic);
        ButterKnife.bind(this);
        initUI();
        addListeners();
        loadDatas();
    }

    /**
     * Builds the list in time order and returns it even when a step fails. Any runtime error stops
     * the loop and is printed, and the frames gathered so far are returned, so a bad path or a
     * missing duration gives an empty list.
     */
    public List<Bitmap> getVideoThumbnail(String url) {
        List<Bitmap> bitmaps = new ArrayList<Bitmap>();

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            LogUtil.b_Log().d("发送视频的地址：" + url);
            File file = new File(url);
            retriever.setDataSource(file.getAbsolutePath());
            // 取得视频的长度(单位为毫秒)
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // 取得视频的长度(单位为秒)
            int seconds = Integer.valueOf(time) / 1000;
            // One tenth of the duration in ms. For 25000 ms, grap is 2500 and frames come at 2.5
            // s, 5 s … 25 s. getFrameAtTime takes microseconds, hence the ×1000. The product is
            // computed as a long so long videos stay in range.
            int grap = Integer.valueOf(time) / 10;
            // 把视频时长分成十段，取每段结尾处的帧
            for (int i = 1; i <= 10; i++) {
                // A frame the retriever cannot produce is added as null. Durations under 10 ms
                // give grap 0, so every frame is taken at time 0.
                Bitmap bitmap = retriever.getFrameAtTime(i * grap * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                bitmaps.add(bitmap);
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Release runs on success and failure alike, and its own error is caught so it
                // cannot replace the returned list.
                retriever.release();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
        return bitmaps;
    }
}
