/*
 * Converts one catalogue product and a chosen colour index into the SingleMirrorBean used by the
 * mirror view, through four static builders that share no state. Each builder first copies the
 * product image, ID and names, plus the selected colour's number and ID. It then parses that
 * colour's JSON strings with org.json. Where a colorFloors value can be either a single object or
 * an array, a JSONTokener peek picks the branch before GsonUtil maps the whole string onto a bean
 * class. Parse errors reach the caller as JSONException, and colorFlag must be a valid index into
 * getProductColors().
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;
import com.fenranex.mup004.bean.fitting.ModuleChildClassChild2Bean;
import com.fenranex.mup004.bean.fitting.ModuleChildClassChild3ean;
import com.fenranex.mup004.bean.fitting.ModuleChildClassChildBean;
import com.fenranex.mup004.bean.fitting.SingleMirrorBean;
import com.fenranex.mup004.library.network.volley.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 单品对应的 bean
 */
public class ModuleCameraSingleBeanUntil {

    /**
     * Builds the bean from the colour's TypeData and StyleData style parameter strings. An empty
     * TypeData parameter makes the method return null and drop the partly filled bean. Otherwise
     * LipStickType is read from it. The StyleData parameter must then hold AbstractColor,
     * AlphaValue and BlendParams, or getInt, getString or getJSONArray throws JSONException.
     */
    public static SingleMirrorBean getSingleMirrorBean(MobuleMakeupProductBean singleeSgelBeans, int colorFlag) throws JSONException {
        SingleMirrorBean singleMirrorBean = new SingleMirrorBean();
        singleMirrorBean.setProductImg(singleeSgelBeans.getImageUrl());
        singleMirrorBean.setPID(singleeSgelBeans.getID());
        singleMirrorBean.setRGB(singleeSgelBeans.getProductColors().get(colorFlag).getRGB());
        singleMirrorBean.setColorNO(singleeSgelBeans.getProductColors().get(colorFlag).getColorNO());
        singleMirrorBean.setColorID(singleeSgelBeans.getProductColors().get(colorFlag).getID() + "");
        singleMirrorBean.setProductCName(singleeSgelBeans.getProductCName());
        singleMirrorBean.setBrandCName(singleeSgelBeans.getBrandCName());
        String styleParam1 = null;

        singleMirrorBean.setMaskImageUrl(singleeSgelBeans.getProductColors().get(colorFlag).getStyleData().getMaskImageUrl());

        // Only an empty string takes the null-return path; isEmpty is called directly on the
        // value, so it must not be null.
        styleParam1 = singleeSgelBeans.getProductColors().get(colorFlag).getTypeData().getStyleParam();
        if (!styleParam1.isEmpty()) {
            JSONObject jsonObject = new JSONObject(styleParam1);
            singleMirrorBean.setLipStickType(jsonObject.getString("LipStickType"));
        } else {
            return null;
        }

        String styleParam = singleeSgelBeans.getProductColors().get(colorFlag).getStyleData().getStyleParam();
        JSONObject jsonObject = new JSONObject(styleParam);
        singleMirrorBean.setAbstractColor(jsonObject.getInt("AbstractColor"));

        String alphaValue = jsonObject.getString("AlphaValue");
        // Every backslash character is stripped before parsing, so a stored value of 0.8\ becomes
        // "0.8" and is set as 0.8f.
        alphaValue = alphaValue.replace("\\", "");
        // If nothing is left after stripping, the alpha value stays unset; any other non-numeric
        // text makes Float.parseFloat throw NumberFormatException, which the throws clause does
        // not cover.
        if (!alphaValue.equals(""))
            singleMirrorBean.setAlphaValue(Float.parseFloat(alphaValue));


        JSONArray jsonArray = jsonObject.getJSONArray("BlendParams");
        List<SingleMirrorBean.BlendParamsEntity> lis = new ArrayList<>();
        // One BlendParamsEntity is made per BlendParams element, in array order; an empty array
        // yields an empty list rather than null.
        for (int i = 0; i < jsonArray.length(); i++) {
            SingleMirrorBean.BlendParamsEntity entity = new SingleMirrorBean.BlendParamsEntity();
            entity.setAlphaBlendMode(jsonArray.getJSONObject(i).getString("AlphaBlendMode"));
            // Alpha is read as a double and stored in its string form, so a JSON 1 becomes "1.0"
            // and 0.5 stays "0.5".
            entity.setAlpha(jsonArray.getJSONObject(i).getDouble("Alpha") + "");
            entity.setColor(jsonArray.getJSONObject(i).getString("Color"));
            lis.add(entity);
        }
        singleMirrorBean.setBlendParams(lis);
        return singleMirrorBean;
    }

