package jp.co.cyberagent.android.gpuimage.Hair;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Hair colour: the colour, soft-light blended inside the hair mask, which comes from the face
 * tracker when it detects hair.
 */
public class GPUImageHairFilter extends GPUImageMakeupBlendFilter {

    public GPUImageHairFilter() {
        setLayerType(0, 4);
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

    public void setmAlpha(float alpha) {
        setOpacityValue(alpha);
    }
}
