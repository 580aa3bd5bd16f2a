package jp.co.cyberagent.android.gpuimage.Cheek;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * The cheek (contour) texture, multiplied onto the frame where its alpha is.
 */
public class GPUImageCheekBlendFilter extends GPUImageMakeupBlendFilter {

    public GPUImageCheekBlendFilter() {
        setUseMaskColor(true);
        setLayerType(0, 1);
    }

    public void setCheekBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    public void setOpacity(float opacity) {
        setOpacityValue(opacity);
    }
}
