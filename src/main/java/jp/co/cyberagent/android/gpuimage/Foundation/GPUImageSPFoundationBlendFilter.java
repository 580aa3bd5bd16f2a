package jp.co.cyberagent.android.gpuimage.Foundation;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * Foundation of one colour over the face: the colour (0..1 or 0..255), blended with the given mode
 * and percent inside the face mask, which comes from the face tracker.
 */
public class GPUImageSPFoundationBlendFilter extends GPUImageMakeupBlendFilter {

    public void setmBRed0(float red) {
        setLayerChannel(0, 0, red);
    }

    public void setmBGreen0(float green) {
        setLayerChannel(0, 1, green);
    }

    public void setmBBlue0(float blue) {
        setLayerChannel(0, 2, blue);
    }

    public void setmBType1(int type) {
        setLayerType(0, type);
    }

    public void setmC1Percent(float percent) {
        setLayerPercent(0, percent);
    }

    public void setmAlpha(float alpha) {
        setOpacityValue(alpha);
    }
}
