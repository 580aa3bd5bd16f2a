package jp.co.cyberagent.android.gpuimage.BrowCenter;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * The glabella (brow centre) texture, normal blended where its alpha is.
 */
public class GPUImageBrowCenterBlendFilter extends GPUImageMakeupBlendFilter {

    public GPUImageBrowCenterBlendFilter() {
        setUseMaskColor(true);
    }

    public void setBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    public void setOpacity(float opacity) {
        setOpacityValue(opacity);
    }
}
