/*
 * Holds one colour layer: an opacity, a blend mode name, a colour string and a nested
 * SingleLipbean with further lip parameters. Values are returned exactly as set, with no range or
 * format checks.
 */
package com.fenranex.mup004.bean.fitting;

public class SingleColorBean {

    private float Alpha;
    private String AlphaBlendMode;
    private String Color;
    private SingleLipbean LipsJson;

    public float getAlpha() {
        return Alpha;
    }

    public String getAlphaBlendMode() {
        return AlphaBlendMode;
    }

    public String getColor() {
        return Color;
    }

    public SingleLipbean getLipsJson() {
        return LipsJson;
    }

    public void setAlpha(float alpha) {
        Alpha = alpha;
    }

    public void setAlphaBlendMode(String alphaBlendMode) {
        AlphaBlendMode = alphaBlendMode;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setLipsJson(SingleLipbean lipsJson) {
        LipsJson = lipsJson;
    }
}
