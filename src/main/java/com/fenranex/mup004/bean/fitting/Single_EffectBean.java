/*
 * Top of a lip effect description: shade number, lip RGB, display picture and lipstick type, plus
 * lists of SingleColorBean layers and SingleMaskBean masks. Data flows down through
 * SingleColorBean.getLipsJson to SingleLipbean and its SingleParamsBean layers, whose getColor is
 * the only getter in that chain that changes stored data.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

public class Single_EffectBean {

    private String ColorNO;
    private String LipRGB;
    private String DisplayPic;
    private String LipStickType;
    /**
     * Both lists are null until their setters run.
     */
    private List<SingleColorBean> colorJson;
    private List<SingleMaskBean> mask;

    public List<SingleColorBean> getColorJson() {
        return colorJson;
    }

    public String getColorNO() {
        return ColorNO;
    }

    public String getDisplayPic() {
        return DisplayPic;
    }

    public String getLipRGB() {
        return LipRGB;
    }

    public String getLipStickType() {
        return LipStickType;
    }

    public List<SingleMaskBean> getMask() {
        return mask;
    }

    public void setColorJson(List<SingleColorBean> colorJson) {
        this.colorJson = colorJson;
    }

    public void setColorNO(String colorNO) {
        ColorNO = colorNO;
    }

    public void setDisplayPic(String displayPic) {
        DisplayPic = displayPic;
    }

    public void setLipRGB(String lipRGB) {
        LipRGB = lipRGB;
    }

    public void setLipStickType(String lipStickType) {
        LipStickType = lipStickType;
    }

    public void setMask(List<SingleMaskBean> mask) {
        this.mask = mask;
    }
}
