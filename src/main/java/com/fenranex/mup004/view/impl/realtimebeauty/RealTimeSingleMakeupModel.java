/*
 * Builds the GPUImage filter chain for one makeup category from a parsed effect bean.
 * createSingleMakeupFilterListByJson stores the category id and name in fields, then starts the
 * list with a beauty frame-buffer filter. It then calls each make* method in a fixed order. Each
 * make* method returns at once unless the stored category name equals its own category string, and
 * no two methods accept the same string, so at most one of them appends filters. The public
 * styleIndex picks which mask set to use. Computed opacities are written to alpha fields inherited
 * from RealTimeMakeupModel as well as to the filters.
 */
package com.fenranex.mup004.view.impl.realtimebeauty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.fenranex.mup004.bean.fitting.SingleColorBean;
import com.fenranex.mup004.bean.fitting.SingleLipbean;
import com.fenranex.mup004.bean.fitting.SingleMaskBean;
import com.fenranex.mup004.bean.fitting.Single_EffectBean;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageBeautyFrameBufferFilter;
import jp.co.cyberagent.android.gpuimage.Blush.GPUImageBlushBlendFilter;
import jp.co.cyberagent.android.gpuimage.EyePupil.GPUImageEyePupilBlendFilter;
import jp.co.cyberagent.android.gpuimage.Eyebrow.GPUImageEyeBrowBlendFilter;
import jp.co.cyberagent.android.gpuimage.Foundation.GPUImageSPFoundationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.Lips.GPUImageLips4LayerBlendFilter;
import jp.co.cyberagent.android.gpuimage.SPEyeshadow.GPUImageSPEyeShadowBlendFilter;

public class RealTimeSingleMakeupModel extends RealTimeMakeupModel {

    /**
     * Chooses which entry of the effect's mask list the blush, lash, liner and eyeshadow builders
     * use; any value not below the mask count falls back to 0 at build time.
     */
    public int styleIndex = 0;
    /**
     * Set only by createSingleMakeupFilterListByJson; the make* methods read mCategoryName, so
     * they depend on that call having run first, because before it the name is null and equals
     * would throw.
     */
    int mCategoryID;
    String mCategoryName;

    public RealTimeSingleMakeupModel(Context context) {
        super(context);
    }

    /**
     * Returns a new list on every call, with the beauty filter always at index 0 followed by the
     * layers of the matching category. An unknown category name yields just the beauty filter.
     */
    @Override
    public List<GPUImageFilter> createSingleMakeupFilterListByJson(int catId, String catName, Single_EffectBean singleEffectBean) {


        mCategoryID = catId;
        mCategoryName = catName;
        List<GPUImageFilter> list = new ArrayList<>();

        //美肤
        list.add(new GPUImageBeautyFrameBufferFilter());

        //粉底
        makeSPFoundation(list, singleEffectBean);

        //口红
        makeLips(list, singleEffectBean);

        //腮红
        makeBlush(list, singleEffectBean);

        //美瞳
        makeEyePupil(list, singleEffectBean);

        //眼线
        makeEyeLine(list, singleEffectBean);

        //睫毛
        makeEyeLasher(list, singleEffectBean);

        //眼影
        makeSPEyeshadow(list, singleEffectBean);

        //眉毛
        makeEyebrow(list, singleEffectBean);


        return list;
    }

    /**
     * Maps a lipstick type name to an index from 0 to 8. "LTshapeOriginal" and any unrecognised
     * name both give 0, while a null name throws NullPointerException, as Java's switch on String
     * does.
     */
    @Override
    int lipsTypeIndex(String lipstickType) {
        switch (lipstickType) {
            case "LTshapeOriginal":
            default:
                return 0;
            case "LTshapeWater":
                return 1;
            case "LTshapeWaterLight":
                return 2;
            case "LTblurOriginal":
                return 3;
            case "LTblurWater":
                return 4;
            case "LTblurWaterLight":
                return 5;
            case "LThalfOriginal":
                return 6;
            case "LThalfWater":
                return 7;
            case "LThalfWaterLight":
                return 8;
        }
    }

