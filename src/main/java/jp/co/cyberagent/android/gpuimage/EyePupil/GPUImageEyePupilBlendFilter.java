package jp.co.cyberagent.android.gpuimage.EyePupil;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Coloured contact lenses: the lens texture, normal blended where its alpha is.
 */
public class GPUImageEyePupilBlendFilter extends GPUImageMakeupBlendFilter {

    public GPUImageEyePupilBlendFilter() {
        setUseMaskColor(true);
    }

    public void setBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    public void setOpacity(float opacity) {
        setOpacityValue(opacity);
    }
}
