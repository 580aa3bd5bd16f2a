/*
 * Holds a makeup class id and name, a color or color wheel id, a list of color effects and a
 * global intensity, all read from JSON through GsonUtil. Both factory methods parse first and then
 * walk every color effect. Where the JSON left the immutable slots null, they copy the current
 * color and material intensities into them, so each effect keeps a copy of its values as loaded.
 * Setters let callers change any field afterwards.
 */
package com.fenranex.zaldeviaGraphicFramework.models;

import com.fenranex.armakeup.utils.GsonUtil;

import java.util.List;

public class RealSingleProductMakeupEffect {
    private int makeupClassID;
    private String makeupClassName;
    private String colorOrColorWheelID;
    private List<RealSingleProductMakeupColorEffect> effects;
    private float globalIntensity;

    public String getMakeupClassName() {
        return makeupClassName;
    }

    public void setMakeupClassName(String makeupClassName) {
        this.makeupClassName = makeupClassName;
    }

    public int getMakeupClassID() {
        return makeupClassID;
    }

    public void setMakeupClassID(int makeupClassID) {
        this.makeupClassID = makeupClassID;
    }

    public String getColorOrColorWheelID() {
        return colorOrColorWheelID;
    }

    public void setColorOrColorWheelID(String colorOrColorWheelID) {
        this.colorOrColorWheelID = colorOrColorWheelID;
    }

    public List<RealSingleProductMakeupColorEffect> getEffects() {
        return effects;
    }

    public void setEffects(List<RealSingleProductMakeupColorEffect> effects) {
        this.effects = effects;
    }

    public float getGlobalIntensity() {
        return globalIntensity;
    }

    public void setGlobalIntensity(float globalIntensity) {
        this.globalIntensity = globalIntensity;
    }

    /**
     * Example: an effect whose color intensity parses as 0.6 and whose immutable color intensity
     * is absent ends with both at 0.6. A parsed object without an effects list makes the size()
     * call throw NullPointerException.
     */
    public static RealSingleProductMakeupEffect CreateFromJsonString(String jString) {
        RealSingleProductMakeupEffect realSingleProductMakeupEffect = GsonUtil.GsonToBean(jString, RealSingleProductMakeupEffect.class);

        List<RealSingleProductMakeupColorEffect> colorEffectList = realSingleProductMakeupEffect.getEffects();
        for (int i = 0; i < colorEffectList.size(); i++) {
            // The check is made per slot, so an immutable value that is already present is kept
            // even when it differs from the current intensity.
            if (colorEffectList.get(i).getColorIntensityImmutable() == null) {
                colorEffectList.get(i).setColorIntensityImmutable(colorEffectList.get(i).getColorIntensity());
            }

            if (colorEffectList.get(i).getMaterialIntensityImmutable() == null) {
                colorEffectList.get(i).setMaterialIntensityImmutable(colorEffectList.get(i).getMaterialIntensity());
            }

        }

        return realSingleProductMakeupEffect;
    }

    /**
     * Applies the same null fill-in to the effects of every element, so each element needs a
     * non-null effects list.
     */
    public static List<RealSingleProductMakeupEffect> CreateListFromJsonString(String jString) {


        List<RealSingleProductMakeupEffect> realSingleProductMakeupEffect = GsonUtil.jsonToList(jString, RealSingleProductMakeupEffect.class);

        for (int i = 0; i < realSingleProductMakeupEffect.size(); i++) {
            List<RealSingleProductMakeupColorEffect> colorEffectList = realSingleProductMakeupEffect.get(i).getEffects();
            for (int j = 0; j < colorEffectList.size(); j++) {
                if (colorEffectList.get(j).getColorIntensityImmutable() == null) {
                    colorEffectList.get(j).setColorIntensityImmutable(colorEffectList.get(j).getColorIntensity());
                }

                if (colorEffectList.get(j).getMaterialIntensityImmutable() == null) {
                    colorEffectList.get(j).setMaterialIntensityImmutable(colorEffectList.get(j).getMaterialIntensity());
                }

            }
        }

        return realSingleProductMakeupEffect;
    }

}