    /**
     * Adds one blush blend filter per colour, pairing colour i with the mask URL at position
     * highLight + i. For example, five URLs with highLight 2 and two colours give count min(3, 2)
     * = 2, so URLs 2 and 3 are used.
     */
    void makeBlush(List<GPUImageFilter> list, Single_EffectBean singleEffectBean) {
        if (!(mCategoryName.equals("Blush"))) {
            return;
        }
        if (singleEffectBean.getMask().size() == 0) {
            return;
        }
        if (singleEffectBean.getColorJson().size() == 0) {
            return;
        }
        // Clamps an out-of-range style to the first mask set rather than failing on get.
        int styleIndex = this.styleIndex >= singleEffectBean.getMask().size() ?
                0 : this.styleIndex;

        SingleMaskBean maskBean = singleEffectBean.getMask().get(styleIndex);
        int count = Math.min((maskBean.getMaskUrls().size() - maskBean.getHighLight()), singleEffectBean.getColorJson().size());

        // A null download stops the loop, but filters already added for earlier colours stay in
        // the list.
        for (int i = 0; i < count; i++) {
            Bitmap maskBitmap = dlImg.dowload_img(maskBean.getMaskUrls().get(maskBean.getHighLight() + i));
            if (maskBitmap == null) {
                return;
            }
            GPUImageBlushBlendFilter filter = new GPUImageBlushBlendFilter();
            // Color.parseColor throws IllegalArgumentException for strings it can't parse.
            // Dividing each channel by 255 scales it to the 0–1 range, so "#FF8040" gives 1.0,
            // about 0.502 and about 0.251.
            int rgb = Color.parseColor(singleEffectBean.getColorJson().get(i).getColor());
            float red = Color.red(rgb);
            float green = Color.green(rgb);
            float blue = Color.blue(rgb);
            float red1 = red / 255f;
            float green1 = green / 255f;
            float blue1 = blue / 255f;
            filter.setRed(red1);
            filter.setGreen(green1);
            filter.setBlue(blue1);
            // Halves the configured alpha, so an entry alpha of 0.6 gives an opacity of 0.3. The
            // inherited field keeps the value from the last colour processed.
            blushAlpha =  0.5f * singleEffectBean.getColorJson().get(i).getAlpha();
            filter.setOpacity(blushAlpha);
            filter.setBitmap(maskBitmap);
            list.add(filter);
        }
    }

    /**
     * Builds eyelash layers with the eyeshadow blend filter, using the same colour-to-mask pairing
     * as blush. Each layer takes its colour, blend mode and percentage from its colour entry,
     * while overall alpha is fixed at 1.
     */
    void makeEyeLasher(List<GPUImageFilter> list, Single_EffectBean singleEffectBean) {
        if (!(mCategoryName.equals("EyeLasher"))) {
            return;
        }
        if (singleEffectBean.getMask().size() == 0) {
            return;
        }
        if (singleEffectBean.getColorJson().size() == 0) {
            return;
        }

        int styleIndex = this.styleIndex >= singleEffectBean.getMask().size() ?
                0 : this.styleIndex;

        SingleMaskBean maskBean = singleEffectBean.getMask().get(styleIndex);
        int count = Math.min((maskBean.getMaskUrls().size() - maskBean.getHighLight()), singleEffectBean.getColorJson().size());

        for (int i = 0; i < count; i++) {
            Bitmap maskBitmap = dlImg.dowload_img(maskBean.getMaskUrls().get(maskBean.getHighLight() + i));
            if (maskBitmap == null) {
                return;
            }

            GPUImageSPEyeShadowBlendFilter filter = new GPUImageSPEyeShadowBlendFilter();
            filter.setEyeShadowBitmap(maskBitmap);
            int rgb = Color.parseColor(singleEffectBean.getColorJson().get(i).getColor());
            float red = Color.red(rgb);
            float green = Color.green(rgb);
            float blue = Color.blue(rgb);
            float red1 = red / 255f;
            float green1 = green / 255f;
            float blue1 = blue / 255f;
            filter.setmBRed0(red1);
            filter.setmBGreen0(green1);
            filter.setmBBlue0(blue1);
            // The blend-mode string is turned into an index by the inherited getBlendTypeIndex and
            // passed to the filter as its blend type.
            int mbtp1 = getBlendTypeIndex(singleEffectBean.getColorJson().get(i).getAlphaBlendMode());
            filter.setmBType1(mbtp1);
            filter.setmC1Percent(singleEffectBean.getColorJson().get(i).getAlpha());

            // The filter is given the mask's own pixel size, so it must be set from the downloaded
            // bitmap after the null check.
            filter.setEsImgSize(maskBitmap.getWidth(), maskBitmap.getHeight());

            eyeLasherAlpha = 1f;
            filter.setmAlpha(eyeLasherAlpha);

            list.add(filter);
        }
    }

