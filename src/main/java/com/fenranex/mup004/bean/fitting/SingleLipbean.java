/*
 * Groups lip rendering values, two floats plus a list of SingleParamsBean blend layers, and is
 * reached through SingleColorBean.getLipsJson.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

public class SingleLipbean {

    /**
     * AbstractColor is a float here, whereas SingleMirrorBean stores its AbstractColor as an int.
     */
    private float AbstractColor;
    private float AlphaValue;
    private List<SingleParamsBean> blendParams;

    public float getAbstractColor() {
        return AbstractColor;
    }

    public float getAlphaValue() {
        return AlphaValue;
    }

    public List<SingleParamsBean> getBlendParams() {
        return blendParams;
    }

    public void setAbstractColor(float abstractColor) {
        AbstractColor = abstractColor;
    }

    public void setAlphaValue(float alphaValue) {
        AlphaValue = alphaValue;
    }

    public void setBlendParams(List<SingleParamsBean> blendParams) {
        this.blendParams = blendParams;
    }
}
