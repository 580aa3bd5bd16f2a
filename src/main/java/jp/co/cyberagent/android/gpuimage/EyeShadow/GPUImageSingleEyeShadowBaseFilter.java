/*
 * Blends one warped eye-shadow bitmap over the image. A plain GPUImageFilter forms the first chain
 * and a GPUImageEyeLineTpsFilter with sideIndex 0 forms the second. There is no third chain, and a
 * three-input filter running SINGLEEYESHADOW_FRAGMENT_SHADER comes last. The setters pass the
 * bitmap, sizes and destination rectangle on to the TPS filter, and opacity goes to r1 of the
 * final filter. Opacity is held in a field and sent again in onInitialized, which lets the opacity
 * constructor store it before any GL setup.
 */
package jp.co.cyberagent.android.gpuimage.EyeShadow;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageEyeLineTpsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiChainFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageThreeTextInputFilter;

public class GPUImageSingleEyeShadowBaseFilter extends GPUImageMultiChainFilterGroup {
    /**
     * Pixel size of the last bitmap passed to setEyeShadowBitmap; both stay 0 until then.
     */
    public float EyeShadowImgWidth;
    public float EyeShadowImgHeight;
    /**
     * Blends mask over base as mask*base + mask*(1-base.a) + base*(1-mask.a), then mixes that
     * result with base by r1. With base 0.2 and mask 0.5, both opaque, the blend gives 0.1; with
     * r1 at 0.5 the output is 0.1*0.5 + 0.2*0.5 = 0.15, and r1 at 0 returns base unchanged.
     * Texture 3 is never sampled.
     */
    public static final String SINGLEEYESHADOW_FRAGMENT_SHADER =
            " precision highp float;\n"+
                    " varying highp vec2 textureCoordinate;\n"+
                    " varying highp vec2 textureCoordinate2;\n"+
                    " varying highp vec2 textureCoordinate3;\n"+
                    "\n"+
                    " uniform sampler2D inputImageTexture;\n"+
                    " uniform sampler2D inputImageTexture2;\n"+
                    " uniform sampler2D inputImageTexture3;\n"+
                    " uniform float r1;\n"+
                    " uniform float r2;\n"+
                    " uniform float r3;\n"+
                    " uniform float r4;\n"+
                    " uniform float r5;\n"+
                    " uniform float r6;\n"+
                    " uniform float r7;\n"+
                    " uniform float r8;\n"+
                    " uniform float r9;\n"+
                    " uniform float r10;\n"+
                    " uniform float r11;\n"+
                    " uniform float r12;\n"+
                    " uniform float r13;\n"+
                    " uniform float r14;\n"+
                    " uniform float r15;\n"+
                    " uniform float r16;\n"+
                    " \n"+
                    " void main()\n"+
                    " {\n"+
                    "     vec4 base = texture2D(inputImageTexture, textureCoordinate);\n"+
                    "     vec4 mask = texture2D(inputImageTexture2, textureCoordinate2);\n"+
                    "     vec4 dstImg = mask * base + mask * (1.0 - base.a) + base * (1.0 - mask.a); \n"+
                    "      gl_FragColor = dstImg * r1 + base * (1.0 - r1); \n"+  //alpha
                    "  }";

    /**
     * The TPS filter at index 0 of the second chain, kept so the setters need not look it up.
     */
    GPUImageEyeLineTpsFilter TpsFilter;

    /**
     * Alias of mFilter4; its r1 uniform holds the opacity.
     */
    GPUImageThreeTextInputFilter combiFilter;

    public int onWhichSide;

    /**
     * Stays 0 with the no-argument constructor, which makes the shader output equal the base.
     */
    private float fOpacity;

    private static List<GPUImageFilter> generateList(){
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>();
        GPUImageFilter filter = new GPUImageFilter();
        filters.add(filter);
        return filters;
    }

    private static List<GPUImageFilter> generateList2(){
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>();
        GPUImageEyeLineTpsFilter GPUImageEyeLineTpsFilter = new GPUImageEyeLineTpsFilter();
        // sideIndex is fixed at 0 here; no setter in this class changes it.
        GPUImageEyeLineTpsFilter.sideIndex = 0;
        filters.add(GPUImageEyeLineTpsFilter);
        return filters;
    }


    public GPUImageSingleEyeShadowBaseFilter(){
        // Null is given for the third chain; the field reads below rely on the TPS filter being
        // first in the second list.
        super(generateList(), generateList2(), null, new GPUImageThreeTextInputFilter(SINGLEEYESHADOW_FRAGMENT_SHADER));
        TpsFilter = (GPUImageEyeLineTpsFilter)mFilters2.get(0);
        combiFilter = mFilter4;
    }

    public GPUImageEyeLineTpsFilter getTpsFilter(){
        return TpsFilter;
    }

    /**
     * Only stores the opacity; combiFilter is not told until onInitialized calls setfOpacity.
     */
    public GPUImageSingleEyeShadowBaseFilter(float opacity) {
        super(generateList(), generateList2(), null, new GPUImageThreeTextInputFilter(SINGLEEYESHADOW_FRAGMENT_SHADER));
        TpsFilter = (GPUImageEyeLineTpsFilter)mFilters2.get(0);
        combiFilter = mFilter4;
        this.fOpacity = opacity;
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends the stored opacity to r1 now that the group is initialized; the value passed to
        // the opacity constructor reaches r1 only through this call.
        setfOpacity(fOpacity);
    }

    /**
     * The array goes to the TPS filter unchanged, and that filter decides its expected length and
     * layout.
     */
    public void setDstRect(float[] dstRect){
        TpsFilter.setDstRect(dstRect);
    }
    public void setDstSize(float width,float height){
        TpsFilter.setfDstWidth(width);
        TpsFilter.setfDstHeight(height);
    }
    /**
     * The size is cached only after the TPS filter gets the bitmap; a null bitmap ends in a
     * NullPointerException at the latest on getWidth.
     */
    public void setEyeShadowBitmap(Bitmap bitmap){
        TpsFilter.setBitmap(bitmap);

        EyeShadowImgWidth = bitmap.getWidth();
        EyeShadowImgHeight = bitmap.getHeight();
    }
    public void setImgSize(float width,float height){
        TpsFilter.setfWidth(width);
        TpsFilter.setfHeight(height);
    }

    /**
     * Stores the value for onInitialized and sets r1 at once; values outside 0 to 1 extrapolate
     * beyond base or the blended image, e.g. r1 of 2 gives 2*blend - base.
     */
    public void setfOpacity(float fOpacity) {
        this.fOpacity = fOpacity;
        combiFilter.setmR1(fOpacity);
    }

}