    /**
     * Same layering as makeEyeLasher, but selected by the "EyeLiner" category and recording its
     * alpha in eyeLineAlpha.
     */
    void makeEyeLine(List<GPUImageFilter> list, Single_EffectBean singleEffectBean) {
        if (!(mCategoryName.equals("EyeLiner"))) {
            return;
        }
        if (singleEffectBean.getMask().size() == 0) {
            return;
        }
        if (singleEffectBean.getColorJson().size() == 0) {
            return;
        }
        int styleIndex = this.styleIndex >= singleEffectBean.getMask().size() ?
                0 : this.styleIndex;
        String tag = "makeEyeLine: " + styleIndex;


        SingleMaskBean maskBean = singleEffectBean.getMask().get(styleIndex);
        int count = Math.min((maskBean.getMaskUrls().size() - maskBean.getHighLight()), singleEffectBean.getColorJson().size());

        for (int i = 0; i < count; i++) {
            Bitmap maskBitmap = dlImg.dowload_img(maskBean.getMaskUrls().get(maskBean.getHighLight() + i));
            if (maskBitmap == null) {
                return;
            }
            GPUImageSPEyeShadowBlendFilter filter = new GPUImageSPEyeShadowBlendFilter();
            filter.setEyeShadowBitmap(maskBitmap);
            int rgb = Color.parseColor(singleEffectBean.getColorJson().get(i).getColor());
            float red = Color.red(rgb);
            float green = Color.green(rgb);
            float blue = Color.blue(rgb);
            float red1 = red / 255f;
            float green1 = green / 255f;
            float blue1 = blue / 255f;
            filter.setmBRed0(red1);
            filter.setmBGreen0(green1);
            filter.setmBBlue0(blue1);
            int mbtp1 = getBlendTypeIndex(singleEffectBean.getColorJson().get(i).getAlphaBlendMode());
            filter.setmBType1(mbtp1);
            filter.setmC1Percent(singleEffectBean.getColorJson().get(i).getAlpha());
            filter.setEsImgSize(maskBitmap.getWidth(), maskBitmap.getHeight());

            eyeLineAlpha = 1f;
            filter.setmAlpha(eyeLineAlpha);

            list.add(filter);
        }

    }

    /**
     * Uses only the first URL of the first mask set and ignores styleIndex and the colour entries.
     * It adds a single pupil filter at a fixed opacity of 0.5.
     */
    void makeEyePupil(List<GPUImageFilter> list, Single_EffectBean singleEffectBean) {
        if (!(mCategoryName.equals("EyePupil"))) {
            return;
        }
        if (singleEffectBean.getMask().size() == 0) {
            return;
        }

        Bitmap maskBitmap = dlImg.dowload_img(singleEffectBean.getMask().get(0).getMaskUrls().get(0));
        if (maskBitmap == null) {
            return;
        }
        eyepupilAlpha = 0.5f;
        GPUImageEyePupilBlendFilter filter = new GPUImageEyePupilBlendFilter();
        filter.setOpacity(eyepupilAlpha);
        filter.setBitmap(maskBitmap);
        list.add(filter);
    }

