/*
 * Colours the brows: layer 0 multiplies the colour from setRed, setGreen and setBlue onto the
 * frame inside the mask from setBitmap, and setmAlpha scales that mask.
 */
package jp.co.cyberagent.android.gpuimage.Eyebrow;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Brows: the colour, multiplied inside the brow mask.
 */
public class GPUImageEyeBrowBlendFilter extends GPUImageMakeupBlendFilter {

    public GPUImageEyeBrowBlendFilter() {
        setLayerType(0, 1);
    }

    public void setBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    public void setRed(float red) {
        // Channel values above 1 count as 0..255.
        setLayerChannel(0, 0, red);
    }

    public void setGreen(float green) {
        setLayerChannel(0, 1, green);
    }

    public void setBlue(float blue) {
        setLayerChannel(0, 2, blue);
    }

    public void setmAlpha(float alpha) {
        setOpacityValue(alpha);
    }
}
