/*
 * A lip effect blend layer holding an opacity, a blend mode and a colour.
 */
package com.fenranex.mup004.bean.fitting;

public class SingleParamsBean {

    private float Alpha;
    private String AlphaBlendMode;
    private String Color;

    public float getAlpha() {
        return Alpha;
    }

    public String getAlphaBlendMode() {
        return AlphaBlendMode;
    }

    /**
     * Reading mutates the field: "FF0000" is stored as "#FF0000" on the first call and returned
     * unchanged after that. A "#" anywhere in the string counts as present, and a null Color
     * throws NullPointerException.
     */
    public String getColor() {
        // Ensure the color carries a leading "#"
        if (!Color.contains("#")) {
            Color = "#" + Color;
        }
        return Color;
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
}