    /**
     * Selected by the category string "EyeBrown". Unlike the other mask builders it checks neither
     * list for emptiness, so it expects at least one mask URL and one colour entry. It then tints
     * the first mask with the first colour at a fixed alpha of 0.5.
     */
    void makeEyebrow(List<GPUImageFilter> list, Single_EffectBean singleEffectBean) {
        if (!(mCategoryName.equals("EyeBrown"))) {
            return;
        }
        Bitmap bitmap = dlImg.dowload_img(singleEffectBean.getMask().get(0).getMaskUrls().get(0));
        if (bitmap == null) {
            return;
        }
        GPUImageEyeBrowBlendFilter gpuImageEyeBrowBlendFilter = new GPUImageEyeBrowBlendFilter();
        gpuImageEyeBrowBlendFilter.setBitmap(bitmap);

        String color = singleEffectBean.getColorJson().get(0).getColor();
        int parseColor = Color.parseColor(color);
        float mBRed0 = Color.red(parseColor);
        float mBGreen0 = Color.green(parseColor);
        float mBBlue0 = Color.blue(parseColor);
        gpuImageEyeBrowBlendFilter.setRed(mBRed0 / 255f);
        gpuImageEyeBrowBlendFilter.setGreen(mBGreen0 / 255f);
        gpuImageEyeBrowBlendFilter.setBlue(mBBlue0 / 255f);
        eyebrowAlpha = 0.5f;
        gpuImageEyeBrowBlendFilter.setmAlpha(eyebrowAlpha);

        list.add(gpuImageEyeBrowBlendFilter);

    }

