/*
 * One colour layer blended inside two masks: the left eye's bitmap is the first mask and the right
 * eye's the second, so both eyes share the colour, blend type, strength and opacity set here.
 */
package jp.co.cyberagent.android.gpuimage.texMakeup;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Coloured lenses (version 2): a colour layer inside the lens texture of each eye.
 */
public class GPUImagePupilVersion2Filter extends GPUImageMakeupBlendFilter {

    public void setLeftBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    public void setRightBitmap(Bitmap bitmap) {
        setMaskB(bitmap);
    }

    /**
     * Channels 0, 1 and 2 of layer 0 are its red, green and blue.
     */
    public void setBlendRed0(float value) {
        setLayerChannel(0, 0, value);
    }

    public void setBlendGreen0(float value) {
        setLayerChannel(0, 1, value);
    }

    public void setBlendBlue0(float value) {
        setLayerChannel(0, 2, value);
    }

    public void setBlendType0(int type) {
        setLayerType(0, type);
    }

    public void setColor0Percent(float percent) {
        setLayerPercent(0, percent);
    }

    public void setSingleTexAlpha(float alpha) {
        setOpacityValue(alpha);
    }
}
