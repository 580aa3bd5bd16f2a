package jp.co.cyberagent.android.gpuimage.Lips;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Lipstick of up to four layers (colour, blend mode, amount) inside the lip mask, which comes from
 * the face tracker. lipsType is the finish (1 matte, 2 moist, 3 the default, 4 glitter); the base
 * colour percent keeps part of the natural lip colour.
 */
public class GPUImageLips4VLayerBlendFilter extends GPUImageMakeupBlendFilter {

    private int lipsType = 3;
    private float baseColorPercent = 1.0f;

    public void setLipsType(int lipsType) {
        this.lipsType = lipsType;
    }

    public int getLipsType() {
        return lipsType;
    }

    public void setBaseColorPercent(float baseColorPercent) {
        this.baseColorPercent = baseColorPercent;
    }

    private void setLayer(int layer, float r, float g, float b, int type, float amount) {
        setLayerColor(layer, r, g, b);
        setLayerType(layer, type);
        setLayerPercent(layer, amount);
    }

    public void setLayer1Param(float r, float g, float b, int type, float amount) {
        setLayer(0, r, g, b, type, amount);
    }

    public void setLayer2Param(float r, float g, float b, int type, float amount) {
        setLayer(1, r, g, b, type, amount);
    }

    public void setLayer3Param(float r, float g, float b, int type, float amount) {
        setLayer(2, r, g, b, type, amount);
    }

    public void setLayer4Param(float r, float g, float b, int type, float amount) {
        setLayer(3, r, g, b, type, amount);
    }

    public void setmAlpha(float alpha) {
        setOpacityValue(alpha);
    }
}