    /**
     * Handles both "LipStick" and "LipGloss", building one four-layer lip filter from the lips
     * settings of the first colour entry. Each blend parameter, up to four, configures one layer
     * filter obtained from getBlendFilter for its blend mode.
     */
    void makeLips(List<GPUImageFilter> list, Single_EffectBean singleEffectBean) {
        if (!(mCategoryName.equals("LipStick") || mCategoryName.equals("LipGloss"))) {
            return;
        }

        GPUImageLips4LayerBlendFilter filter = new GPUImageLips4LayerBlendFilter();
        int lipsType = lipsTypeIndex(singleEffectBean.getLipStickType());
        // the default type 0 is drawn as type 3
        if (lipsType == 0) {
            filter.setLipsType(3);
        } else {
            filter.setLipsType(lipsType);
        }

        // With filterCount fixed at 1, only colour entry 0 is read, and exactly one lip filter is
        // added.
        int filterCount = 1;

        for (int i = 0; i < filterCount; i++) {

            SingleLipbean lipsJson = singleEffectBean.getColorJson().get(i).getLipsJson();

            int layerCount = lipsJson.getBlendParams().size();

            // Layers are filled in order only while the parameter list is long enough, so two
            // parameters set the first and second layers and leave the third and fourth untouched.
            // Any parameters past the fourth are ignored.
            if (layerCount > 0) {

                int i1 = getBlendTypeIndex(lipsJson.getBlendParams().get(0).getAlphaBlendMode());
                filter.firstLayerFilter = getBlendFilter(i1);

                int rgb = Color.parseColor(lipsJson.getBlendParams().get(0).getColor());
                float red = Color.red(rgb);
                float green = Color.green(rgb);
                float blue = Color.blue(rgb);
                float red1 = red / 255f;
                float green1 = green / 255f;
                float blue1 = blue / 255f;
                // Every layer overwrites the outer filter's fRed/fGreen/fBlue, so the outer colour
                // ends up as that of the last layer present. With three parameters it comes from
                // parameter index 2.
                filter.setfRed(red1);
                filter.setfGreen(green1);
                filter.setfBlue(blue1);
                filter.firstLayerFilter.setmBRed(red1);
                filter.firstLayerFilter.setmBGreen(green1);
                filter.firstLayerFilter.setmBBlue(blue1);
                filter.firstLayerFilter.setmBType(i1);
                filter.firstLayerFilter.setmCPercent(lipsJson.getBlendParams().get(0).getAlpha());
                // Only the first layer takes its mbc percentage from the bean's abstract colour
                // value; the second to fourth layers use a fixed 1.0.
                filter.firstLayerFilter.setMbcPercent(lipsJson.getAbstractColor());
            }

            if (layerCount > 1) {

                int i1 = getBlendTypeIndex(lipsJson.getBlendParams().get(1).getAlphaBlendMode());
                filter.secondLayerFilter = getBlendFilter(i1);

                int rgb = Color.parseColor(lipsJson.getBlendParams().get(1).getColor());
                float red = Color.red(rgb);
                float green = Color.green(rgb);
                float blue = Color.blue(rgb);
                float red1 = red / 255f;
                float green1 = green / 255f;
                float blue1 = blue / 255f;
                filter.setfRed(red1);
                filter.setfGreen(green1);
                filter.setfBlue(blue1);
                filter.secondLayerFilter.setmBRed(red1);
                filter.secondLayerFilter.setmBGreen(green1);
                filter.secondLayerFilter.setmBBlue(blue1);
                filter.secondLayerFilter.setmBType(i1);
                filter.secondLayerFilter.setmCPercent(lipsJson.getBlendParams().get(1).getAlpha());
                filter.secondLayerFilter.setMbcPercent(1.0f);
            }

            if (layerCount > 2) {

                int mb3type = getBlendTypeIndex(lipsJson.getBlendParams().get(2).getAlphaBlendMode());
                filter.thirdLayerFilter = getBlendFilter(mb3type);

                int mb3color = Color.parseColor(lipsJson.getBlendParams().get(2).getColor());
                float red = Color.red(mb3color);
                float green = Color.green(mb3color);
                float blue = Color.blue(mb3color);
                float red1 = red / 255f;
                float green1 = green / 255f;
                float blue1 = blue / 255f;
                filter.setfRed(red1);
                filter.setfGreen(green1);
                filter.setfBlue(blue1);
                filter.thirdLayerFilter.setmBRed(red1);
                filter.thirdLayerFilter.setmBGreen(green1);
                filter.thirdLayerFilter.setmBBlue(blue1);
                filter.thirdLayerFilter.setmBType(mb3type);
                filter.thirdLayerFilter.setmCPercent(lipsJson.getBlendParams().get(2).getAlpha());
                filter.thirdLayerFilter.setMbcPercent(1.0f);
            }

            if (layerCount > 3) {
                int mb4type = getBlendTypeIndex(lipsJson.getBlendParams().get(3).getAlphaBlendMode());
                filter.fourthLayerFilter = getBlendFilter(mb4type);

                int mb4color = Color.parseColor(lipsJson.getBlendParams().get(3).getColor());
                float red = Color.red(mb4color);
                float green = Color.green(mb4color);
                float blue = Color.blue(mb4color);
                float red1 = red / 255f;
                float green1 = green / 255f;
                float blue1 = blue / 255f;
                filter.setfRed(red1);
                filter.setfGreen(green1);
                filter.setfBlue(blue1);
                filter.fourthLayerFilter.setmBRed(red1);
                filter.fourthLayerFilter.setmBGreen(green1);
                filter.fourthLayerFilter.setmBBlue(blue1);
                filter.fourthLayerFilter.setmBType(mb4type);
                filter.fourthLayerFilter.setmCPercent(lipsJson.getBlendParams().get(3).getAlpha());
                filter.fourthLayerFilter.setMbcPercent(1.0f);
            }

            // The overall lip alpha comes straight from the lips settings with no scaling, unlike
            // blush and foundation.
            lipsAlpha = lipsJson.getAlphaValue();
            filter.setmAlpha(lipsAlpha);

            list.add(filter);

        }

    }

