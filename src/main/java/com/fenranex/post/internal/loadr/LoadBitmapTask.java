/*
 * Background thread that opens the URL in a MediaData entry and decodes it into a Bitmap. It
 * writes the Bitmap as a quality-100 JPEG to a path from FileUtil, then points the entry's uri at
 * that local file. Results go to the listener: success with the new path, or error on any failure.
 */
package com.fenranex.post.internal.loadr;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.fenranex.post.util.FileUtil;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.HandlerUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class LoadBitmapTask extends Thread {

    private static ProgressDialog mSaveDialog = null;
    private static Bitmap mBitmap;
    private static String mSaveMessage = "Failure";
    /**
     * Read once at construction from the shared PostDataBean singleton; later changes to pathList
     * do not update it.
     */
    public int total = PostDataBean.getInstance().pathList.size();
    public LoadBitmapTaskListener listener;
    private static final String TAG = "LoadBitmapTask";
    private PostDataBean.MediaData data;

    public LoadBitmapTask(PostDataBean.MediaData data, LoadBitmapTaskListener listener) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        super.run();
        InputStream bis = null;
        BufferedOutputStream bos = null;
        Bitmap bitmap = null;
        try {
            // Download the image and re-save it as a local JPEG
            if (!TextUtils.isEmpty(data.uri)) {
                // A null or empty uri skips the download and leaves bitmap null, so the next check
                // reports error.
                bis  = new URL(data.uri).openStream();
                bitmap = BitmapFactory.decodeStream(bis);
                bis.close();
            }
            // decodeStream returns null for bytes it cannot decode as an image, so non-image
            // responses also end here.
            if (bitmap == null) {
                listener.error();
                return;
            }
            String imgPath = FileUtil.getInstance().getJPGPath();
            File file = new File(imgPath);
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // Changes the shared MediaData in place, so holders of this object now see the local
            // path instead of the remote URL.
            data.uri = imgPath;
            // Listener callbacks run on this worker thread, so a listener must post to the main
            // thread before touching views.
            listener.success(imgPath);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("TAG", "run: " + e.getMessage());
            listener.error();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "run: " + e.getMessage());
            listener.error();
        } finally {
            // Closes the streams on the early-return and exception paths, where the explicit close
            // calls above were skipped.
            HandlerUtil.closeStream(bis);
            HandlerUtil.closeStream(bos);
        }

    }

    public interface LoadBitmapTaskListener {
        void start();

        void success(String pathResult);

        void error();
    }
}
