/*
 * The TPS filter is the only entry of the second chain and the combiner is the group's fourth
 * filter; the constructor keeps references to both, so each setter forwards straight to one of
 * them. An opacity given to the two-argument constructor is only stored until onInitialized passes
 * it on.
 */
package jp.co.cyberagent.android.gpuimage.EyeShadowHighLight;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageEyeLineTpsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiChainFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageThreeTextInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Single-eye highlight pass, the highlight counterpart of GPUImageSingleEyeShadowBaseFilter: chain 1
 * passes the frame through, chain 2 warps the highlight bitmap with a TPS filter on side 0, and the
 * subclass's fragment shader combines the two, mixed with the frame by r1 (the opacity).
 */
public class GPUImageSingleEyeShadowHighLightBaseFilter extends GPUImageMultiChainFilterGroup {
    public float EyeShadowHighLightImgWidth;
    public float EyeShadowHighLightImgHeight;

    private final GPUImageEyeLineTpsFilter tpsFilter;
    private final GPUImageThreeTextInputFilter combiFilter;
    private float fOpacity;

    private static List<GPUImageFilter> generateList() {
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>();
        filters.add(new GPUImageFilter());
        return filters;
    }

    private static List<GPUImageFilter> generateList2() {
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>();
        GPUImageEyeLineTpsFilter tps = new GPUImageEyeLineTpsFilter();
        tps.sideIndex = 0;
        filters.add(tps);
        return filters;
    }

    public GPUImageSingleEyeShadowHighLightBaseFilter(String fragmentShader) {
        super(generateList(), generateList2(), null, new GPUImageThreeTextInputFilter(fragmentShader));
        // The cast relies on mFilters2 being the list from generateList2, whose only entry is the
        // TPS filter.
        tpsFilter = (GPUImageEyeLineTpsFilter) mFilters2.get(0);
        combiFilter = mFilter4;
    }

    public GPUImageSingleEyeShadowHighLightBaseFilter(String fragmentShader, float opacity) {
        this(fragmentShader);
        fOpacity = opacity;
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends the stored opacity to the combiner so the two-argument constructor's value takes
        // effect; with the one-argument constructor it is 0.
        setfOpacity(fOpacity);
    }

    public GPUImageEyeLineTpsFilter getTpsFilter() {
        return tpsFilter;
    }

    public void setDstRect(float[] dstRect) {
        tpsFilter.setDstRect(dstRect);
    }

    public void setDstSize(float width, float height) {
        tpsFilter.setfDstWidth(width);
        tpsFilter.setfDstHeight(height);
    }

    /**
     * bitmap must not be null, since its size is read right after handing it over.
     */
    public void setEyeShadowHighLightBitmap(Bitmap bitmap) {
        tpsFilter.setBitmap(bitmap);
        EyeShadowHighLightImgWidth = bitmap.getWidth();
        EyeShadowHighLightImgHeight = bitmap.getHeight();
    }

    /**
     * Reaches only the TPS filter; the public size fields keep the bitmap's own size.
     */
    public void setImgSize(float width, float height) {
        tpsFilter.setfWidth(width);
        tpsFilter.setfHeight(height);
    }

    /**
     * Stored as well as forwarded so onInitialized can apply it again.
     */
    public void setfOpacity(float fOpacity) {
        this.fOpacity = fOpacity;
        combiFilter.setmR1(fOpacity);
    }
}
