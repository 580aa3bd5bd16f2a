/*
 * Composes two blush masks into one image on the GPU. A group of three filter chains feeds a
 * single three-input filter, whose shader outputs the sum of the second and third inputs and
 * leaves the first out of the result. The first chain is a plain filter. The second and third
 * chains each hold one texture-transform filter, kept here as the left and right blush filters.
 * Every public setter forwards its arguments to one or both of those filters, so the mask bitmaps,
 * source sizes, matrices and rectangles are all configured through this class.
 */
package jp.co.cyberagent.android.gpuimage.Blush;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageTextureTransformFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiChainFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageThreeTextInputFilter;

public class GPUImageBlushMaskFilter extends GPUImageMultiChainFilterGroup
{
    /**
     * Samples all three inputs, but gl_FragColor is base plus overlay alone, so the masks add
     * channel by channel; a pixel with 0.3 red in one and 0.2 in the other yields 0.5.
     */
    public static final String BLUSHMASK_FRAGMENT_SHADER = " precision highp float;\n" +
            " varying highp vec2 textureCoordinate;\n" +
            " varying highp vec2 textureCoordinate2;\n" +
            " varying highp vec2 textureCoordinate3;\n" +
            "\n" +
            " uniform sampler2D inputImageTexture;\n" +
            " uniform sampler2D inputImageTexture2;\n" +
            " uniform sampler2D inputImageTexture3;\n" +
            " uniform float r1;\n" +
            " uniform float r2;\n" +
            " uniform float r3;\n" +
            " uniform float r4;\n" +
            " uniform float r5;\n" +
            " uniform float r6;\n" +
            " uniform float r7;\n" +
            " uniform float r8;\n" +
            " uniform float r9;\n" +
            " uniform float r10;\n" +
            " uniform float r11;\n" +
            " uniform float r12;\n" +
            " uniform float r13;\n" +
            " uniform float r14;\n" +
            " uniform float r15;\n" +
            " uniform float r16;\n" +
            " \n" +
            " void main()\n" +
            " {\n" +
            "     vec4 src = texture2D(inputImageTexture, textureCoordinate);\n" +
            "     vec4 base = texture2D(inputImageTexture2, textureCoordinate2);\n" +
            "     vec4 overlay = texture2D(inputImageTexture3, textureCoordinate3);\n" +
            "     gl_FragColor = base + overlay;\n" +
            " }";

    /**
     * Left and right mask filters, taken from the heads of the second and third chains in the
     * constructor; every left or right setter below goes to one of these.
     */
    GPUImageTextureTransformFilter leftBlushTexFilter;
    GPUImageTextureTransformFilter rightBlushTexFilter;
    private int fOpacity;
    public GPUImageBlushMaskFilter()
    {
        super(generateList(),generateList2(),generateList3(),new GPUImageThreeTextInputFilter(BLUSHMASK_FRAGMENT_SHADER));
        // The casts rely on generateList2 and generateList3 each putting a
        // GPUImageTextureTransformFilter at index 0, and each list is built fresh per instance, so
        // no filter is shared between groups.
        leftBlushTexFilter = (GPUImageTextureTransformFilter) mFilters2.get(0);
        rightBlushTexFilter = (GPUImageTextureTransformFilter) mFilters3.get(0);

    }

    private static List<GPUImageFilter> generateList(){
        List<GPUImageFilter> filterList = new ArrayList<>();
        GPUImageFilter filter = new GPUImageFilter();
        filterList.add(filter);
        return filterList;
    }

    /**
     * Second chain, later used for the left mask; generateList3 builds an identical chain that
     * becomes the right one.
     */
    private static List<GPUImageFilter> generateList2(){
        List<GPUImageFilter> filterList = new ArrayList<>();
        GPUImageTextureTransformFilter filter = new GPUImageTextureTransformFilter();
        filterList.add(filter);
        return filterList;
    }

    private static List<GPUImageFilter> generateList3(){
        List<GPUImageFilter> filterList = new ArrayList<>();
        GPUImageTextureTransformFilter filter = new GPUImageTextureTransformFilter();
        filterList.add(filter);
        return filterList;
    }
    @Override
    public void onInit() {
        super.onInit();
    }

    /**
     * Both mask filters receive the same destination size, while bitmaps, source sizes, matrices
     * and rectangles are set per side.
     */
    public void setDstSize(float dstW, float dstH){
        leftBlushTexFilter.setDstSize(dstW,dstH);
        rightBlushTexFilter.setDstSize(dstW,dstH);
    }

    public void setLeftBitSize(float mSrcWidth, float mSrcHeight)
    {
        leftBlushTexFilter.setmSrcWidth(mSrcWidth);
        leftBlushTexFilter.setmSrcHeight(mSrcHeight);
    }

    public void setLeftMtransMat(float[] mtransMat)
    {
        leftBlushTexFilter.setMtransMat(mtransMat);
    }

    /**
     * The first array goes to the left filter and the second to the right, so the argument order
     * decides which side each rectangle lands on.
     */
    public void setRectSize(float[] leftRectSize, float[] rightRectSize)
    {
        leftBlushTexFilter.setDstRect(leftRectSize);
        rightBlushTexFilter.setDstRect(rightRectSize);
    }

    public void setRightBitSize(float mSrcWidth, float mSrcHeight)
    {
        rightBlushTexFilter.setmSrcWidth(mSrcWidth);
        rightBlushTexFilter.setmSrcHeight(mSrcHeight);
    }

    public void setRightBlushBitmap(Bitmap rightBlushMask)
    {
        rightBlushTexFilter.setBitmap(rightBlushMask);
    }

    public void setRightMtransMat(float[] mtransMat)
    {
        rightBlushTexFilter.setMtransMat(mtransMat);
    }

    public void setfOpacity(int fOpacity) {
        this.fOpacity = fOpacity;
    }

    public void setleftBlushBitmap(Bitmap LeftBlushMask) {
        leftBlushTexFilter.setBitmap(LeftBlushMask);
    }
}
