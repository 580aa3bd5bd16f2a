package jp.co.cyberagent.android.gpuimage.texMakeup;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Lipstick of up to three colours (each r, g, b, amount) inside the lip texture's alpha, one texture
 * for the closed and one for the open mouth; lipsStyleType is the finish.
 */
public class GPUImageLIpsColorVersion2Filter extends GPUImageMakeupBlendFilter {

    private int lipsStyleType;

    public void setCloseLipsBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    public void setOpenLipsBitmap(Bitmap bitmap) {
        setMaskB(bitmap);
    }

    public void setLipsStyleType(int lipsStyleType) {
        this.lipsStyleType = lipsStyleType;
    }

    private void setLevel(int layer, float[] rgba) {
        setLayerColor(layer, rgba[0], rgba[1], rgba[2]);
        if (rgba.length > 3) {
            setLayerPercent(layer, rgba[3]);
        }
    }

    public void setLipslevel1Color(float[] rgba) {
        setLevel(0, rgba);
    }

    public void setLipsL02Color(float[] rgba) {
        setLevel(1, rgba);
    }

    public void setLipslevel3Color(float[] rgba) {
        setLevel(2, rgba);
    }

    public void setBlendType1(int type) {
        setLayerType(0, type);
        setLayerType(1, type);
        setLayerType(2, type);
    }

    public void setSingleTexAlpha(float alpha) {
        setOpacityValue(alpha);
    }
}
