/*
 * Sets up the shared makeup blend with layer 0 as blend type 4. It forwards the bitmap, the three
 * colour channels and the opacity to the base class setters.
 */
package jp.co.cyberagent.android.gpuimage.Blush;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Blush: the colour, soft-light blended inside the blush mask.
 */
public class GPUImageBlushBlendFilter extends GPUImageMakeupBlendFilter {

    public GPUImageBlushBlendFilter() {
        // Using layer index 0 keeps layerCount at 1, so only this one colour layer is blended.
        setLayerType(0, 4);
    }

    public void setBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    public void setRed(float red) {
        setLayerChannel(0, 0, red);
    }

    public void setGreen(float green) {
        setLayerChannel(0, 1, green);
    }

    public void setBlue(float blue) {
        setLayerChannel(0, 2, blue);
    }

    public void setOpacity(float opacity) {
        setOpacityValue(opacity);
    }
}
