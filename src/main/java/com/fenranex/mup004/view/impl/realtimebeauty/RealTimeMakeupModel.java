/*
 * Turns makeup effect descriptions into ordered lists of GPU filters, and converts a single mirror
 * description into such effect beans. Most private make helpers read one MakeUp_EffectBean, or
 * scan a list for the first bean of their class. They load the mask bitmaps they need through
 * dlImg, convert "#RRGGBB" colours to 0..1 floats and configure one filter; the older helpers also
 * record its opacity in an inherited alpha field. Two public builders assemble full chains:
 * createMakeupFilterListByEffectJson uses the older per-class filters and createMakeupByEffectJson
 * the texture-based V2 filters. Each chain opens with a beauty pass and a lookup-table blend and
 * appends face-modify passes near the end. Both builders clear and then set the shared
 * hair-detection flag on UlsTrackFaceSingleton, so its value reflects the most recent build.
 */
package com.fenranex.mup004.view.impl.realtimebeauty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Environment;

import com.fenranex.mup004.bean.fitting.MakeUp_EffectBean;
import com.fenranex.mup004.bean.fitting.SingleMirrorBean;
import com.fenranex.mup004.bean.fitting.Single_EffectBean;
import com.fenranex.mup004.util.NewLogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageBeautyFrameBufferFilter;
import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupModel;
import jp.co.cyberagent.android.gpuimage.BeautifyFilters.MakeupFaceParams;
import jp.co.cyberagent.android.gpuimage.BeautifyFilters.UlsTrackFaceSingleton;
import jp.co.cyberagent.android.gpuimage.Blush.GPUImageBlushBlendFilter;
import jp.co.cyberagent.android.gpuimage.BrowCenter.GPUImageBrowCenterBlendFilter;
import jp.co.cyberagent.android.gpuimage.Cheek.GPUImageCheekBlendFilter;
import jp.co.cyberagent.android.gpuimage.Encryption.EncryptionTools;
import jp.co.cyberagent.android.gpuimage.EyeLasher.GPUImageEyeLasherBlendFilter;
import jp.co.cyberagent.android.gpuimage.EyeLine.GPUImageEyeLineBlendFilter;
import jp.co.cyberagent.android.gpuimage.EyePupil.GPUImageEyePupilBlendFilter;
import jp.co.cyberagent.android.gpuimage.EyeShadow.GPUImageEyeBlendFilter;
import jp.co.cyberagent.android.gpuimage.Eyebrow.GPUImageEyeBrowBlendFilter;
import jp.co.cyberagent.android.gpuimage.Foundation.GPUImageFoundationBlendFilter;
import jp.co.cyberagent.android.gpuimage.Foundation.GPUImageSPFoundationBlendFilter;
import jp.co.cyberagent.android.gpuimage.Foundation.GPUImageSmallFoundationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.Hair.GPUImageHairFilter;
import jp.co.cyberagent.android.gpuimage.Lips.GPUImageLips4VLayerBlendFilter;
import jp.co.cyberagent.android.gpuimage.Lips.GPUImageLipsSingleLayerBlendFilter;
import jp.co.cyberagent.android.gpuimage.SPEyeshadow.GPUImageSPEyeShadowBlendFilter;
import jp.co.cyberagent.android.gpuimage.texMakeup.GPUImageBlushVersion2Filter;
import jp.co.cyberagent.android.gpuimage.texMakeup.GPUImageEyeVersion2Filter;
import jp.co.cyberagent.android.gpuimage.texMakeup.GPUImageFaceModifyFilter;
import jp.co.cyberagent.android.gpuimage.texMakeup.GPUImageLIpsColorVersion2Filter;
import jp.co.cyberagent.android.gpuimage.texMakeup.GPUImageLIpsVersion2Filter;
import jp.co.cyberagent.android.gpuimage.texMakeup.GPUImageLIpsVersion3Filter;
import jp.co.cyberagent.android.gpuimage.texMakeup.GPUImageModifyFace1Filter;
import jp.co.cyberagent.android.gpuimage.texMakeup.GPUImagePupilVersion2Filter;
import jp.co.cyberagent.android.gpuimage.texMakeup.GPUImageStickerStillVersion2Filter;
import jp.co.cyberagent.android.gpuimage.texMakeup.GPUImageStickerVersion2Filter;

/**
 * The alpha fields assigned below without a declaration here, such as lipsAlpha, blushAlpha_ and
 * version, belong to the base model, and assigning them is how values chosen in this class reach
 * it.
 */
public class RealTimeMakeupModel extends GPUImageMakeupModel {
    public int nDrawWidth = 1280;    // 输出宽度
    public int nDrawHeight = 720;    // 输出高度

    float[][] TpsMatrixX = new float[2][16];   //TPS解
    float[][] TpsMatrixY = new float[2][16];   //TPS解
    float[][] Mat16X = new float[2][3];
    float[][] Mat16Y = new float[2][3];
    float[][] SrcPosX = new float[2][16];
    float[][] SrcPosY = new float[2][16];
    public int eyeshadowStyleType = 0;
    private Context mContext;
    private List<GPUImageFilter> curListFilters = new ArrayList<GPUImageFilter>();
    /**
     * Supplies the mask and lookup-table bitmaps used below; the make helpers treat a null Bitmap
     * from dowload_img as meaning the effect cannot be drawn, and return null or skip that bean.
     */
    DownloadImgCalss dlImg;
    EncryptionTools et = EncryptionTools.getInstance();

    /**
     * dlImg is built from the same Context, so every make helper can load bitmaps as soon as the
     * object exists; mContext is also kept because the sticker helper needs the external files
     * directory.
     */
    public RealTimeMakeupModel(Context context) {
        super(context);
        mContext = context;
        dlImg = new DownloadImgCalss(context);
    }

    /**
     * Picks one of four single-layer lip shaders by index in groups: 0..6 (and any negative value)
     * give layer0, 7..12 layer1, 13..18 layer2, anything above 18 layer3. For example, index 9
     * fails the first test and passes the 6 + 6 test, so lipscorsinlayer1.fs is used. The first
     * group holds seven values while the middle two hold six.
     */
    public GPUImageLipsSingleLayerBlendFilter getBlendFilter(int lipsIndex) {
        if (lipsIndex <= 6) {
            return new GPUImageLipsSingleLayerBlendFilter("lipscorsinlayer0.fs");
        } else if (lipsIndex <= 6 + 6) {
            return new GPUImageLipsSingleLayerBlendFilter("lipscorsinlayer1.fs");
        } else if (lipsIndex <= 6 + 6 + 6) {
            return new GPUImageLipsSingleLayerBlendFilter("lipscorsinlayer2.fs");
        } else {
            return new GPUImageLipsSingleLayerBlendFilter("lipscorsinlayer3.fs");
        }
    }

