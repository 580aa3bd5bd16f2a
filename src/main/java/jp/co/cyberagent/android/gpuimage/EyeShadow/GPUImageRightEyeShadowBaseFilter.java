/*
 * Builds a right-eye shadow effect as a filter group. A GPUImageEyeLineTpsFilter with sideIndex 1
 * sits first in the second chain and a plain GPUImageFilter forms the third. No first chain is
 * given, and a three-input filter running EYESHADOW_FRAGMENT_SHADER comes last. Callers pass the
 * shadow bitmap and the image and target sizes to the TPS filter through the setters, while the
 * opacity goes to the last filter's r1. The opacity is also kept in a field so onInitialized can
 * send it again after the group is set up.
 */
package jp.co.cyberagent.android.gpuimage.EyeShadow;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageEyeLineTpsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiChainFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageThreeTextInputFilter;

public class GPUImageRightEyeShadowBaseFilter extends GPUImageMultiChainFilterGroup {
    /**
     * Pixel size of the last bitmap given to setRightEyeShadowBitmap; both stay 0 until one is
     * set.
     */
    public float rightEyeShadowImgWidth;
    public float rightEyeShadowImgHeight;
    /**
     * Result = mask*base + mask*(1-base.a) + base*(1-mask.a). With base (0.2,0.2,0.2,1) and mask
     * (0.5,0.5,0.5,1), each colour comes out 0.1. Where the mask is all zero, base comes through
     * unchanged. Only textures 2 and 3 are sampled. The mask is the shadow times r1, the opacity.
     */
    public static final String EYESHADOW_FRAGMENT_SHADER =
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
                    "     lowp vec4 right = texture2D(inputImageTexture2, textureCoordinate2);\n"+
                    "     lowp vec4 base = texture2D(inputImageTexture3, textureCoordinate3);\n"+
                    "     lowp vec4 mask = right * r1;\n"+
                    "     gl_FragColor = mask * base + mask * (1.0 - base.a) + base * (1.0 - mask.a); \n"+
                    "  }";

    /**
     * Same object as the first filter of the second chain, cast once in the constructor so the
     * setters can reach it.
     */
    GPUImageEyeLineTpsFilter rightTpsFilter;

    /**
     * Alias of mFilter4, the three-input filter whose r1 uniform carries the opacity.
     */
    GPUImageThreeTextInputFilter combiFilter;

    /**
     * Defaults to 0, so unless setfOpacity is called r1 is 0, the mask is all zero and the base
     * passes through unchanged.
     */
    private float fOpacity;


    public GPUImageRightEyeShadowBaseFilter(){
        // Null is given for the first chain and the two lists fill the second and third; the field
        // reads below depend on that order.
        super(null, generateList2(), generateList3(), new GPUImageThreeTextInputFilter(EYESHADOW_FRAGMENT_SHADER));
        // The cast holds only because generateList2 puts a GPUImageEyeLineTpsFilter at index 0;
        // reordering that list would make it throw ClassCastException.
        rightTpsFilter = (GPUImageEyeLineTpsFilter)mFilters2.get(0);
        combiFilter = mFilter4;
    }

    private static List<GPUImageFilter> generateList2(){
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>();
        GPUImageEyeLineTpsFilter GPUImageEyeLineTpsFilter = new GPUImageEyeLineTpsFilter();
        // sideIndex is 1 here, where the single-eye filter and the left highlight filter use 0.
        GPUImageEyeLineTpsFilter.sideIndex = 1;
        filters.add(GPUImageEyeLineTpsFilter);
        return filters;
    }

    private static List<GPUImageFilter> generateList3(){
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>();
        GPUImageFilter filter1 = new GPUImageFilter();
        filters.add(filter1);

        return filters;
    }

    public GPUImageEyeLineTpsFilter getRightTpsFilter(){return rightTpsFilter;}

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Re-applies the stored opacity once the group is initialized, so a value set earlier, or
        // the default 0, reaches r1 in the combining filter.
        setfOpacity(fOpacity);

    }

    /**
     * Both values go to the TPS filter as its destination width and height; nothing is stored in
     * this class.
     */
    public void setDstSize(float width,float height){
        rightTpsFilter.setfDstWidth(width);
        rightTpsFilter.setfDstHeight(height);
    }

    /**
     * The bitmap goes to the TPS filter first, and then its size is cached in the public fields; a
     * null bitmap ends in a NullPointerException at the latest on getWidth.
     */
    public void setRightEyeShadowBitmap(Bitmap bitmap){

        rightTpsFilter.setBitmap(bitmap);
        rightEyeShadowImgWidth = bitmap.getWidth();
        rightEyeShadowImgHeight = bitmap.getHeight();
    }
    /**
     * Sets the TPS filter's fWidth and fHeight, separate from the destination values that
     * setDstSize sets.
     */
    public void setRightImgSize(float width,float height){

        rightTpsFilter.setfWidth(width);
        rightTpsFilter.setfHeight(height);
    }

    /**
     * Stores the value for onInitialized and pushes it to r1 at once; with 0.5, a shadow texel of
     * 0.8 becomes a mask of 0.4 before blending.
     */
    public void setfOpacity(float fOpacity) {
        this.fOpacity = fOpacity;
        combiFilter.setmR1(fOpacity);
    }


}
