package jp.co.cyberagent.android.gpuimage.texMakeup;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Blush from a texture (version 2): up to three colour layers inside the texture's alpha, or, as
 * an inner texture, the texture's own colours.
 */
public class GPUImageBlushVersion2Filter extends GPUImageMakeupBlendFilter {

    public void setBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    /**
     * The texture is painted (its colours are the blush) rather than a mask to colour.
     */
    public void setInnerTexture(boolean inner) {
        setUseMaskColor(inner);
    }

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

    public void setBlendRed1(float value) {
        setLayerChannel(1, 0, value);
    }

    public void setBlendGreen1(float value) {
        setLayerChannel(1, 1, value);
    }

    public void setBlendBlue1(float value) {
        setLayerChannel(1, 2, value);
    }

    public void setBlendType1(int type) {
        setLayerType(1, type);
    }

    public void setColor1Percent(float percent) {
        setLayerPercent(1, percent);
    }

    public void setBlendRed2(float value) {
        setLayerChannel(2, 0, value);
    }

    public void setBlendGreen2(float value) {
        setLayerChannel(2, 1, value);
    }

    public void setBlendBlue2(float value) {
        setLayerChannel(2, 2, value);
    }

    public void setBlendType2(int type) {
        setLayerType(2, type);
    }

    public void setColor2Percent(float percent) {
        setLayerPercent(2, percent);
    }

    /**
     * The blend mode used when the texture brings its own colours.
     */
    public void setSingleBlendType(int type) {
        setLayerType(0, type);
    }

    public void setSingleTexAlpha(float alpha) {
        setOpacityValue(alpha);
    }
}