    /**
     * Returns the four-layer lip filter for the first LipStick or LipGloss bean in the list, or
     * null when there is none; later lip beans are ignored. StyleLevel says how many colour layers
     * are filled, so level 2 sets layers 1 and 2 and leaves 3 and 4 untouched. No bitmap is
     * loaded, so unlike most helpers this one cannot fail for a missing mask.
     */
    private GPUImageFilter makeLips(List<MakeUp_EffectBean> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);
            if (effectBean.getMakeupClassName().equals("LipStick")
                    || effectBean.getMakeupClassName().equals("LipGloss")) {
                GPUImageLips4VLayerBlendFilter lips4vLayer = new GPUImageLips4VLayerBlendFilter();

                // Style type 0 is replaced by lip type 3; lipsTypeIndex maps LTshapeOriginal and
                // any unknown name to 0, so those end up drawn as type 3, the same as
                // LTblurOriginal.
                if (effectBean.getStyleType() == 0) {
                    lips4vLayer.setLipsType(3);
                } else {
                    lips4vLayer.setLipsType(effectBean.getStyleType());
                }
                if (effectBean.getStyleLevel() > 0) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read, and no "#000000" fallback is applied here as in the eye helpers. Each
                    // channel is scaled to 0..1, e.g. "#CC3366" gives 204/255 = 0.8, 51/255 = 0.2
                    // and 102/255 = 0.4.
                    int lipsColor0 = Color.parseColor(effectBean.getColor1());

                    float lr = Color.red(lipsColor0) / 255.0f;
                    float lg = Color.green(lipsColor0) / 255.0f;
                    float lb = Color.blue(lipsColor0) / 255.0f;


                    lips4vLayer.setLayer1Param(lr, lg, lb, effectBean.getBlend1Type(), effectBean.getLevel1Amount());
                    // Base colour percent drops to 0 whenever at least one layer is set; with
                    // StyleLevel 0 this call is skipped and the filter keeps its own starting
                    // value.
                    lips4vLayer.setBaseColorPercent(0.0f);
                }
                // The level checks are cumulative: a StyleLevel of 4 or more sets all four layers,
                // and each layer reads its own colour, blend type and level amount.
                if (effectBean.getStyleLevel() > 1) {
                    int lipsColor0 = Color.parseColor(effectBean.getColor2());

                    float lr = Color.red(lipsColor0) / 255.0f;
                    float lg = Color.green(lipsColor0) / 255.0f;
                    float lb = Color.blue(lipsColor0) / 255.0f;

                    lips4vLayer.setLayer2Param(lr, lg, lb, effectBean.getBlend2Type(), effectBean.getLevel2Amount());
                }
                if (effectBean.getStyleLevel() > 2) {
                    int lipsColor0 = Color.parseColor(effectBean.getColor3());

                    float lr = Color.red(lipsColor0) / 255.0f;
                    float lg = Color.green(lipsColor0) / 255.0f;
                    float lb = Color.blue(lipsColor0) / 255.0f;

                    lips4vLayer.setLayer3Param(lr, lg, lb, effectBean.getBlend3Type(), effectBean.getLevel3Amount());
                }
                if (effectBean.getStyleLevel() > 3) {
                    int lipsColor0 = Color.parseColor(effectBean.getColor4());

                    float lr = Color.red(lipsColor0) / 255.0f;
                    float lg = Color.green(lipsColor0) / 255.0f;
                    float lb = Color.blue(lipsColor0) / 255.0f;

                    lips4vLayer.setLayer4Param(lr, lg, lb, effectBean.getBlend4Type(), effectBean.getLevel4Amount());
                }
                // Precent is a 0..100 percentage, so 100 (what createMakeUp_EffectBeanListByJson
                // sets) gives 1.0 and 45 gives 0.45; the value is stored in the inherited
                // lipsAlpha as well as on the filter.
                lipsAlpha = effectBean.getPrecent() / 100.0f;
                lips4vLayer.setmAlpha(lipsAlpha);
                return lips4vLayer;
            }
        }
        return null;
    }

    /**
     * Builds a hair-colour filter only for a HairColor bean and returns null otherwise, which lets
     * both builders offer it every bean. Only Color1 is read; the opacity is fixed at 0.9 whatever
     * Amount1 holds, and hairColorAlpha is set to the same value.
     */
    private GPUImageFilter makeHairV2(MakeUp_EffectBean effectBean) {
        GPUImageHairFilter hair = null;
        if(effectBean.getMakeupClassName().equals("HairColor")){
            hair = new GPUImageHairFilter();

                // No length check guards this parseColor, so a malformed colour string throws
                // IllegalArgumentException.
                int blushColor = Color.parseColor(effectBean.getColor1());

                float blushR = Color.red(blushColor) / 255.0f;
                float blushG = Color.green(blushColor) / 255.0f;
                float blushB = Color.blue(blushColor) / 255.0f;

            hair.setRed(blushR);
            hair.setGreen(blushG);
            hair.setBlue(blushB);
            hair.setmAlpha(0.9f);

                hairColorAlpha = 0.9f;
        }
        return hair;
    }

    /**
     * Returns a foundation blend for the first Foundation bean whose mask loads; a bean whose
     * bitmap comes back null is skipped and the scan moves on to the next Foundation bean. Opacity
     * is fixed at 0.25 and the bean's amounts are not read.
     */
    private GPUImageFilter makeFoundation(List<MakeUp_EffectBean> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);
            if (effectBean.getMakeupClassName().equals("Foundation")) {
                Bitmap bmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                // A null bitmap skips this bean without touching foundationAlpha.
                if (bmp != null) {
                    foundationAlpha = 0.25f;
                    GPUImageFoundationBlendFilter blendFilter = new GPUImageFoundationBlendFilter();
                    blendFilter.setOpacity(foundationAlpha);
                    blendFilter.setBitmap(bmp);
                    return blendFilter;
                }
            }
        }
        return null;
    }

    /**
     * Returns the colour-only foundation filter for the first SPFoundation bean, without any mask
     * bitmap. For the bean createMakeUp_EffectBeanListByJson builds, Blend1Type is 9 (the Overlay
     * index in getBlendTypeIndex) and Amount1 is 0.9, so both mC1Percent and the inherited
     * spfoundationAlpha become 0.9.
     */
    private GPUImageFilter makeSPFoundation(List<MakeUp_EffectBean> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);
            if (effectBean.getMakeupClassName().equals("SPFoundation")) {
                GPUImageSPFoundationBlendFilter foundationBlendFilter = new GPUImageSPFoundationBlendFilter();
                //SPFoundation
                    int spFoundationColor = Color.parseColor(effectBean.getColor1());

                    float r0 = Color.red(spFoundationColor) / 255.0f;
                    float g0 = Color.green(spFoundationColor) / 255.0f;
                    float b0 = Color.blue(spFoundationColor) / 255.0f;

                    foundationBlendFilter.setmBRed0(r0);
                    foundationBlendFilter.setmBGreen0(g0);
                    foundationBlendFilter.setmBBlue0(b0);

                    foundationBlendFilter.setmBType1(effectBean.getBlend1Type());
                    foundationBlendFilter.setmC1Percent(effectBean.getAmount1());
                spfoundationAlpha = effectBean.getAmount1();
                    return foundationBlendFilter;
            }
        }
        return null;
    }

    /**
     * Takes a single bean, not a list, so createMakeupFilterListByEffectJson gets one filter per
     * SPEyeShadow bean; the mirror conversion emits one such bean per colour floor. Returns null
     * for other classes or when the mask fails to load.
     */
    private GPUImageFilter makeSPEyeShadowEffect(MakeUp_EffectBean effectBean) {
        if (effectBean.getMakeupClassName().equals("SPEyeShadow")) {
            Bitmap esBmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
            if (esBmp != null) {
                GPUImageSPEyeShadowBlendFilter spEyeShadowBlendFilter = new GPUImageSPEyeShadowBlendFilter();
                spEyeShadowBlendFilter.setEyeShadowBitmap(esBmp);
                // Any colour string not exactly seven characters long, such as "#FFF" or a
                // nine-character value with alpha, is replaced on the bean itself by "#000000", so
                // the bean stays changed after this call; a null Color1 fails on length().
                if (effectBean.getColor1().length() != 7) {
                    effectBean.setColor1("#000000");
                }
                int spEyeShadowColor = Color.parseColor(effectBean.getColor1());

                float r0 = Color.red(spEyeShadowColor) / 255.0f;
                float g0 = Color.green(spEyeShadowColor) / 255.0f;
                float b0 = Color.blue(spEyeShadowColor) / 255.0f;

                spEyeShadowBlendFilter.setmBRed0(r0);
                spEyeShadowBlendFilter.setmBGreen0(g0);
                spEyeShadowBlendFilter.setmBBlue0(b0);

                spEyeShadowBlendFilter.setmBType1(effectBean.getBlend1Type());
                spEyeShadowBlendFilter.setmC1Percent(effectBean.getAmount1());
                spEyeShadowBlendFilter.setEsImgSize(esBmp.getWidth(), esBmp.getHeight());
                // Opacity is fixed at 1 on both the filter and the inherited field; Amount1
                // reaches the filter only as mC1Percent.
                spEyeShadowAlpha = 1f;
                spEyeShadowBlendFilter.setmAlpha(1f);

                return spEyeShadowBlendFilter;
            }
        }
        return null;
    }

    /**
     * Scans the list and returns a filter for the first bean among six eye-shadow classes whose
     * mask loads, so only one of them is drawn: a list holding LeftEyeShadow then RightEyeShadow
     * yields only the left filter. The two-sided classes draw the mask on the left and a mirrored
     * copy on the right; the one-sided classes fill only their own side. A bean whose bitmap is
     * null is skipped rather than ending the scan.
     */
    private GPUImageFilter makeEyeEffect(List<MakeUp_EffectBean> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);

            if (effectBean.getMakeupClassName().equals("EyeShadow")) {
                Bitmap esBmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (esBmp != null) {
                    GPUImageEyeBlendFilter esBlendFilter = new GPUImageEyeBlendFilter();
                    // Highlight type 0 is set first on every branch; only the one-sided highlight
                    // branches later switch it to 1.
                    esBlendFilter.setmTypeESHL(0.0f);
                    esBlendFilter.setEyeShadowBitmap(esBmp, true);
                    //眼影画在左边
                    esBlendFilter.setmLeftES(1.0f);
                    // Size and bitmap are both given with side flag true for the left image, and
                    // the right image below uses false for both calls.
                    esBlendFilter.setEsImgSize(esBmp.getWidth(), esBmp.getHeight(), true);
                    esBlendFilter.setmLeftEsAlpha(effectBean.getAmount1());
                    leftEyeShadowAlpha = effectBean.getAmount1();

                    // postScale(-1, 1) about the centre flips the mask left to right, and
                    // createBitmap with this matrix gives a new bitmap of the same width and
                    // height, so the right side gets a mirror image sized like the left.
                    Matrix mirrorMtx = new Matrix();
                    mirrorMtx.postScale(-1, 1, esBmp.getWidth() / 2, esBmp.getHeight() / 2);//镜像水平翻转
                    Bitmap mirrorBmp = Bitmap.createBitmap(esBmp, 0, 0, esBmp.getWidth(), esBmp.getHeight(), mirrorMtx, true);

                    esBlendFilter.setEyeShadowBitmap(mirrorBmp, false);
                    //眼影画在右边
                    esBlendFilter.setmRightES(1.0f);
                    esBlendFilter.setEsImgSize(mirrorBmp.getWidth(), mirrorBmp.getHeight(), false);
                    esBlendFilter.setmRightEsAlpha(effectBean.getAmount1());
                    // Both sides use Amount1, so the right alpha field simply copies the left one.
                    rightEyeShadowAlpha = leftEyeShadowAlpha;

                    return esBlendFilter;
                }
            } else if (effectBean.getMakeupClassName().equals("LeftEyeShadow")) {
                Bitmap esBmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (esBmp != null) {

                    GPUImageEyeBlendFilter esBlendFilter = new GPUImageEyeBlendFilter();
                    esBlendFilter.setmTypeESHL(0.0f);
                    esBlendFilter.setEyeShadowBitmap(esBmp, true);
                    //眼影画在左边
                    esBlendFilter.setmLeftES(1.0f);
                    esBlendFilter.setEsImgSize(esBmp.getWidth(), esBmp.getHeight(), true);
                    esBlendFilter.setmLeftEsAlpha(effectBean.getAmount1());
                    leftEyeShadowAlpha = effectBean.getAmount1();


                    return esBlendFilter;
                }
            } else if (effectBean.getMakeupClassName().equals("RightEyeShadow")) {
                Bitmap esBmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (esBmp != null) {
                    GPUImageEyeBlendFilter esBlendFilter = new GPUImageEyeBlendFilter();
                    esBlendFilter.setmTypeESHL(0.0f);
                    esBlendFilter.setEyeShadowBitmap(esBmp, false);
                    //眼影画在右边
                    esBlendFilter.setmRightES(1.0f);
                    esBlendFilter.setEsImgSize(esBmp.getWidth(), esBmp.getHeight(), false);
                    esBlendFilter.setmRightEsAlpha(effectBean.getAmount1());
                    rightEyeShadowAlpha = effectBean.getAmount1();


                    return esBlendFilter;
                }
            } else if (effectBean.getMakeupClassName().equals("EyeShadowHighLight")) {
                Bitmap eshlBmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (eshlBmp != null) {
                    GPUImageEyeBlendFilter eyeBlendFilter = new GPUImageEyeBlendFilter();
                    eyeBlendFilter.setmTypeESHL(0.0f);
                    eyeBlendFilter.setEyeShadowHighLightBitmap(eshlBmp, true);
                    //眼影高光画在左边
                    eyeBlendFilter.setmLeftESHL(1.0f);
                    eyeBlendFilter.setmLeftEsHlAlpha(effectBean.getAmount1());
                    leftEyeShadowHighLightAlpha = effectBean.getAmount1();

                    // Same horizontal flip as for the two-sided shadow, producing a right-hand
                    // highlight of identical size.
                    Matrix mirrorMtx = new Matrix();
                    mirrorMtx.postScale(-1, 1, eshlBmp.getWidth() / 2, eshlBmp.getHeight() / 2);//镜像水平翻转
                    Bitmap mirrorBmp = Bitmap.createBitmap(eshlBmp, 0, 0, eshlBmp.getWidth(), eshlBmp.getHeight(), mirrorMtx, true);

                    eyeBlendFilter.setEyeShadowHighLightBitmap(mirrorBmp, false);
                    //眼影高光画在右边
                    eyeBlendFilter.setmRightESHL(1.0f);
                    eyeBlendFilter.setmRightEsHlAlpha(effectBean.getAmount1());
                    rightEyeShadowHighLightAlpha = leftEyeShadowHighLightAlpha;

                    return eyeBlendFilter;
                }


            } else if (effectBean.getMakeupClassName().equals("LeftEyeShadowHighLight")) {
                Bitmap eshlBmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (eshlBmp != null) {
                    GPUImageEyeBlendFilter eyeBlendFilter = new GPUImageEyeBlendFilter();
                    eyeBlendFilter.setmTypeESHL(0.0f);
                    eyeBlendFilter.setEyeShadowHighLightBitmap(eshlBmp, true);
                    //眼影高光画在左边
                    eyeBlendFilter.setmLeftESHL(1.0f);
                    // This overwrites the 0.0 set a few lines up, so one-sided highlights end with
                    // type 1 while the two-sided highlight keeps 0.
                    eyeBlendFilter.setmTypeESHL(1.0f);
                    eyeBlendFilter.setmLeftEsHlAlpha(effectBean.getAmount1());
                    leftEyeShadowHighLightAlpha = effectBean.getAmount1();

                    return eyeBlendFilter;
                }
            } else if (effectBean.getMakeupClassName().equals("RightEyeShadowHighLight")) {
                Bitmap eshlBmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (eshlBmp != null) {
                    GPUImageEyeBlendFilter eyeBlendFilter = new GPUImageEyeBlendFilter();
                    eyeBlendFilter.setmTypeESHL(0.0f);
                    eyeBlendFilter.setEyeShadowHighLightBitmap(eshlBmp, false);
                    //眼影高光画在右边
                    eyeBlendFilter.setmRightESHL(1.0f);
                    eyeBlendFilter.setmTypeESHL(1.0f);
                    eyeBlendFilter.setmRightEsHlAlpha(effectBean.getAmount1());
                    rightEyeShadowHighLightAlpha = effectBean.getAmount1();

                    return eyeBlendFilter;
                }
            }
        }

        return null;
    }

    /**
     * Returns a lash filter for the first EyeLasher bean whose mask loads, tinted by Color1 and
     * with opacity Amount1. Colours not seven characters long become black on the bean before
     * parsing.
     */
    private GPUImageFilter makeEyeLasherEffect(List<MakeUp_EffectBean> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);
            if (effectBean.getMakeupClassName().equals("EyeLasher")) {
                Bitmap bmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (bmp != null) {
                    GPUImageEyeLasherBlendFilter eyeLasherBlendFilter = new GPUImageEyeLasherBlendFilter();
                    eyeLasherBlendFilter.setEyeShadowBitmap(bmp);

                    if (effectBean.getColor1().length() != 7) {
                        effectBean.setColor1("#000000");
                    }
                    int eyeLasherColor0 = Color.parseColor(effectBean.getColor1());

                    float r0 = Color.red(eyeLasherColor0) / 255.0f;
                    float g0 = Color.green(eyeLasherColor0) / 255.0f;
                    float b0 = Color.blue(eyeLasherColor0) / 255.0f;

                    eyeLasherBlendFilter.setRed(r0);
                    eyeLasherBlendFilter.setGreen(g0);
                    eyeLasherBlendFilter.setBlue(b0);

                    eyeLasherBlendFilter.setEsImgSize(bmp.getWidth(), bmp.getHeight());
                    eyeLasherAlpha = effectBean.getAmount1();
                    eyeLasherBlendFilter.setmAlpha(eyeLasherAlpha);
                    return eyeLasherBlendFilter;
                }
            }
        }
        return null;
    }

    /**
     * Same shape as makeEyeLasherEffect but for EyeLiner beans, storing the opacity in
     * eyeLineAlpha.
     */
    private GPUImageFilter makeEyeLineEffect(List<MakeUp_EffectBean> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);
            if (effectBean.getMakeupClassName().equals("EyeLiner")) {
                Bitmap bmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (bmp != null) {
                    GPUImageEyeLineBlendFilter eyeLineBlendFilter = new GPUImageEyeLineBlendFilter();
                    eyeLineBlendFilter.setEyeShadowBitmap(bmp);

                    if (effectBean.getColor1().length() != 7) {
                        effectBean.setColor1("#000000");
                    }
                    int eyeLineColor0 = Color.parseColor(effectBean.getColor1());

                    float r0 = Color.red(eyeLineColor0) / 255.0f;
                    float g0 = Color.green(eyeLineColor0) / 255.0f;
                    float b0 = Color.blue(eyeLineColor0) / 255.0f;

                    eyeLineBlendFilter.setRed(r0);
                    eyeLineBlendFilter.setGreen(g0);
                    eyeLineBlendFilter.setBlue(b0);

                    eyeLineBlendFilter.setEsImgSize(bmp.getWidth(), bmp.getHeight());
                    eyeLineAlpha = effectBean.getAmount1();
                    eyeLineBlendFilter.setmAlpha(eyeLineAlpha);
                    return eyeLineBlendFilter;
                }
            }
        }
        return null;
    }

    /**
     * Returns a blush filter for the first Blush bean whose mask loads. The opacity is Amount1
     * scaled by 0.95, so an Amount1 of 0.8 gives 0.76 on both the filter and the inherited
     * blushAlpha.
     */
    private GPUImageFilter makeBlush(List<MakeUp_EffectBean> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);
            if (effectBean.getMakeupClassName().equals("Blush")) {
                Bitmap bmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (bmp != null) {
                    if (effectBean.getColor1().length() != 7) {
                        effectBean.setColor1("#000000");
                    }
                    int blushColor = Color.parseColor(effectBean.getColor1());

                    float blushR = Color.red(blushColor) / 255.0f;
                    float blushG = Color.green(blushColor) / 255.0f;
                    float blushB = Color.blue(blushColor) / 255.0f;

                    blushAlpha = effectBean.getAmount1() * 0.95f;

                    GPUImageBlushBlendFilter blendFilter = new GPUImageBlushBlendFilter();

                    blendFilter.setRed(blushR);
                    blendFilter.setGreen(blushG);
                    blendFilter.setBlue(blushB);

                    blendFilter.setOpacity(blushAlpha);

                    blendFilter.setBitmap(bmp);
                    return blendFilter;
                }
            }
        }
        return null;
    }

    /**
     * Returns a filter for the first BrowCenter bean whose mask loads; the opacity applied to the
     * filter is 1.0 for every bean.
     */
    private GPUImageFilter makeBrowCenter(List<MakeUp_EffectBean> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);
            if (effectBean.getMakeupClassName().equals("BrowCenter")) {
                Bitmap bmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (bmp != null) {
                    browCenterAlpha = effectBean.getAmount1();
                    browCenterAlpha = 1.0f;

                    GPUImageBrowCenterBlendFilter blendFilter = new GPUImageBrowCenterBlendFilter();

                    blendFilter.setOpacity(browCenterAlpha);
                    blendFilter.setBitmap(bmp);

                    return blendFilter;
                }
            }
        }
        return null;
    }

    /**
     * Returns a cheek filter for the first Cheek bean whose mask loads, at opacity Amount1; no
     * colour is read.
     */
    private GPUImageFilter makeCheek(List<MakeUp_EffectBean> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);
            if (effectBean.getMakeupClassName().equals("Cheek")) {
                Bitmap bmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (bmp != null) {
                    cheekAlpha = effectBean.getAmount1();

                    GPUImageCheekBlendFilter blendFilter = new GPUImageCheekBlendFilter();
                    blendFilter.setCheekBitmap(bmp);
                    blendFilter.setOpacity(cheekAlpha);
                    return blendFilter;
                }
            }
        }
        return null;
    }

    /**
     * Returns a brow filter for the first Eyebrow bean whose mask loads. The opacity is half of
     * Amount1, so 0.6 becomes 0.3, and colours that are not seven characters long fall back to
     * black on the bean.
     */
    private GPUImageFilter makeEyeBrow(List<MakeUp_EffectBean> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);
            if (effectBean.getMakeupClassName().equals("Eyebrow")) {
                Bitmap bmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (bmp != null) {
                    if (effectBean.getColor1().length() != 7) {
                        effectBean.setColor1("#000000");
                    }
                    int eyebrowColor = Color.parseColor(effectBean.getColor1());

                    float eyebrowR = Color.red(eyebrowColor) / 255.0f;
                    float eyebrowG = Color.green(eyebrowColor) / 255.0f;
                    float eyebrowB = Color.blue(eyebrowColor) / 255.0f;

                    eyebrowAlpha = effectBean.getAmount1() *0.5f;

                    GPUImageEyeBrowBlendFilter blendFilter = new GPUImageEyeBrowBlendFilter();

                    blendFilter.setRed(eyebrowR);
                    blendFilter.setGreen(eyebrowG);
                    blendFilter.setBlue(eyebrowB);
                    blendFilter.setmAlpha(eyebrowAlpha);
                    blendFilter.setBitmap(bmp);

                    return blendFilter;
                }
            }
        }
        return null;
    }

    /**
     * Handles the four eye classes in the texture pipeline: the mask is drawn unscaled into a new
     * 1024x1024 bitmap with its top-left corner at (256, 256 + 60 = 316), and that bitmap becomes
     * the filter's texture. For example, a 512x400 mask covers x 256..767 and y 316..715; anything
     * past 1024 in either direction is cut off. makeupClassName is copied onto the filter so it
     * knows which of the four classes it holds.
     */
    private GPUImageFilter makeEyeV2(MakeUp_EffectBean effectBean) {
        if (effectBean.getMakeupClassName().equals("EyeLasher")
                || effectBean.getMakeupClassName().equals("EyeLiner")
                || effectBean.getMakeupClassName().equals("EyeShadow")
                || effectBean.getMakeupClassName().equals("EyeShadowHighLight")) {

            Bitmap bmp1 = null;
            bmp1 = dlImg.dowload_img(effectBean.getStyleAlphaImage());
            if(bmp1 ==null){
                return null;
            }
            // The texture is always 1024x1024 ARGB_8888, whatever the mask's own size.
            Bitmap bitmapInput = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapInput);

            Matrix mat1 = new Matrix();
            mat1.postScale(1.0f, 1.0f);
            mat1.postTranslate(256, 256 + 60);
            canvas.drawBitmap(bmp1, mat1, null);
            canvas.save();
            canvas.restore();

            GPUImageEyeVersion2Filter blendFilter = new GPUImageEyeVersion2Filter();

            // Amount1 is the overall texture alpha, and Blend1Type serves both as the single blend
            // type and as layer 0's blend type below.
            blendFilter.setSingleTexAlpha(effectBean.getAmount1());
            blendFilter.setSingleBlendType(effectBean.getBlend1Type());
            blendFilter.makeupClassName = effectBean.getMakeupClassName();

            // Layers are cumulative: StyleLevel 2 sets layers 0 and 1 from Color1/Color2,
            // Level1Amount/Level2Amount and Blend1Type/Blend2Type; 3 also sets layer 2, and
            // anything above 3 adds nothing more.
            if (effectBean.getStyleLevel() > 0) {
                int blushColor = Color.parseColor(effectBean.getColor1());

                float blushR = Color.red(blushColor) / 255.0f;
                float blushG = Color.green(blushColor) / 255.0f;
                float blushB = Color.blue(blushColor) / 255.0f;

                blendFilter.setBlendRed0(blushR);
                blendFilter.setBlendGreen0(blushG);
                blendFilter.setBlendBlue0(blushB);

                blendFilter.setColor0Percent(effectBean.getLevel1Amount());
                blendFilter.setBlendType0(effectBean.getBlend1Type());
            }

            if (effectBean.getStyleLevel() > 1) {
                int blushColor = Color.parseColor(effectBean.getColor2());

                float blushR = Color.red(blushColor) / 255.0f;
                float blushG = Color.green(blushColor) / 255.0f;
                float blushB = Color.blue(blushColor) / 255.0f;

                blendFilter.setBlendRed1(blushR);
                blendFilter.setBlendGreen1(blushG);
                blendFilter.setBlendBlue1(blushB);

                blendFilter.setColor1Percent(effectBean.getLevel2Amount());
                blendFilter.setBlendType1(effectBean.getBlend2Type());
            }

            if (effectBean.getStyleLevel() > 2) {
                int blushColor = Color.parseColor(effectBean.getColor3());

                float blushR = Color.red(blushColor) / 255.0f;
                float blushG = Color.green(blushColor) / 255.0f;
                float blushB = Color.blue(blushColor) / 255.0f;

                blendFilter.setBlendRed2(blushR);
                blendFilter.setBlendGreen2(blushG);
                blendFilter.setBlendBlue2(blushB);

                blendFilter.setColor2Percent(effectBean.getLevel3Amount());
                blendFilter.setBlendType2(effectBean.getBlend3Type());
            }


            blendFilter.setBitmap(bitmapInput);
            // bmp1 is recycled once its pixels have been drawn into bitmapInput; only the canvas
            // copy goes to the filter.
            if (bmp1 != null && !bmp1.isRecycled()){
                bmp1.recycle();
            }
            return blendFilter;
        }

        return null;
    }


    /**
     * Builds one texture-pipeline filter for Blush, InnerTexture or OuterTexture beans, with up to
     * three colour layers chosen by StyleLevel as in makeEyeV2. Only InnerTexture turns on the
     * inner-texture flag, so Blush and OuterTexture are configured identically apart from the
     * bean's own data. Unlike makeEyeV2, the mask is passed as loaded, with no repositioning, and
     * is not recycled here.
     */
    private GPUImageFilter makeBlushV2(MakeUp_EffectBean effectBean) {
        if (effectBean.getMakeupClassName().equals("Blush")
                || effectBean.getMakeupClassName().equals("InnerTexture")
                || effectBean.getMakeupClassName().equals("OuterTexture")
                ) {
            Bitmap bmp = null;
            bmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
            if(bmp == null){
                return null;
            }

            GPUImageBlushVersion2Filter blendFilter = new GPUImageBlushVersion2Filter();

            blendFilter.setSingleTexAlpha(effectBean.getAmount1());
            blendFilter.setSingleBlendType(effectBean.getBlend1Type());
            if (effectBean.getMakeupClassName().equals("InnerTexture")) {
                blendFilter.setInnerTexture(true);
            }
            if (effectBean.getStyleLevel() > 0) {
                int blushColor = Color.parseColor(effectBean.getColor1());

                float blushR = Color.red(blushColor) / 255.0f;
                float blushG = Color.green(blushColor) / 255.0f;
                float blushB = Color.blue(blushColor) / 255.0f;

                blendFilter.setBlendRed0(blushR);
                blendFilter.setBlendGreen0(blushG);
                blendFilter.setBlendBlue0(blushB);

                blendFilter.setColor0Percent(effectBean.getLevel1Amount());
                blendFilter.setBlendType0(effectBean.getBlend1Type());
            }


            if (effectBean.getStyleLevel() > 1) {
                int blushColor = Color.parseColor(effectBean.getColor2());

                float blushR = Color.red(blushColor) / 255.0f;
                float blushG = Color.green(blushColor) / 255.0f;
                float blushB = Color.blue(blushColor) / 255.0f;

                blendFilter.setBlendRed1(blushR);
                blendFilter.setBlendGreen1(blushG);
                blendFilter.setBlendBlue1(blushB);

                blendFilter.setColor1Percent(effectBean.getLevel2Amount());
                blendFilter.setBlendType1(effectBean.getBlend2Type());
            }

            if (effectBean.getStyleLevel() > 2) {
                int blushColor = Color.parseColor(effectBean.getColor3());

                float blushR = Color.red(blushColor) / 255.0f;
                float blushG = Color.green(blushColor) / 255.0f;
                float blushB = Color.blue(blushColor) / 255.0f;

                blendFilter.setBlendRed2(blushR);
                blendFilter.setBlendGreen2(blushG);
                blendFilter.setBlendBlue2(blushB);

                blendFilter.setColor2Percent(effectBean.getLevel3Amount());
                blendFilter.setBlendType2(effectBean.getBlend3Type());
            }

            blendFilter.setBitmap(bmp);

            return blendFilter;
        }
        return null;
    }

    /**
     * Builds Eyebrow beans with the same GPUImageBlushVersion2Filter class and the same layer
     * rules as makeBlushV2, without the inner-texture flag.
     */
    private GPUImageFilter makeEyeBrowV2(MakeUp_EffectBean effectBean) {
        if (effectBean.getMakeupClassName().equals("Eyebrow")) {
            Bitmap bmp = null;

            bmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
            if(bmp == null){
                return null;
            }
            GPUImageBlushVersion2Filter blendFilter = new GPUImageBlushVersion2Filter();

            blendFilter.setSingleTexAlpha(effectBean.getAmount1());
            blendFilter.setSingleBlendType(effectBean.getBlend1Type());
            if (effectBean.getStyleLevel() > 0) {
                int blushColor = Color.parseColor(effectBean.getColor1());

                float blushR = Color.red(blushColor) / 255.0f;
                float blushG = Color.green(blushColor) / 255.0f;
                float blushB = Color.blue(blushColor) / 255.0f;

                blendFilter.setBlendRed0(blushR);
                blendFilter.setBlendGreen0(blushG);
                blendFilter.setBlendBlue0(blushB);

                blendFilter.setColor0Percent(effectBean.getLevel1Amount());
                blendFilter.setBlendType0(effectBean.getBlend1Type());
            }
            if (effectBean.getStyleLevel() > 1) {
                int blushColor = Color.parseColor(effectBean.getColor2());

                float blushR = Color.red(blushColor) / 255.0f;
                float blushG = Color.green(blushColor) / 255.0f;
                float blushB = Color.blue(blushColor) / 255.0f;

                blendFilter.setBlendRed1(blushR);
                blendFilter.setBlendGreen1(blushG);
                blendFilter.setBlendBlue1(blushB);

                blendFilter.setColor1Percent(effectBean.getLevel2Amount());
                blendFilter.setBlendType1(effectBean.getBlend2Type());
            }

            if (effectBean.getStyleLevel() > 2) {
                int blushColor = Color.parseColor(effectBean.getColor3());

                float blushR = Color.red(blushColor) / 255.0f;
                float blushG = Color.green(blushColor) / 255.0f;
                float blushB = Color.blue(blushColor) / 255.0f;

                blendFilter.setBlendRed2(blushR);
                blendFilter.setBlendGreen2(blushG);
                blendFilter.setBlendBlue2(blushB);

                blendFilter.setColor2Percent(effectBean.getLevel3Amount());
                blendFilter.setBlendType2(effectBean.getBlend3Type());
            }
            blendFilter.setBitmap(bmp);
            return blendFilter;
        }
        return null;
    }


    /**
     * Builds the lip filter for a LipStick bean from two 512x512 textures: the assets image goes
     * to the open-lips slot and the image from CloseImgUrl to the closed-lips slot. Both are
     * shrunk to half size and placed at the same spot. The filter class depends on StyleLevel and
     * StyleType as traced below, and alpha is Precent / 100 in every case.
     */
    private GPUImageFilter makeLipsV2(MakeUp_EffectBean effectBean) {

        if (effectBean.getMakeupClassName().equals("LipStick")) {
            GPUImageFilter lipsFilter = null;
            // The open-lips image comes from the app's assets through EncryptionTools, not through
            // dlImg.
            Bitmap bmp3 = EncryptionTools.getInstance().loadBitmapFromAssets("lips_tooth.png");

            Bitmap bmp4 = dlImg.dowload_img(effectBean.getCloseImgUrl());
            // Both images are needed; if either fails to load, null is returned before any texture
            // is created.
            if(bmp3 == null || bmp4 == null){
                return null;
            }

            Bitmap bmpInputTooth = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bmpInputTooth);
            // The same matrix serves both images: scale by 0.5, then shift by 192 across and 160 +
            // 172 = 332 down. A 256x128 source therefore lands as 128x64 at x 192..319, y 332..395
            // inside the 512x512 texture.
            Matrix matZoom = new Matrix();
            float fScale = 0.5f;
            matZoom.postScale(fScale, fScale);
            matZoom.postTranslate(192, 160 + 172);
            canvas1.drawBitmap(bmp3, matZoom, null);
            canvas1.save();
            canvas1.restore();


            // The closed image gets its own 512x512 texture but reuses matZoom, so the two
            // textures line up pixel for pixel.
            Bitmap bmpInputClose = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bmpInputClose);
            canvas2.drawBitmap(bmp4, matZoom, null);
            canvas2.save();
            canvas2.restore();
            // Case selection: StyleLevel above 0 uses the colour filter with up to three layers;
            // StyleLevel 0 with StyleType 0 uses GPUImageLIpsVersion2Filter; StyleLevel 0 with
            // StyleType above 0 uses GPUImageLIpsVersion3Filter. A negative StyleLevel, or level 0
            // with a negative type, matches none of them, and null is returned after the recycles.
            if (effectBean.getStyleLevel() > 0) {

                GPUImageLIpsColorVersion2Filter blendFilter = new GPUImageLIpsColorVersion2Filter();
                lipsFilter = blendFilter;
                blendFilter.setSingleTexAlpha(effectBean.getPrecent() / 100.0f);
                blendFilter.setLipsStyleType(effectBean.getStyleType());

                if (effectBean.getStyleLevel() > 0) {
                    int blushColor = Color.parseColor(effectBean.getColor1());
                    float blushR = Color.red(blushColor) / 255.0f;
                    float blushG = Color.green(blushColor) / 255.0f;
                    float blushB = Color.blue(blushColor) / 255.0f;
                    // Each layer is packed as {r, g, b, amount}, e.g. "#FF0000" at Level1Amount
                    // 0.7 gives {1.0, 0.0, 0.0, 0.7}.
                    blendFilter.setLipslevel1Color(new float[]{blushR, blushG, blushB, effectBean.getLevel1Amount()});
                    blendFilter.setBlendType1(effectBean.getBlend1Type());
                }
                if (effectBean.getStyleLevel() > 1) {
                    int blushColor = Color.parseColor(effectBean.getColor2());
                    float blushR = Color.red(blushColor) / 255.0f;
                    float blushG = Color.green(blushColor) / 255.0f;
                    float blushB = Color.blue(blushColor) / 255.0f;
                    blendFilter.setLipsL02Color(new float[]{blushR, blushG, blushB, effectBean.getLevel2Amount()});
                    blendFilter.setBlendType1(effectBean.getBlend2Type());
                }
                if (effectBean.getStyleLevel() > 2) {
                    int blushColor = Color.parseColor(effectBean.getColor3());
                    float blushR = Color.red(blushColor) / 255.0f;
                    float blushG = Color.green(blushColor) / 255.0f;
                    float blushB = Color.blue(blushColor) / 255.0f;
                    blendFilter.setLipslevel3Color(new float[]{blushR, blushG, blushB, effectBean.getLevel3Amount()});
                    blendFilter.setBlendType1(effectBean.getBlend3Type());
                }
                    blendFilter.setOpenLipsBitmap(bmpInputTooth);
                    blendFilter.setCloseLipsBitmap(bmpInputClose);
            }

            // These two branches need StyleLevel 0, so they never overlap with the colour branch
            // above or with each other.
            if (effectBean.getStyleLevel() == 0 && effectBean.getStyleType() == 0) {

                GPUImageLIpsVersion2Filter blendFilter = new GPUImageLIpsVersion2Filter();
                lipsFilter = blendFilter;
                blendFilter.setSingleTexAlpha(effectBean.getPrecent() / 100.0f);
                blendFilter.setSingleBlendType(effectBean.getBlend1Type());
                blendFilter.setOpenLipsBitmap(bmpInputTooth);
                blendFilter.setCloseLipsBitmap(bmpInputClose);
            }

            if (effectBean.getStyleLevel() == 0 && effectBean.getStyleType() > 0) {
                GPUImageLIpsVersion3Filter blendFilter = new GPUImageLIpsVersion3Filter();
                lipsFilter = blendFilter;
                blendFilter.setSingleTexAlpha(effectBean.getPrecent() / 100.0f);
                blendFilter.setSingleBlendType(effectBean.getBlend1Type());
                blendFilter.setStyleType(effectBean.getStyleType());
                blendFilter.setOpenLipsBitmap(bmpInputTooth);
                blendFilter.setCloseLipsBitmap(bmpInputClose);
            }

            // the source bitmaps were copied into the 512x512 textures above
            if (bmp3 != null && !bmp3.isRecycled()) {
                bmp3.recycle();
            }
            if (bmp4 != null && !bmp4.isRecycled()) {
                bmp4.recycle();
            }
            return lipsFilter;
        }
        return null;
    }


    /**
     * For a Sticker bean, first calls dowload_zip with MaterialUrl when it is non-empty, then
     * builds a filter configured with the external files path, material folder, name, frame count
     * and frame gap. StyleType 0 gives a positioned sticker and StyleType 1 a still sticker; any
     * other type returns null after the material call.
     */
    private GPUImageFilter makeStickerV2(MakeUp_EffectBean effectBean) {

        if (effectBean.getMakeupClassName().equals("Sticker")) {
            // Null and empty MaterialUrl both skip dowload_zip, and the sticker filter is still
            // built.
            if (effectBean.getMaterialUrl() != null && !effectBean.getMaterialUrl().equals("")) {
                dlImg.dowload_zip(effectBean.getMaterialUrl());
            }
            if (effectBean.getStyleType() == 0) {
                GPUImageStickerVersion2Filter sticker = new GPUImageStickerVersion2Filter();
                // The box coordinates and Z go straight to the filter; sdlrtzMakeBean shows values
                // such as -0.4, -1.8, 0.8, -0.58 and -0.5.
                sticker.setTexPos(effectBean.getLtx(), effectBean.getLty(), effectBean.getRbx(), effectBean.getRby(),effectBean.getZ());
                sticker.setExternalFilePath(this.mContext.getExternalFilesDir(null).getAbsolutePath());
                // ViewModel 1 turns perspective on; 0 or any other value leaves it off.
                sticker.setNeedPerspective(effectBean.getViewModel() == 1);

                sticker.setMaterialFolderName(effectBean.getMaterialFolderName());
                sticker.setMaterialName(effectBean.getMaterialName());
                sticker.setCount(effectBean.getCount());
                sticker.setFrameGap(effectBean.getFrameGap());

                sticker.setStickerBlendType(effectBean.getBlend1Type());

                // Frame index 0 is loaded here from the local folder and name, after the
                // dowload_zip call above.
                sticker.setBitmap(dlImg.loadLocal_sticker(effectBean.getMaterialFolderName(), effectBean.getMaterialName(), 0));
                return sticker;
            } else if (effectBean.getStyleType() == 1) {
                // The still sticker receives its blend type through the constructor, while the
                // positioned sticker gets it through setStickerBlendType.
                GPUImageStickerStillVersion2Filter stickerStill = new GPUImageStickerStillVersion2Filter(effectBean.getBlend1Type());

                // StyleLevel 1 sets the combined alpha to 1.0; other levels leave the filter's own
                // value.
                if (effectBean.getStyleLevel() == 1) {
                    stickerStill.setThreeCombineAlpha(1.0f);
                }

                stickerStill.setExternalFilePath(this.mContext.getExternalFilesDir(null).getAbsolutePath());
                stickerStill.setMaterialFolderName(effectBean.getMaterialFolderName());
                stickerStill.setMaterialName(effectBean.getMaterialName());
                stickerStill.setCount(effectBean.getCount());
                stickerStill.setFrameGap(effectBean.getFrameGap());

                stickerStill.setBlendBitmap(dlImg.loadLocal_sticker(effectBean.getMaterialFolderName(), effectBean.getMaterialName(), 0));

                return stickerStill;
            }
        }
        return null;
    }

    /**
     * Builds the pupil filter for an EyePupil bean. When OpenImgUrl is null, both eyes use
     * StyleAlphaImage, loaded twice into two bitmaps; otherwise the left eye comes from OpenImgUrl
     * and the right from CloseImgUrl. Both must load or null is returned, and only the first
     * colour layer is applied even when StyleLevel is higher.
     */
    private GPUImageFilter makePupilV2(MakeUp_EffectBean effectBean) {
        if (effectBean.getMakeupClassName().equals("EyePupil")) {
            Bitmap leftBmp = null;
            Bitmap rightBmp = null;
            if (effectBean.getOpenImgUrl() == null) {
                leftBmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                rightBmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
            } else {
                leftBmp = dlImg.dowload_img(effectBean.getOpenImgUrl());
                rightBmp = dlImg.dowload_img(effectBean.getCloseImgUrl());
            }
            if (leftBmp != null && rightBmp != null) {
                GPUImagePupilVersion2Filter blendFilter = new GPUImagePupilVersion2Filter();
                // Amount1 is the overall alpha and Blend1Type goes to layer 0.
                blendFilter.setSingleTexAlpha(effectBean.getAmount1());
                blendFilter.setBlendType0(effectBean.getBlend1Type());

                if (effectBean.getStyleLevel() > 0) {
                    int blushColor = Color.parseColor(effectBean.getColor1());

                    float blushR = Color.red(blushColor) / 255.0f;
                    float blushG = Color.green(blushColor) / 255.0f;
                    float blushB = Color.blue(blushColor) / 255.0f;

                    blendFilter.setBlendRed0(blushR);
                    blendFilter.setBlendGreen0(blushG);
                    blendFilter.setBlendBlue0(blushB);

                    blendFilter.setColor0Percent(effectBean.getLevel1Amount());
                }
                blendFilter.setLeftBitmap(leftBmp);
                blendFilter.setRightBitmap(rightBmp);
                return blendFilter;
            }
        }
        return null;
    }


    /**
     * Returns a pupil blend for the first EyePupil bean whose mask loads, at opacity Amount1 on
     * both the filter and the inherited eyepupilAlpha.
     */
    private GPUImageFilter makeEyePupilEffect(List<MakeUp_EffectBean> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);
            if (effectBean.getMakeupClassName().equals("EyePupil")) {
                Bitmap bmp = dlImg.dowload_img(effectBean.getStyleAlphaImage());
                if (bmp != null) {
                    eyepupilAlpha = effectBean.getAmount1();

                    GPUImageEyePupilBlendFilter blendFilter = new GPUImageEyePupilBlendFilter();

                    blendFilter.setOpacity(eyepupilAlpha);
                    blendFilter.setBitmap(bmp);

                    return blendFilter;
                }
            }
        }
        return null;
    }

    /**
     * Builds the chain for the older filters in a fixed order, whatever order the beans arrive in:
     * beauty pass, lookup table, foundation, SP foundation, lips, blush, then per bean pupil and
     * hair, then brow, eye shadow, eye liner, lashes, each SPEyeShadow bean, brow centre, cheek
     * and the two face-modify passes. Most classes contribute at most one filter, taken from the
     * first matching bean; pupil, hair and SPEyeShadow contribute one per matching bean.
     */
    public List<GPUImageFilter> createMakeupFilterListByEffectJson(List<MakeUp_EffectBean> effectList) {
        // The hair flag is cleared first so an earlier build with hair does not leave it on; it
        // goes back to true below only if a HairColor filter is added.
        UlsTrackFaceSingleton.getInstance().setDet_hair(false);

        List<GPUImageFilter> listFilters = new ArrayList<GPUImageFilter>();

        // The beauty pass is always first in the returned list.
        GPUImageBeautyFrameBufferFilter beautify = new GPUImageBeautyFrameBufferFilter();
        listFilters.add(beautify);


        // The lookup-table blend is added unconditionally at opacity 0.5, the same way in every
        // builder.
        String lutImg = "http://file.makeup-cdn.example/Mirror/lookup_table.png";
        Bitmap bmpLut = dlImg.dowload_img(lutImg);
        GPUImageSmallFoundationBlendFilter lut = new GPUImageSmallFoundationBlendFilter();
        lut.setOpacity(0.5f);
        lut.setBitmap(bmpLut);
        listFilters.add(lut);



        // Each helper returns null when its class is absent, and nulls are never added, so the
        // list holds only filters that were built.
        GPUImageFilter foundation = makeFoundation(effectList);
        if (null != foundation)
            listFilters.add(foundation);

        GPUImageFilter spfoundation = makeSPFoundation(effectList);
        if (null != spfoundation)
            listFilters.add(spfoundation);

        GPUImageFilter lips = makeLips(effectList);
        if (null != lips)
            listFilters.add(lips);

        GPUImageFilter mark = makeBlush(effectList);
        if (null != mark) {
            listFilters.add(mark);
        }



        // Pupil and hair are built per bean, so two EyePupil beans give two pupil filters, in list
        // order.
        for(int i = 0; i < effectList.size(); i++){
            MakeUp_EffectBean effectBean = effectList.get(i);
            GPUImageFilter pupil = makePupilV2(effectBean);
            if (null != pupil)
                listFilters.add(pupil);

            GPUImageFilter hair = makeHairV2(effectBean);
            if (null != hair) {
                listFilters.add(hair);
                UlsTrackFaceSingleton.getInstance().setDet_hair(true);
            }
        }



            GPUImageFilter brow = makeEyeBrow(effectList);
            if (null != brow)
                listFilters.add(brow);

            // At most one eye-shadow filter comes from this call, from the first eye-shadow bean
            // whose mask loads.
            GPUImageFilter eyeShadow = makeEyeEffect(effectList);
            if (null != eyeShadow)
                listFilters.add(eyeShadow);

            GPUImageFilter eyeLine = makeEyeLineEffect(effectList);
            if (null != eyeLine)
                listFilters.add(eyeLine);

            GPUImageFilter eyeLasher = makeEyeLasherEffect(effectList);
            if (null != eyeLasher)
                listFilters.add(eyeLasher);


        // Each SPEyeShadow bean with a loadable mask adds its own filter, so three colour floors
        // from one mirror description give three layers here.
        for(int i = 0; i < effectList.size(); i++){
            MakeUp_EffectBean effectBean = effectList.get(i);

            if (effectBean.getMakeupClassName().equals("SPEyeShadow")) {
                GPUImageFilter eye = makeSPEyeShadowEffect(effectBean);
                if (null != eye)
                    listFilters.add(eye);
            }
        }
            GPUImageFilter center = makeBrowCenter(effectList);
            if (null != center)
                listFilters.add(center);

            GPUImageFilter blusher = makeCheek(effectList);
            if (null != blusher)
                listFilters.add(blusher);



            // The two face-modify filters are always appended last and take no settings here.
            GPUImageModifyFace1Filter modify = new GPUImageModifyFace1Filter();
            listFilters.add(modify);

            GPUImageFaceModifyFilter modifyFace = new GPUImageFaceModifyFilter();
            listFilters.add(modifyFace);



        return listFilters;
    }

    @Override
    public float getMakeupFaceParam(MakeupFaceParams index) {
        return super.getMakeupFaceParam(index);
    }

    @Override
    public float getShowHalfMakeup() {
        return super.getShowHalfMakeup();
    }

    /**
     * Builds the texture-pipeline chain with the filter order following the bean order: after the
     * beauty and lookup-table passes, each bean is offered to every V2 helper. Since the class
     * names they accept do not overlap, a bean adds at most one filter there. A list [LipStick,
     * Blush] therefore puts lips before blush, the reverse of the older builder. The face-modify
     * passes follow, and stickers are appended after them.
     */
    public List<GPUImageFilter> createMakeupByEffectJson(List<MakeUp_EffectBean> effectList,int nVersion) {
        UlsTrackFaceSingleton.getInstance().setDet_hair(false);

        // Stores the caller's version in the inherited field; createMakeUp_EffectBeanListByJson
        // resets it to 0.
        version = nVersion;

        List<GPUImageFilter> listFilters = new ArrayList<GPUImageFilter>();

        // As in the older builder, the beauty pass and lookup-table blend open the list.
        GPUImageBeautyFrameBufferFilter beautify = new GPUImageBeautyFrameBufferFilter();
        listFilters.add(beautify);


        String lutImg = "http://file.makeup-cdn.example/Mirror/lookup_table.png";
        Bitmap bmpLut = dlImg.dowload_img(lutImg);
        GPUImageSmallFoundationBlendFilter lut = new GPUImageSmallFoundationBlendFilter();
        lut.setOpacity(0.5f);
        lut.setBitmap(bmpLut);
        listFilters.add(lut);


        for (int i = 0; i < effectList.size(); i++) {
            MakeUp_EffectBean effectBean = effectList.get(i);

            // 腮红
            GPUImageFilter blusher = makeBlushV2(effectBean);
            if (null != blusher)
                listFilters.add(blusher);

            // 眉毛
            GPUImageFilter brow = makeEyeBrowV2(effectBean);
            if (null != brow)
                listFilters.add(brow);

            // 眼睛，眼线，睫毛
            GPUImageFilter eye = makeEyeV2(effectBean);
            if (null != eye)
                listFilters.add(eye);

            // 嘴唇
            GPUImageFilter lips = makeLipsV2(effectBean);
            if (null != lips)
                listFilters.add(lips);

            GPUImageFilter pupil = makePupilV2(effectBean);
            if (null != pupil)
                listFilters.add(pupil);

            // Adding a hair filter sets the shared flag, so a list with any HairColor bean whose
            // filter is built ends the build with the flag true.
            GPUImageFilter hair = makeHairV2(effectBean);
            if (null != hair) {
                listFilters.add(hair);
                UlsTrackFaceSingleton.getInstance().setDet_hair(true);
            }
        }





            GPUImageModifyFace1Filter modify = new GPUImageModifyFace1Filter();
            listFilters.add(modify);

            GPUImageFaceModifyFilter modifyFace = new GPUImageFaceModifyFilter();
            listFilters.add(modifyFace);


            // Stickers get their own pass so they come after the face-modify filters even when a
            // Sticker bean sits early in the list.
            for (int i = 0; i < effectList.size(); i++) {
                MakeUp_EffectBean effectBean = effectList.get(i);
                // 贴纸
                GPUImageFilter sticker = makeStickerV2(effectBean);
                if (null != sticker)
                    listFilters.add(sticker);
            }

        // System.gc() asks the runtime for a collection after the helpers have created and
        // recycled several bitmaps; it is only a hint.
        System.gc();
        return listFilters;
    }


    /**
     * None of the three parameters is read: the result is always a one-element list holding the
     * lookup-table blend at opacity 0.5, with no beauty pass.
     */
    public List<GPUImageFilter> createSingleMakeupFilterListByJson(int level, String category, Single_EffectBean makeup) {
        List<GPUImageFilter> listFilters = new ArrayList<GPUImageFilter>();


        String lutImg = "http://file.makeup-cdn.example/Mirror/lookup_table.png";
        Bitmap bmpLut = dlImg.dowload_img(lutImg);
        GPUImageSmallFoundationBlendFilter lut = new GPUImageSmallFoundationBlendFilter();
        lut.setOpacity(0.5f);
        lut.setBitmap(bmpLut);
        listFilters.add(lut);
        return listFilters;
    }

    /**
     * Maps a blend-mode name to its index 0..23 in declaration order, e.g.
     * "FPBlendModelTypeOverlay" gives 9 and "FPBlendModelTypeLuminosity" gives 23. Unknown names
     * fall back to 0, the same as FPBlendModelTypeNone, and a null name makes the String switch
     * throw NullPointerException.
     */
    public int getBlendTypeIndex(String blendMode) {
        int blendType = 0;
        switch (blendMode) {
            case "FPBlendModelTypeNone":
                blendType = 0;
                break;
            case "FPBlendModelTypeDarken":
                blendType = 1;
                break;
            case "FPBlendModelTypeMultiply":
                blendType = 2;
                break;
            case "FPBlendModelTypeColorBurn":
                blendType = 3;
                break;
            case "FPBlendModelTypeLinearBurn":
                blendType = 4;
                break;
            case "FPBlendModelTypeLighten":
                blendType = 5;
                break;
            case "FPBlendModelTypeScreen":
                blendType = 6;
                break;
            case "FPBlendModelTypeColorDodge":
                blendType = 7;
                break;
            case "FPBlendModelTypeLinearDodge":
                blendType = 8;
                break;
            case "FPBlendModelTypeOverlay":
                blendType = 9;
                break;
            case "FPBlendModelTypeSoftLight":
                blendType = 10;
                break;
            case "FPBlendModelTypeHardLight":
                blendType = 11;
                break;
            case "FPBlendModelTypeVividLighten":
                blendType = 12;
                break;
            case "FPBlendModelTypeLinearLight":
                blendType = 13;
                break;
            case "FPBlendModelTypePinLight":
                blendType = 14;
                break;
            case "FPBlendModelTypeHardMix":
                blendType = 15;
                break;
            case "FPBlendModelTypeDifference":
                blendType = 16;
                break;
            case "FPBlendModelTypeExclusion":
                blendType = 17;
                break;
            case "FPBlendModelTypeSubtract":
                blendType = 18;
                break;
            case "FPBlendModelTypeDivide":
                blendType = 19;
                break;
            case "FPBlendModelTypeHue":
                blendType = 20;
                break;
            case "FPBlendModelTypeSaturation":
                blendType = 21;
                break;
            case "FPBlendModelTypeColor":
                blendType = 22;
                break;
            case "FPBlendModelTypeLuminosity":
                blendType = 23;
                break;
            default:
                blendType = 0;
                break;
        }
        return blendType;
    }

    /**
     * Maps a lip type name to 0..8: three groups (shape, blur, half) of three finishes (Original,
     * Water, WaterLight), so the index is 3 times the group plus the finish; "LTblurWater" is
     * group 1, finish 1, giving 4. Unknown names give 0, which makeLips then turns into lip type
     * 3.
     */
    int lipsTypeIndex(String type) {
        int lipsType = 0;
        switch (type) {
            case "LTshapeOriginal":
                lipsType = 0;
                break;
            case "LTshapeWater":
                lipsType = 1;
                break;
            case "LTshapeWaterLight":
                lipsType = 2;
                break;
            case "LTblurOriginal":
                lipsType = 3;
                break;
            case "LTblurWater":
                lipsType = 4;
                break;
            case "LTblurWaterLight":
                lipsType = 5;
                break;
            case "LThalfOriginal":
                lipsType = 6;
                break;
            case "LThalfWater":
                lipsType = 7;
                break;
            case "LThalfWaterLight":
                lipsType = 8;
                break;
            default:
                lipsType = 0;
                break;
        }
        return lipsType;
    }

    public void getSPAlpha(String makeupName,float alpha){
    }

    public void resetSPAlpha() {
    }

    /**
     * Stores a runtime opacity for one makeup class in the inherited underscore field for that
     * class; names not listed are ignored. Only SPEyeShadow is scaled, by 1.5, so 0.6 becomes 0.9;
     * the result is not clamped, so 0.8 gives 1.2, and the scaled value is logged.
     */
    public void setSPAlpha(String makeupName, float alpha) {
        switch (makeupName) {
            case "LipStick": {
                lipsAlpha_ = alpha;
            }
            break;
            case "Blush": {
                blushAlpha_ = alpha;
            }
            break;
            case "Eyebrow": {
                eyebrowAlpha_ = alpha;
            }
            break;
            case "SPEyeShadow": {
                spEyeShadowAlpha_ = alpha * 1.5f;
                NewLogUtils.getNewLogUtils().e("RealTimeMakeupModel",  "/" + spEyeShadowAlpha_);
            }
            break;
            case "EyeLasher": {
                eyeLasherAlpha_ = alpha;
            }
            break;
            case "EyeLiner": {
                eyeLineAlpha_ = alpha;
            }
            break;
            case "SPFoundation": {
                spfoundationAlpha_ = alpha;
            }
            break;
            case "HairColor": {
                spHairColor_ = alpha;
            }
            break;
             default:
            break;
        }
    }

    @Override
    public void setDrawSize(int width, int height) {
        super.setDrawSize(width, height);
    }

    @Override
    public void setGlobalAlpha(float foundationAlpha) {
        super.setGlobalAlpha(foundationAlpha);
    }

    @Override
    public void setMakeupFaceParam(MakeupFaceParams key, float value) {
        super.setMakeupFaceParam(key, value);
    }

    @Override
    public void setShowHalfMakeup(float value) {
        super.setShowHalfMakeup(value);
    }

    /**
     * Writes the bitmap as PNG to a fixed file name in the shared Pictures directory, replacing
     * any earlier file of that name, then recycles it, so the caller must not use the bitmap
     * afterwards. For PNG, Bitmap.compress ignores the quality value 90. If the file cannot be
     * opened, nothing is written and the bitmap is not recycled.
     */
    private void saveBitmapToFile(Bitmap image) {

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + File.separator + "Image_sss.png";

        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(path));
            image.compress(Bitmap.CompressFormat.PNG, 90, bos);
            image.recycle();
        } catch (FileNotFoundException e) {
            // nothing is written when the file cannot be opened
        } finally {
            try {
                if (null != bos) bos.close();
            } catch (IOException e) {
                // ignore close failures
            }
        }
    }

    /**
     * Builds a fixed list of four Sticker beans. The first two set StyleType 1, a count of 1 and a
     * frame gap of 100000000, so makeStickerV2 turns them into still stickers; the last two share
     * one folder with 30 frames at gap 2 and differ only in their box.
     */
    private List<MakeUp_EffectBean> sdlrtzMakeBean(){
        List<MakeUp_EffectBean> listBean = new ArrayList<MakeUp_EffectBean>();

        MakeUp_EffectBean bean0 = new MakeUp_EffectBean();

        bean0.setStyleType(1);
        bean0.setMaterialName("tiezhi1_");
        String folderName = "jbrtz";
        bean0.setMaterialFolderName(folderName);
        bean0.setCount(1);
        bean0.setFrameGap(100000000);
        bean0.setMakeupClassName("Sticker");
        String motUrl = "http://file.makeup-cdn.example/assets/makeup/stickerRs/jbrtz.zip";
        bean0.setMaterialUrl(motUrl);
        listBean.add(bean0);

        MakeUp_EffectBean bean1 = new MakeUp_EffectBean();
        bean1.setStyleType(1);
        bean1.setMaterialName("sdlrml_");
        String folderName1 = "sdlrml";
        bean1.setMaterialFolderName(folderName1);
        bean1.setCount(1);
        bean1.setFrameGap(100000000);
        bean1.setMakeupClassName("Sticker");
        String motUrl1 = "http://file.makeup-cdn.example/assets/makeup/stickerRs/sdlrml.zip";
        bean1.setMaterialUrl(motUrl1);

        listBean.add(bean1);



        // StyleType is not set on this bean, so it keeps the bean's default; makeStickerV2 builds
        // the positioned sticker only when that value is 0.
        MakeUp_EffectBean bean2 = new MakeUp_EffectBean();

        bean2.setMaterialName("tiezhi3_tou_");
        String folderName2 = "sdlrtz/sdlrtz";
        bean2.setMaterialFolderName(folderName2);
        bean2.setCount(30);
        bean2.setFrameGap(2);

        // This box spans x -0.4..0.8, 1.2 wide; bean3 below has the same width at -0.6..0.6,
        // shifted 0.2 to the left, with identical y and Z.
        bean2.setLtx(-0.4f);
        bean2.setLty(-1.8f);
        bean2.setRbx(0.8f);
        bean2.setRby(-0.58f);
        bean2.setZ(-0.5f);

        bean2.setMakeupClassName("Sticker");
        String motUrl2 = "http://file.makeup-cdn.example/assets/makeup/stickerRs/sdlrtz.zip";
        bean2.setMaterialUrl(motUrl2);

        listBean.add(bean2);


        MakeUp_EffectBean bean3 = new MakeUp_EffectBean();

        bean3.setMaterialName("tiezhi3_tou_");
        String folderName3 = "sdlrtz/sdlrtz";
        bean3.setMaterialFolderName(folderName3);
        bean3.setCount(30);
        bean3.setFrameGap(2);

        bean3.setLtx(-0.6f);
        bean3.setLty(-1.8f);
        bean3.setRbx(0.6f);
        bean3.setRby(-0.58f);
        bean3.setZ(-0.5f);

        bean3.setMakeupClassName("Sticker");
        String motUrl3 = "http://file.makeup-cdn.example/assets/makeup/stickerRs/sdlrtz.zip";
        bean3.setMaterialUrl(motUrl3);

        listBean.add(bean3);

        return listBean;
    }

    /**
     * Returns a one-bean list identical to the first bean of sdlrtzMakeBean: a still sticker with
     * a single frame.
     */
    private List<MakeUp_EffectBean> xhzMakeBean() {
        List<MakeUp_EffectBean> listBean = new ArrayList<MakeUp_EffectBean>();

        MakeUp_EffectBean bean = new MakeUp_EffectBean();

        bean.setStyleType(1);
        bean.setMaterialName("tiezhi1_");
        String folderName = "jbrtz";
        bean.setMaterialFolderName(folderName);
        bean.setCount(1);
        bean.setFrameGap(100000000);
        bean.setMakeupClassName("Sticker");
        String motUrl = "http://file.makeup-cdn.example/assets/makeup/stickerRs/jbrtz.zip";
        bean.setMaterialUrl(motUrl);

        listBean.add(bean);

        return listBean;
    }

    /**
     * Converts one mirror description into effect beans for the builders above, choosing by
     * makeupClassName. LipStick, SPFoundation and HairColor give one bean each, SPEyeShadow gives
     * one per colour floor, and any other class gives one mask-based bean from the first blend
     * parameter. It resets the inherited version to 0. A null class name, or an empty list where
     * element 0 is read, throws instead of returning.
     */
    public List<MakeUp_EffectBean> createMakeUp_EffectBeanListByJson(SingleMirrorBean singleMirrorBean){
        List<MakeUp_EffectBean> listMakeUp = new ArrayList<MakeUp_EffectBean>();


        version = 0;

        List<SingleMirrorBean.BlendParamsEntity> blendParams = singleMirrorBean.getBlendParams();

        // Class names are compared with equals, so the match is case-sensitive.
        if (singleMirrorBean.makeupClassName.equals("LipStick")) {
            MakeUp_EffectBean makeup = new MakeUp_EffectBean();
            makeup.setMakeupClassName(singleMirrorBean.makeupClassName);
            makeup.setStyleType(lipsTypeIndex(singleMirrorBean.getLipStickType()));
            // StyleLevel is the number of blend parameters, so three parameters fill
            // Color1..Color3 and make makeLips set three layers; entries beyond the fourth are not
            // copied.
            makeup.setStyleLevel(blendParams.size());
            if (blendParams.size() > 0) {
                makeup.setColor1(blendParams.get(0).getColor());
                makeup.setBlend1Type(getBlendTypeIndex(blendParams.get(0).getAlphaBlendMode()));
                // Float.parseFloat throws NumberFormatException if the alpha text is not a number.
                makeup.setLevel1Amount(Float.parseFloat(blendParams.get(0).getAlpha()));
                // Amount1 is only filled when at least one parameter exists.
                makeup.setAmount1(singleMirrorBean.getAlphaValue());
            }
            if (blendParams.size() > 1) {
                makeup.setColor2(blendParams.get(1).getColor());
                makeup.setBlend2Type(getBlendTypeIndex(blendParams.get(1).getAlphaBlendMode()));
                makeup.setLevel2Amount(Float.parseFloat(blendParams.get(1).getAlpha()));
            }
            if (blendParams.size() > 2) {
                makeup.setColor3(blendParams.get(2).getColor());
                makeup.setBlend3Type(getBlendTypeIndex(blendParams.get(2).getAlphaBlendMode()));
                makeup.setLevel3Amount(Float.parseFloat(blendParams.get(2).getAlpha()));
            }
            if (blendParams.size() > 3) {
                makeup.setColor4(blendParams.get(3).getColor());
                makeup.setBlend4Type(getBlendTypeIndex(blendParams.get(3).getAlphaBlendMode()));
                makeup.setLevel4Amount(Float.parseFloat(blendParams.get(3).getAlpha()));
            }
            // Precent 100 makes the lip alpha 100 / 100 = 1.0 in both lip helpers.
            makeup.setPrecent(100);
            listMakeUp.add(makeup);
        } else if (singleMirrorBean.makeupClassName.equals("SPEyeShadow")) {
            List<SingleMirrorBean.ColorFloorsEntity> colorFloors = singleMirrorBean.getColorFloors();
            // Only the first eye-shadow combination is used; get(0) throws on an empty list.
            List<SingleMirrorBean.EyeShadowEntity.SingleEyeShadowsEntity> singleEyeShadows = singleMirrorBean.getEyeShadowCombinationList().get(0).getSingleEyeShadows();
            // Floors and masks are paired by index and the loop stops at the shorter list, e.g.
            // three colour floors and two masks give two beans.
            for (int i = 0; i < Math.min(colorFloors.size(), singleEyeShadows.size()); i++) {
                MakeUp_EffectBean makeup = new MakeUp_EffectBean();
                makeup.setMakeupClassName(singleMirrorBean.makeupClassName);
                makeup.setStyleAlphaImage(singleEyeShadows.get(i).getImageUrl());
                // Each floor's RGB becomes Color1; makeSPEyeShadowEffect later replaces any value
                // not seven characters long with black.
                makeup.setColor1(colorFloors.get(i).getRGB());
                makeup.setAmount1(colorFloors.get(i).getAlpha());
                makeup.setBlend1Type(getBlendTypeIndex(colorFloors.get(i).getColorAlphaBlendMode()));
                listMakeUp.add(makeup);
            }
        } else if (singleMirrorBean.makeupClassName.equals("SPFoundation")) {
            MakeUp_EffectBean makeup = new MakeUp_EffectBean();
            makeup.setMakeupClassName(singleMirrorBean.makeupClassName);
            makeup.setColor1(singleMirrorBean.getRGB());
            // The amount and blend are fixed at 0.9 and index 9, the index getBlendTypeIndex gives
            // for FPBlendModelTypeOverlay.
            makeup.setAmount1(0.9f);
            makeup.setBlend1Type(9);
            listMakeUp.add(makeup);
        } else if(singleMirrorBean.makeupClassName.equals("HairColor")){
            MakeUp_EffectBean makeup = new MakeUp_EffectBean();
            makeup.setMakeupClassName(singleMirrorBean.makeupClassName);
            makeup.setColor1(singleMirrorBean.getBlendParams().get(0).getColor());
            // Only the first blend parameter is read; makeHairV2 uses its colour but applies a
            // fixed 0.9 instead of this amount.
            makeup.setAmount1(Float.valueOf(singleMirrorBean.getBlendParams().get(0).getAlpha()));
            listMakeUp.add(makeup);
        }
        else {
            // Fallback for any other class name: mask, amount and blend mode come from the first
            // blend parameter and the colour from the description's own RGB; StyleLevel is not set
            // here.
            MakeUp_EffectBean bean = new MakeUp_EffectBean();
            bean.setMakeupClassName(singleMirrorBean.makeupClassName);
            bean.setStyleAlphaImage(blendParams.get(0).getMaskImageUrl());
            bean.setColor1(singleMirrorBean.getRGB());
            bean.setAmount1(Float.parseFloat(blendParams.get(0).getAlpha()));
            bean.setBlend1Type(getBlendTypeIndex(blendParams.get(0).getAlphaBlendMode()));
            listMakeUp.add(bean);
        }

        return listMakeUp;
    }
}