    /**
     * Adds the coloured eyeshadow layers first and then the highlight layers, all from the chosen
     * mask set. Colour layers use URLs from position highLight onward, while highlight layers use
     * URLs 0 to highLight − 1.
     */
    void makeSPEyeshadow(List<GPUImageFilter> list, Single_EffectBean singleEffectBean) {

        if (!(mCategoryName.equals("EyeShadow"))) {
            return;
        }
        if (singleEffectBean.getMask().size() == 0) {
            return;
        }
        if (singleEffectBean.getColorJson().size() == 0) {
            return;
        }

        int styleIndex = this.styleIndex >= singleEffectBean.getMask().size() ?
                0 : this.styleIndex;

        // Any exception in either loop, such as an index past the end of a list or an unparsable
        // colour, is printed and ends the method. The filters appended before it remain in the
        // list, whereas the other builders let such exceptions reach the caller.
        try
        {

        SingleMaskBean maskBean = singleEffectBean.getMask().get(styleIndex);
        int count = Math.min((maskBean.getMaskUrls().size() - maskBean.getHighLight()), singleEffectBean.getColorJson().size());


        //颜色 合成
        for (int i = 0; i < count; i++) {
            // A null bitmap ends the whole method, so the highlight pass is also skipped for that
            // build.
            Bitmap maskBitmap = dlImg.dowload_img(maskBean.getMaskUrls().get(maskBean.getHighLight() + i));
            if (maskBitmap == null) {
                return;
            }
            GPUImageSPEyeShadowBlendFilter filter = new GPUImageSPEyeShadowBlendFilter();
            filter.setEyeShadowBitmap(maskBitmap);
            int rgb = Color.parseColor(singleEffectBean.getColorJson().get(i).getColor());
            float red = Color.red(rgb);
            float green = Color.green(rgb);
            float blue = Color.blue(rgb);
            float red1 = red / 255f;
            float green1 = green / 255f;
            float blue1 = blue / 255f;
            filter.setmBRed0(red1);
            filter.setmBGreen0(green1);
            filter.setmBBlue0(blue1);
            int mbtp1 = getBlendTypeIndex(singleEffectBean.getColorJson().get(i).getAlphaBlendMode());
            filter.setmBType1(mbtp1);
            filter.setmC1Percent(singleEffectBean.getColorJson().get(i).getAlpha());
            filter.setEsImgSize(maskBitmap.getWidth(), maskBitmap.getHeight());

            spEyeShadowAlpha = 1f;
            filter.setmAlpha(spEyeShadowAlpha);
            list.add(filter);
        }

        //高光 图片
        for (int i = 0; i < maskBean.getHighLight(); i++) {
            // Highlight images take blend mode and percentage from colour entry i but set no RGB
            // values. They are marked as style type 1 so the filter treats them differently from
            // coloured layers.
            Bitmap maskBitmap = dlImg.dowload_img(maskBean.getMaskUrls().get(i));
            if (maskBitmap == null) {
                return;
            }
            GPUImageSPEyeShadowBlendFilter filter = new GPUImageSPEyeShadowBlendFilter();
            filter.setEyeShadowBitmap(maskBitmap);
            int mbtp1 = getBlendTypeIndex(singleEffectBean.getColorJson().get(i).getAlphaBlendMode());
            filter.setmBType1(mbtp1);
            filter.setmC1Percent(singleEffectBean.getColorJson().get(i).getAlpha());

            filter.setStyleType(1);
            filter.setEsImgSize(maskBitmap.getWidth(), maskBitmap.getHeight());

            spEyeShadowAlpha = 1f;
            filter.setmAlpha(spEyeShadowAlpha);
            list.add(filter);
        }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
    }

    /**
     * Adds one foundation filter from the first colour entry only and needs no mask images. Its
     * colour percentage is fixed at 1.0, while the overall alpha is scaled from the entry's alpha.
     */
    void makeSPFoundation(List<GPUImageFilter> list, Single_EffectBean singleEffectBean) {
        if (!(mCategoryName.equals("Foundation"))) {
            return;
        }
        if (singleEffectBean.getColorJson().size() == 0) {
            return;
        }

        GPUImageSPFoundationBlendFilter filter = new GPUImageSPFoundationBlendFilter();

        SingleColorBean singleColorBean = singleEffectBean.getColorJson().get(0);


        int rgb = Color.parseColor(singleColorBean.getColor());
        float red = Color.red(rgb);
        float green = Color.green(rgb);
        float blue = Color.blue(rgb);
        float red1 = red / 255f;
        float green1 = green / 255f;
        float blue1 = blue / 255f;

        // Scales the configured alpha by 0.75, so an entry alpha of 0.8 gives a foundation alpha
        // of 0.6.
        foundationAlpha = 0.75f* singleColorBean.getAlpha();

        filter.setmBRed0(red1);
        filter.setmBGreen0(green1);
        filter.setmBBlue0(blue1);
        int mb1type = getBlendTypeIndex(singleColorBean.getAlphaBlendMode());
        filter.setmBType1(mb1type);
        filter.setmC1Percent(1.0f);
        filter.setmAlpha(foundationAlpha);
        list.add(filter);

    }

}