    /**
     * Fills RGB, mask and one blend entry from the colour's RGB JSON, mapped by Gson onto
     * ModuleChildClassChild3ean. The entry's colour, alpha and blend mode come from colorFloors,
     * and its masks come from one blusher combination.
     */
    public static SingleMirrorBean getSingleEyesLineMirrorBean(MobuleMakeupProductBean singleeSgelBeans, int colorFlag) throws JSONException {
        SingleMirrorBean singleMirrorBean = new SingleMirrorBean();
        singleMirrorBean.setProductImg(singleeSgelBeans.getImageUrl());
        singleMirrorBean.setPID(singleeSgelBeans.getID());
        singleMirrorBean.setColorNO(singleeSgelBeans.getProductColors().get(colorFlag).getColorNO());
        singleMirrorBean.setColorID(singleeSgelBeans.getProductColors().get(colorFlag).getID() + "");
        singleMirrorBean.setProductCName(singleeSgelBeans.getProductCName());
        singleMirrorBean.setBrandCName(singleeSgelBeans.getBrandCName());

        String RGB = singleeSgelBeans.getProductColors().get(colorFlag).getRGB();
        JSONObject json = new JSONObject(RGB);
        // The colorFloors text is tokenized again only to learn its JSON shape; if it is neither
        // an array nor an object, both branches are skipped and the bean comes back without RGB,
        // mask or blend parameters.
        Object jsObject = new JSONTokener(json.getString("colorFloors")).nextValue();
        List<SingleMirrorBean.BlendParamsEntity> lis = new ArrayList<>();
        if (jsObject instanceof JSONArray) {
            ModuleChildClassChild3ean moduleChildClassChild3ean = GsonUtil.GsonToBean(RGB, ModuleChildClassChild3ean.class);
            singleMirrorBean.setRGB(moduleChildClassChild3ean.getColorFloors().getRGB());
            // In this branch colorFlag indexes the blusher combination list as well as the product
            // colours, so colorFlag 2 reads combination 2 and the list needs at least three
            // entries.
            singleMirrorBean.setMaskImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(colorFlag).getMaskImageUrl());


            SingleMirrorBean.BlendParamsEntity entity = new SingleMirrorBean.BlendParamsEntity();
            entity.setMaskImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(colorFlag).getMaskImageUrl());
            entity.setMaskStyleImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(colorFlag).getMaskStyleImageUrl());
            entity.setAlpha(moduleChildClassChild3ean.getColorFloors().getAlpha() + "");
            entity.setAlphaBlendMode(moduleChildClassChild3ean.getColorFloors().getColorAlphaBlendMode());
            entity.setColor(moduleChildClassChild3ean.getColorFloors().getRGB());
            lis.add(entity);
            singleMirrorBean.setBlendParams(lis);

        } else if (jsObject instanceof JSONObject) {
            JSONObject object = (JSONObject) jsObject;
            // Same mapping as the array branch, except that the first blusher combination is read
            // whatever colorFlag is.
            ModuleChildClassChild3ean moduleChildClassChild3ean = GsonUtil.GsonToBean(RGB, ModuleChildClassChild3ean.class);
            singleMirrorBean.setRGB(moduleChildClassChild3ean.getColorFloors().getRGB());
            singleMirrorBean.setMaskImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(0).getMaskImageUrl());

            SingleMirrorBean.BlendParamsEntity entity = new SingleMirrorBean.BlendParamsEntity();
            entity.setMaskImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(0).getMaskImageUrl());
            entity.setMaskStyleImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(0).getMaskStyleImageUrl());
            entity.setAlpha(moduleChildClassChild3ean.getColorFloors().getAlpha() + "");
            entity.setAlphaBlendMode(moduleChildClassChild3ean.getColorFloors().getColorAlphaBlendMode());
            entity.setColor(moduleChildClassChild3ean.getColorFloors().getRGB());
            lis.add(entity);
            singleMirrorBean.setBlendParams(lis);

        }
        return singleMirrorBean;
    }

    /**
     * 腮红 获取
     */

    public static SingleMirrorBean getSingleFaceMirrorBean(MobuleMakeupProductBean singleeSgelBeans, int colorFlag, int styleParamFlag) throws JSONException {
        // Takes an extra styleParamFlag that selects one entry of the colour's listRGB. That entry
        // only decides which branch runs; both branches then map the colour's RGB string and read
        // blusher combination 0.
        SingleMirrorBean singleMirrorBean = new SingleMirrorBean();
        singleMirrorBean.setProductImg(singleeSgelBeans.getImageUrl());
        singleMirrorBean.setPID(singleeSgelBeans.getID());
        singleMirrorBean.setColorNO(singleeSgelBeans.getProductColors().get(colorFlag).getColorNO());
        singleMirrorBean.setColorID(singleeSgelBeans.getProductColors().get(colorFlag).getID() + "");
        singleMirrorBean.setProductCName(singleeSgelBeans.getProductCName());
        singleMirrorBean.setBrandCName(singleeSgelBeans.getBrandCName());
        String RGB = singleeSgelBeans.getProductColors().get(colorFlag).getRGB();
        List<String> listArrays = singleeSgelBeans.getProductColors().get(colorFlag).getListRGB();
        JSONObject json = null;


        // With two listRGB entries, flag 1 reads entry 1 and flag 3 falls back to entry 0. An
        // empty list makes get(0) throw, and a negative flag passes the size test and makes get
        // throw.
        if (listArrays.size() > styleParamFlag)
            json = new JSONObject(listArrays.get(styleParamFlag));
        else
            json = new JSONObject(listArrays.get(0));

        // Both branches below do the same work, so the shape only matters in that any other JSON
        // value skips them and leaves RGB, mask and blend parameters unset.
        Object jsObject = new JSONTokener(json.getString("colorFloors")).nextValue();
        List<SingleMirrorBean.BlendParamsEntity> lis = new ArrayList<>();
        if (jsObject instanceof JSONArray) {
            ModuleChildClassChild3ean moduleChildClassChild3ean = GsonUtil.GsonToBean(RGB, ModuleChildClassChild3ean.class);
            singleMirrorBean.setRGB(moduleChildClassChild3ean.getColorFloors().getRGB());
            singleMirrorBean.setMaskImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(0).getMaskImageUrl());


            SingleMirrorBean.BlendParamsEntity entity = new SingleMirrorBean.BlendParamsEntity();
            entity.setMaskImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(0).getMaskImageUrl());
            entity.setMaskStyleImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(0).getMaskStyleImageUrl());
            entity.setAlpha(moduleChildClassChild3ean.getColorFloors().getAlpha() + "");
            entity.setAlphaBlendMode(moduleChildClassChild3ean.getColorFloors().getColorAlphaBlendMode());
            entity.setColor(moduleChildClassChild3ean.getColorFloors().getRGB());
            lis.add(entity);
            singleMirrorBean.setBlendParams(lis);

        } else if (jsObject instanceof JSONObject) {
            JSONObject object = (JSONObject) jsObject;
            ModuleChildClassChild3ean moduleChildClassChild3ean = GsonUtil.GsonToBean(RGB, ModuleChildClassChild3ean.class);
            singleMirrorBean.setRGB(moduleChildClassChild3ean.getColorFloors().getRGB());
            singleMirrorBean.setMaskImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(0).getMaskImageUrl());

            SingleMirrorBean.BlendParamsEntity entity = new SingleMirrorBean.BlendParamsEntity();
            entity.setMaskImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(0).getMaskImageUrl());
            entity.setMaskStyleImageUrl(moduleChildClassChild3ean.getBlusherCombinationList().get(0).getMaskStyleImageUrl());
            entity.setAlpha(moduleChildClassChild3ean.getColorFloors().getAlpha() + "");
            entity.setAlphaBlendMode(moduleChildClassChild3ean.getColorFloors().getColorAlphaBlendMode());
            entity.setColor(moduleChildClassChild3ean.getColorFloors().getRGB());
            lis.add(entity);
            singleMirrorBean.setBlendParams(lis);

        }

        return singleMirrorBean;
    }

    /**
     * 眼影 获取
     */
    public static SingleMirrorBean getEyesMirrorBean(MobuleMakeupProductBean singleeSgelBeans, int colorFlag) throws JSONException {
        // Fills colour floors and one combination entry from the colour's RGB JSON. An array
        // colorFloors is mapped onto ModuleChildClassChildBean, giving one ColorFloorsEntity per
        // floor. An object is mapped onto ModuleChildClassChild2Bean, giving a single floor.
        SingleMirrorBean singleMirrorBean = new SingleMirrorBean();
        singleMirrorBean.setProductImg(singleeSgelBeans.getImageUrl());
        singleMirrorBean.setPID(singleeSgelBeans.getID());
        singleMirrorBean.setColorNO(singleeSgelBeans.getProductColors().get(colorFlag).getColorNO());
        singleMirrorBean.setColorID(singleeSgelBeans.getProductColors().get(colorFlag).getID() + "");
        singleMirrorBean.setProductCName(singleeSgelBeans.getProductCName());
        singleMirrorBean.setBrandCName(singleeSgelBeans.getBrandCName());

        String RGB = singleeSgelBeans.getProductColors().get(colorFlag).getRGB();
        // Throws JSONException if the colour's RGB is not a JSON object or has no colorFloors key.
        JSONObject json = new JSONObject(RGB);
        List<SingleMirrorBean.ColorFloorsEntity> lis = new ArrayList<>();
        List<SingleMirrorBean.EyeShadowEntity> lisEye = new ArrayList<>();

        Object jsObject = new JSONTokener(json.getString("colorFloors")).nextValue();
        if (jsObject instanceof JSONArray) {
            ModuleChildClassChildBean moduleChildClassChildBean = GsonUtil.GsonToBean(RGB, ModuleChildClassChildBean.class);
            // Floors are copied in order, with RGB, alpha and blend mode passed on as the Gson
            // bean returns them.
            for (int i = 0; i < moduleChildClassChildBean.getColorFloors().size(); i++) {
                SingleMirrorBean.ColorFloorsEntity colorFloors = new SingleMirrorBean.ColorFloorsEntity();
                colorFloors.setRGB(moduleChildClassChildBean.getColorFloors().get(i).getRGB());
                colorFloors.setAlpha(moduleChildClassChildBean.getColorFloors().get(i).getAlpha());
                colorFloors.setColorAlphaBlendMode(moduleChildClassChildBean.getColorFloors().get(i).getColorAlphaBlendMode());
                lis.add(colorFloors);
            }
            SingleMirrorBean.EyeShadowEntity eyeShadowEntity = new SingleMirrorBean.EyeShadowEntity();
            // Only the first blusher combination is used; an empty combination list makes get(0)
            // throw.
            eyeShadowEntity.setID(moduleChildClassChildBean.getBlusherCombinationList().get(0).getID());
            eyeShadowEntity.setDescription(moduleChildClassChildBean.getBlusherCombinationList().get(0).getDescription());
            eyeShadowEntity.setCombinationalEyeShowImgUrl(moduleChildClassChildBean.getBlusherCombinationList().get(0).getCombinationalEyeShowImgUrl());


            List<ModuleChildClassChildBean.BlusherCombinationListBean.SingleEyeShadowsBean> lisEye1 = moduleChildClassChildBean.getBlusherCombinationList().get(0).getSingleEyeShadows();
            List<SingleMirrorBean.EyeShadowEntity.SingleEyeShadowsEntity> lisEye11 = new ArrayList<>();

            // A combination without single eye shadows is treated as an empty list, so the loop
            // runs zero times and setSingleEyeShadows gets an empty list, never null.
            if (lisEye1 == null) {
                lisEye1 = new ArrayList<>();
            }
            for (int i = 0; i < lisEye1.size(); i++) {
                SingleMirrorBean.EyeShadowEntity.SingleEyeShadowsEntity singleEyeShadowsEntity = new SingleMirrorBean.EyeShadowEntity.SingleEyeShadowsEntity();
                singleEyeShadowsEntity.setID(lisEye1.get(i).getID());
                singleEyeShadowsEntity.setImageUrl(lisEye1.get(i).getImageUrl());
                lisEye11.add(singleEyeShadowsEntity);
            }
            eyeShadowEntity.setSingleEyeShadows(lisEye11);

            List<SingleMirrorBean.EyeShadowEntity.HighlightEntity> lisEyeShadowEntity1 = new ArrayList<>();
            // The highlight list is handed over through a raw cast, with no per-element
            // conversion, so its elements stay as getHighlightEyeshadow returned them; only this
            // branch sets a highlight list.
            lisEyeShadowEntity1 = (List) moduleChildClassChildBean.getBlusherCombinationList().get(0).getHighlightEyeshadow();
            List<SingleMirrorBean.EyeShadowEntity.HighlightEntity> lisEyeShadowEntity11 = lisEyeShadowEntity1;
            eyeShadowEntity.setHighlightEyeshadow(lisEyeShadowEntity11);
            lisEye.add(eyeShadowEntity);
            // Both this call and the one after the branches pass the same lisEye object.
            singleMirrorBean.setEyeShadowCombinationList(lisEye);

        } else if (jsObject instanceof JSONObject) {
            JSONObject object = (JSONObject) jsObject;

            ModuleChildClassChild2Bean moduleChildClassChild2Bean = GsonUtil.GsonToBean(RGB, ModuleChildClassChild2Bean.class);
            SingleMirrorBean.ColorFloorsEntity colorFloors = new SingleMirrorBean.ColorFloorsEntity();
            colorFloors.setRGB(moduleChildClassChild2Bean.getColorFloors().getRGB());
            colorFloors.setAlpha(moduleChildClassChild2Bean.getColorFloors().getAlpha());
            colorFloors.setColorAlphaBlendMode(moduleChildClassChild2Bean.getColorFloors().getColorAlphaBlendMode());
            lis.add(colorFloors);

            SingleMirrorBean.EyeShadowEntity eyeShadowEntity = new SingleMirrorBean.EyeShadowEntity();
            eyeShadowEntity.setID(moduleChildClassChild2Bean.getBlusherCombinationList().get(0).getID());
            eyeShadowEntity.setDescription(moduleChildClassChild2Bean.getBlusherCombinationList().get(0).getDescription());
            eyeShadowEntity.setCombinationalEyeShowImgUrl(moduleChildClassChild2Bean.getBlusherCombinationList().get(0).getCombinationalEyeShowImgUrl());

            List<ModuleChildClassChild2Bean.BlusherCombinationListBean.SingleEyeShadowsBean> lisEye1 = moduleChildClassChild2Bean.getBlusherCombinationList().get(0).getSingleEyeShadows();
            List<SingleMirrorBean.EyeShadowEntity.SingleEyeShadowsEntity> lisEye11 = new ArrayList<>();

            if (lisEye1 == null) {
                lisEye1 = new ArrayList<>();
            }
            for (int i = 0; i < lisEye1.size(); i++) {
                SingleMirrorBean.EyeShadowEntity.SingleEyeShadowsEntity singleEyeShadowsEntity = new SingleMirrorBean.EyeShadowEntity.SingleEyeShadowsEntity();
                singleEyeShadowsEntity.setID(lisEye1.get(i).getID());
                singleEyeShadowsEntity.setImageUrl(lisEye1.get(i).getImageUrl());
                lisEye11.add(singleEyeShadowsEntity);
            }
            eyeShadowEntity.setSingleEyeShadows(lisEye11);
            lisEye.add(eyeShadowEntity);
        }
        // Runs after either branch, or after neither when colorFloors is another JSON value, in
        // which case both lists are set empty.
        singleMirrorBean.setColorFloors(lis);
        singleMirrorBean.setEyeShadowCombinationList(lisEye);
        return singleMirrorBean;
    }


}
