/*
 * Shows a picture in a crop view above a two-button bar, built in code with no layout file, and
 * ends with a result for the caller. Callers build a ClipOptions with prepare(), set the input and
 * output paths and call startForResult. The options travel as intent extras and are read back in
 * onCreate. On success they go unchanged into the result intent, so the caller finds the output
 * path there. A failed clip or save ends the same way as cancel.
 */
package com.branetro.common.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetro.common.util.BitmapUtil;
import com.branetro.common.widget.LikeCropView;

/**
 * Lets the user clip a picture (inputPath) with a square frame and writes the clip as a JPEG to
 * outputPath; the result intent carries the options back (ClipOptions.createFromBundle).
 * Cancelling returns RESULT_CANCELED.
 */
public class ClipImageActivity extends Activity {

    private ClipOptions mOptions;
    private LikeCropView mCropView;

    /**
     * Starts a new, independent options builder with a 1:1 aspect and no paths; nothing is shared
     * between calls.
     */
    public static ClipOptions prepare() {
        return new ClipOptions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch without the extras gives null paths and a 1:1 aspect, since createFromBundle
        // falls back to those.
        mOptions = ClipOptions.createFromBundle(getIntent());
        mCropView = new LikeCropView(this);
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = new TextView(this);
        cancel.setText("取消");
        TextView done = new TextView(this);
        done.setText("完成");
        // 16 density-independent pixels converted to device pixels and truncated: density 2.0
        // gives 32, density 1.5 gives 24.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        cancel.setPadding(pad, pad, pad, pad);
        done.setPadding(pad, pad, pad, pad);
        // Width 0 with weight 1 on both buttons splits the bar into two equal halves, whatever the
        // length of their text.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the crop view take all the height left over after the bar's
        // wrapped height.
        root.addView(mCropView, new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bar);
        setContentView(root);
        // The picture is loaded for the full screen width in pixels.
        mCropView.setBitmapForWidth(mOptions.getInputPath(), getResources().getDisplayMetrics().widthPixels);

        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        done.setOnClickListener(v -> {
            Bitmap clip = mCropView.clip();
            // The null check comes first, so saveBitmap is never handed a null clip; a null clip
            // or a false from saveBitmap both send RESULT_CANCELED.
            if (clip != null && BitmapUtil.getInstance().saveBitmap(mOptions.getOutputPath(), clip)) {
                Intent result = new Intent();
                mOptions.putTo(result);
                setResult(RESULT_OK, result);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }

    /**
     * What to clip and where to write it; built by prepare() and carried in the intents.
     */
    public static class ClipOptions {
        private static final String KEY_ASPECT_X = "clip_aspect_x";
        private static final String KEY_ASPECT_Y = "clip_aspect_y";
        private static final String KEY_INPUT = "clip_input_path";
        private static final String KEY_OUTPUT = "clip_output_path";

        /**
         * The default aspect is 1:1, which is also used when an intent lacks these extras.
         */
        private int aspectX = 1;
        private int aspectY = 1;
        private String inputPath;
        private String outputPath;

        public ClipOptions aspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        public ClipOptions aspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        public ClipOptions inputPath(String inputPath) {
            this.inputPath = inputPath;
            return this;
        }

        public ClipOptions outputPath(String outputPath) {
            this.outputPath = outputPath;
            return this;
        }

        public String getInputPath() {
            return inputPath;
        }

        public String getOutputPath() {
            return outputPath;
        }

        public void startForResult(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ClipImageActivity.class);
            putTo(intent);
            activity.startActivityForResult(intent, requestCode);
        }

        /**
         * Package-private, and used both to launch (startForResult) and to build the result
         * intent, so both carry the same four keys.
         */
        void putTo(Intent intent) {
            intent.putExtra(KEY_ASPECT_X, aspectX);
            intent.putExtra(KEY_ASPECT_Y, aspectY);
            intent.putExtra(KEY_INPUT, inputPath);
            intent.putExtra(KEY_OUTPUT, outputPath);
        }

        /**
         * The options an intent carries; empty options for a null intent.
         */
        public static ClipOptions createFromBundle(Intent intent) {
            ClipOptions options = new ClipOptions();
            if (intent != null) {
                options.aspectX = intent.getIntExtra(KEY_ASPECT_X, 1);
                options.aspectY = intent.getIntExtra(KEY_ASPECT_Y, 1);
                options.inputPath = intent.getStringExtra(KEY_INPUT);
                options.outputPath = intent.getStringExtra(KEY_OUTPUT);
            }
            return options;
        }
    }
}
