package jp.co.cyberagent.android.gpuimage;

import android.content.Context;

/**
 * The GPUImage of the photo filters: a still picture through one filter, off screen.
 */
public class GPUImageImage extends GPUImage {

    public GPUImageImage(Context context) {
        super(context);
    }
}
