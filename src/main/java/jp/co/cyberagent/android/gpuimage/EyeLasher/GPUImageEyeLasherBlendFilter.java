/*
 * Tints the lashes: layer 0 of the shared makeup blend is set to multiply, its colour comes
 * channel by channel from setRed, setGreen and setBlue, the mask from setEyeShadowBitmap places
 * it, and setmAlpha scales that mask.
 */
package jp.co.cyberagent.android.gpuimage.EyeLasher;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Lashes: the colour, multiplied inside the lash mask.
 */
public class GPUImageEyeLasherBlendFilter extends GPUImageMakeupBlendFilter {

    public GPUImageEyeLasherBlendFilter() {
        setLayerType(0, 1);
    }

    private int esImgWidth;
    private int esImgHeight;

    public void setEyeShadowBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    /**
     * The size of the mask image, in pixels.
     */
    public void setEsImgSize(int width, int height) {
        esImgWidth = width;
        esImgHeight = height;
    }

    public void setRed(float red) {
        // Channel values above 1 are read as 0..255, so 128 becomes about 0.502.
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
