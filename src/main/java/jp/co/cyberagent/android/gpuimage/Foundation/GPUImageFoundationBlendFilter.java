/*
 * Layer 0 is type 4, so the mask's own RGB is soft-lit onto the frame, then mixed by mask alpha
 * times setOpacity's value; a mid-grey (0.5) texel leaves the frame unchanged.
 */
package jp.co.cyberagent.android.gpuimage.Foundation;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Foundation: the foundation texture, soft-light blended where its alpha is.
 */
public class GPUImageFoundationBlendFilter extends GPUImageMakeupBlendFilter {

    public GPUImageFoundationBlendFilter() {
        setUseMaskColor(true);
        setLayerType(0, 4);
    }

    public void setBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    public void setOpacity(float opacity) {
        setOpacityValue(opacity);
    }
}
