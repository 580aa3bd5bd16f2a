package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupModel;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * The GPUImage of the live makeup camera: the camera preview (set up with setUpCamera) runs through
 * the makeup filter list of the current look, whose last filter is the movie writer; the makeup
 * model holds the look's state. takePicture saves the frame on screen as a JPEG.
 */
public class GPUImageCamera extends GPUImage {
    private static final String TAG = "GPUImageCamera";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GLSurfaceView surfaceView;
    private GPUImageMakeupModel gmm;
    private CallbackGpuImage callbackGpuImage;
    private CallbackGpuVideo callbackGpuVideo;
    private List<GPUImageFilter> filters = new ArrayList<>();

    public GPUImageCamera(Context context) {
        super(context);
    }

    @Override
    public void setGLSurfaceView(GLSurfaceView view) {
        surfaceView = view;
        super.setGLSurfaceView(view);
    }

    public void setGmm(GPUImageMakeupModel gmm) {
        this.gmm = gmm;
    }

    public GPUImageMakeupModel getGmm() {
        return gmm;
    }

    public void setCallbackGpuImage(CallbackGpuImage callbackGpuImage) {
        this.callbackGpuImage = callbackGpuImage;
    }

    /**
     * Given to the movie writers of the filter list, now and at each setListFilter.
     */
    public void setCallbackGpuVideo(CallbackGpuVideo callbackGpuVideo) {
        this.callbackGpuVideo = callbackGpuVideo;
        for (GPUImageFilter filter : filters) {
            if (filter instanceof GPUImageMovieWriter) {
                ((GPUImageMovieWriter) filter).setCallbackGpuVideo(callbackGpuVideo);
            }
        }
    }

    /**
     * The filters the preview runs through, in order.
     */
    public void setListFilter(List<GPUImageFilter> list) {
        filters = new ArrayList<>(list);
        for (GPUImageFilter filter : filters) {
            if (filter instanceof GPUImageMovieWriter && callbackGpuVideo != null) {
                ((GPUImageMovieWriter) filter).setCallbackGpuVideo(callbackGpuVideo);
            }
        }
        setFilter(new GPUImageFilterGroup(new ArrayList<jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter>(filters)));
    }

    public List<GPUImageFilter> getListFilter() {
        return filters;
    }

    /**
     * Reads the next drawn frame back from the screen and writes it to path as a JPEG; the image
     * callback hears when the file is written.
     */
    public void takePicture(final String path) {
        if (surfaceView == null) {
            return;
        }
        final int width = surfaceView.getWidth();
        final int height = surfaceView.getHeight();
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                IntBuffer pixels = IntBuffer.allocate(width * height);
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
                final int[] flipped = new int[width * height];
                int[] source = pixels.array();
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int rgba = source[y * width + x];
                        int abgr = (rgba & 0xff00ff00) | ((rgba & 0x00ff0000) >> 16) | ((rgba & 0x000000ff) << 16);
                        flipped[(height - 1 - y) * width + x] = abgr;
                    }
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        save(Bitmap.createBitmap(flipped, width, height, Bitmap.Config.ARGB_8888), path);
                    }
                }).start();
            }
        });
        requestRender();
    }

    private void save(Bitmap bitmap, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + path, e);
            return;
        }
        final CallbackGpuImage callback = callbackGpuImage;
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.saveSucess();
                }
            });
        }
    }
}
