/*
 * Describes a mask with an int HighLight value, a MaskDisplay string and a list of mask image
 * URLs, all stored and returned without checks.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

public class SingleMaskBean {

    private int HighLight;
    private String MaskDisplay;
    /**
     * Null until setMaskUrls is called.
     */
    private List<String> MaskUrls;

    public int getHighLight() {
        return HighLight;
    }

    public String getMaskDisplay() {
        return MaskDisplay;
    }

    public List<String> getMaskUrls() {
        return MaskUrls;
    }

    public void setHighLight(int highLight) {
        HighLight = highLight;
    }

    public void setMaskDisplay(String maskDisplay) {
        MaskDisplay = maskDisplay;
    }

    public void setMaskUrls(List<String> maskUrls) {
        MaskUrls = maskUrls;
    }
}
