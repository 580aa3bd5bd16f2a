/*
 * Adds left and right highlight bitmaps onto the image. The first chain holds a
 * GPUImageEyeLineTpsFilter with sideIndex 0, the second holds one with sideIndex 1, and the third
 * holds a plain GPUImageFilter. A three-input filter running EYESHADOWHIGHLIGHT_FRAGMENT_SHADER
 * comes last. Paired left and right setters pass each bitmap and image size to that side's own TPS
 * filter, while setDstSize gives both the same target size. The final colour is a plain
 * per-channel sum of the three inputs, with no opacity weighting.
 */
package jp.co.cyberagent.android.gpuimage.EyeShadowHighLight;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageEyeLineTpsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiChainFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageThreeTextInputFilter;

public class GPUImageEyeShadowHighLightBaseFilter extends GPUImageMultiChainFilterGroup {
    /**
     * Pixel sizes of the last left and right bitmaps; each pair is set only by its own bitmap
     * setter and stays 0 until then.
     */
    public float leftEyeShadowHighLightImgWidth;
    public float leftEyeShadowHighLightImgHeight;
    public float rightEyeShadowHighLightImgWidth;
    public float rightEyeShadowHighLightImgHeight;
    /**
     * Sums the three inputs per channel, alpha included: left 0.3, right 0 and base 0.5 give 0.8.
     * Where both highlight inputs are zero the base passes unchanged, and none of the r uniforms
     * is read.
     */
    public static final String EYESHADOWHIGHLIGHT_FRAGMENT_SHADER =
            " precision highp float;\n"+
                    " varying vec2 textureCoordinate;\n"+
                    " varying vec2 textureCoordinate2;\n"+
                    " varying vec2 textureCoordinate3;\n"+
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
                    "     vec4 left = texture2D(inputImageTexture, textureCoordinate);\n"+
                    "     vec4 right = texture2D(inputImageTexture2, textureCoordinate2);\n"+
                    "     vec4 base = texture2D(inputImageTexture3, textureCoordinate3);\n"+
                    "     gl_FragColor = left + right + base;\n"+
                    " }";
    /**
     * The first filters of the first and second chains, cast in the constructor; the setters reach
     * the two warps only through these fields.
     */
    GPUImageEyeLineTpsFilter leftTpsFilter;
    GPUImageEyeLineTpsFilter rightTpsFilter;

    private int fOpacity;

    private static List<GPUImageFilter> generateList(){
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>();
        GPUImageEyeLineTpsFilter GPUImageEyeLineTpsFilter = new GPUImageEyeLineTpsFilter();
        // The left filter uses sideIndex 0, matching the single-eye filter, and generateList2
        // gives the right one 1.
        GPUImageEyeLineTpsFilter.sideIndex = 0;
        filters.add(GPUImageEyeLineTpsFilter);
        return filters;
    }

    private static List<GPUImageFilter> generateList2(){
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>();
        GPUImageEyeLineTpsFilter eyeLineTpsFilter = new GPUImageEyeLineTpsFilter();
        eyeLineTpsFilter.sideIndex = 1;
        filters.add(eyeLineTpsFilter);
        return filters;
    }

    private static List<GPUImageFilter> generateList3(){
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>();
        GPUImageFilter filter1 = new GPUImageFilter();
        filters.add(filter1);

        return filters;
    }

    public GPUImageEyeShadowHighLightBaseFilter(){
        // All three chains are filled; the casts below require each TPS filter to stay at index 0
        // of its list.
        super(generateList(), generateList2(), generateList3(), new GPUImageThreeTextInputFilter(EYESHADOWHIGHLIGHT_FRAGMENT_SHADER));
        // mFilters is read back as the first chain and mFilters2 as the second, matching the order
        // of the lists passed above.
        leftTpsFilter = (GPUImageEyeLineTpsFilter)mFilters.get(0);
        rightTpsFilter = (GPUImageEyeLineTpsFilter)mFilters2.get(0);

    }

    public GPUImageEyeLineTpsFilter getLeftTpsFilter(){return leftTpsFilter;}
    public GPUImageEyeLineTpsFilter getRightTpsFilter(){return rightTpsFilter;}

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setfOpacity(fOpacity);

    }

    /**
     * One size serves both sides, so both warps get the same destination width and height.
     */
    public void setDstSize(float width,float height){
        leftTpsFilter.setfDstWidth(width);
        leftTpsFilter.setfDstHeight(height);
        rightTpsFilter.setfDstWidth(width);
        rightTpsFilter.setfDstHeight(height);
    }

    /**
     * Only the left TPS filter and the left size fields change; a null bitmap ends in a
     * NullPointerException at the latest on getWidth.
     */
    public void setleftEyeShaowHightLightBitmap(Bitmap bitmap){

        leftTpsFilter.setBitmap(bitmap);
        leftEyeShadowHighLightImgWidth = bitmap.getWidth();
        leftEyeShadowHighLightImgHeight = bitmap.getHeight();
    }
    /**
     * Mirror of the left setter, acting only on the right TPS filter and right size fields.
     */
    public void setRightEyeShaowHightLightBitmap(Bitmap bitmap){

        rightTpsFilter.setBitmap(bitmap);
        rightEyeShadowHighLightImgWidth = bitmap.getWidth();
        rightEyeShadowHighLightImgHeight = bitmap.getHeight();
    }

    /**
     * Sets fWidth and fHeight on the left TPS filter only; the right side needs its own call to
     * setRightImgSize.
     */
    public void setLeftImgSize(float width,float height){

        leftTpsFilter.setfWidth(width);
        leftTpsFilter.setfHeight(height);
    }
    public void setRightImgSize(float width,float height){

        rightTpsFilter.setfWidth(width);
        rightTpsFilter.setfHeight(height);
    }

    public void setfOpacity(int fOpacity) {
        this.fOpacity = fOpacity;
    }

}
