package jp.co.cyberagent.android.gpuimage.texMakeup;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Lipstick from a painted lip texture (version 3): as version 2, with a finish (styleType).
 */
public class GPUImageLIpsVersion3Filter extends GPUImageMakeupBlendFilter {

    public GPUImageLIpsVersion3Filter() {
        setUseMaskColor(true);
    }

    public void setCloseLipsBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    /**
     * Used while the mouth is open, which the face tracker reports.
     */
    public void setOpenLipsBitmap(Bitmap bitmap) {
        setMaskB(bitmap);
    }

    private int styleType;

    public void setStyleType(int styleType) {
        this.styleType = styleType;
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
