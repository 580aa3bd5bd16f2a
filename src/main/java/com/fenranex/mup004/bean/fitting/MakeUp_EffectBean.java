/*
 * Holds the parameters of one makeup effect: style and color IDs, per-level amounts, material
 * location, a blend type for each of four layers, the four coordinates ltx, lty, rbx and rby, an
 * alpha image, a frame count and gap, brightness values, up to four colors, open and close images
 * and a view mode. Most accessors store and return values unchanged. The four color getters
 * differ, because they add a leading '#' when the stored text has none. The Bright fields each
 * have two setters, one taking an int and one taking a float.
 */
package com.fenranex.mup004.bean.fitting;

public class MakeUp_EffectBean {

    private int StyleID;
    private int ColorID;
    /**
     * Level1Amount to Level4Amount, like Amount1 to Amount3, are primitive floats and read 0.0f
     * when never set.
     */
    private float Level1Amount;
    private float Level2Amount;
    private float Level3Amount;
    private float Level4Amount;
    private String materialUrl;
    private String materialName;
    private String materialFolderName;
    private int StyleType;
    private String MakeupClassName;
    private int pid;
    private int Precent;
    private String Color1;
    /**
     * ltx, lty, rbx and rby are set one by one with no cross-checks between them, so any ordering
     * or range rule is left to the caller.
     */
    private float ltx;
    private float lty;
    private float rbx;
    private float rby;
    private float z;
    private String StyleAlphaImage;
    private int blend1Type;
    private int StyleLevel;
    private int blend2Type;
    private int blend3Type;
    private int blend4Type;
    private float Amount1;//透明度的值
    private int count;
    private int frameGap;
    private float Unit;
    private float Amount2;
    private float Amount3;

    private float Bright1;
    private float Bright2;
    private float Bright3;
    private String Color4;
    private String Color3;
    private String Color2;

    private String openImgUrl;
    private String closeImgUrl;
    private int viewModel;


    public float getAmount1() {
        return Amount1;
    }

    public float getAmount2() {
        return Amount2;
    }

    public float getAmount3() {
        return Amount3;
    }

    public int getBlend1Type() {
        return blend1Type;
    }

    public int getBlend2Type() {
        return blend2Type;
    }

    public int getBlend3Type() {
        return blend3Type;
    }

    public int getBlend4Type() {
        return blend4Type;
    }

    public float getBright1() {
        return Bright1;
    }

    public float getBright2() {
        return Bright2;
    }

    public float getBright3() {
        return Bright3;
    }

    public String getCloseImgUrl() {
        return closeImgUrl;
    }

    /**
     * Returns Color1 with a '#' added when the text has none. For example, "FF8800" becomes
     * "#FF8800", and "#FF8800" comes back as is. The test uses contains, not startsWith, so a '#'
     * anywhere in the text leaves it unchanged. Color1 must be set first, because on null the call
     * to contains throws NullPointerException.
     */
    public String getColor1() {
        if (Color1.contains("#")){
            return Color1;
        }
        return "#"+Color1;
    }

    /**
     * Applies the same '#' rule as getColor1 to Color2, and throws NullPointerException in the
     * same way if Color2 was never set.
     */
    public String getColor2() {
        if (Color2.contains("#")){
            return Color2;
        }
        return "#"+Color2;
    }

    /**
     * Applies the same '#' rule to Color3, which must be set before this is called.
     */
    public String getColor3() {
        if (Color3.contains("#")){
            return Color3;
        }
        return "#"+Color3;
    }

    /**
     * Applies the same '#' rule to Color4, which must be set before this is called.
     */
    public String getColor4() {
        if (Color4.contains("#")){
            return Color4;
        }
        return "#"+Color4;
    }

    public int getColorID() {
        return ColorID;
    }

    public int getCount() {
        return count;
    }

    public int getFrameGap() {
        return frameGap;
    }

    public float getLevel1Amount() {
        return Level1Amount;
    }

    public float getLevel2Amount() {
        return Level2Amount;
    }

    public float getLevel3Amount() {
        return Level3Amount;
    }

    public float getLevel4Amount() {
        return Level4Amount;
    }

    public float getLtx() {
        return ltx;
    }

    public float getLty() {
        return lty;
    }

    public String getMakeupClassName() {
        return MakeupClassName;
    }

    public String getMaterialFolderName() {
        return materialFolderName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getOpenImgUrl() {
        return openImgUrl;
    }

    public int getPid() {
        return pid;
    }

    public int getPrecent() {
        return Precent;
    }

    public float getRbx() {
        return rbx;
    }

    public float getRby() {
        return rby;
    }

    public String getStyleAlphaImage() {
        return StyleAlphaImage;
    }

    public int getStyleID() {
        return StyleID;
    }

    public int getStyleLevel() {
        return StyleLevel;
    }

    public int getStyleType() {
        return StyleType;
    }

    public float getUnit() {
        return Unit;
    }

    public int getViewModel() {
        return viewModel;
    }

    public float getZ() {
        return z;
    }

    public void setAmount1(float amount1) {
        Amount1 = amount1;
    }

    public void setAmount2(float amount2) {
        Amount2 = amount2;
    }

    public void setAmount3(float amount3) {
        Amount3 = amount3;
    }

    public void setBlend1Type(int blend1Type) {
        this.blend1Type = blend1Type;
    }

    public void setBlend2Type(int blend2Type) {
        this.blend2Type = blend2Type;
    }

    public void setBlend3Type(int blend3Type) {
        this.blend3Type = blend3Type;
    }

    public void setBlend4Type(int blend4Type) {
        this.blend4Type = blend4Type;
    }

    /**
     * Takes an int and widens it to float. Java picks this overload for an int argument and the
     * float overload further down for a float argument, and both write the same Bright1 field.
     */
    public void setBright1(int bright1) {
        Bright1 = bright1;
    }

    /**
     * Int overload for Bright2, widened to float in the same way as setBright1(int).
     */
    public void setBright2(int bright2) {
        Bright2 = bright2;
    }

    /**
     * Int overload for Bright3, widened to float before it is stored.
     */
    public void setBright3(int bright3) {
        Bright3 = bright3;
    }

    public void setCloseImgUrl(String closeImgUrl) {
        this.closeImgUrl = closeImgUrl;
    }

    /**
     * Stores the color text as given, without adding a '#'. The prefix is added only when the
     * value is read through getColor1.
     */
    public void setColor1(String color1) {
        Color1 = color1;
    }

    public void setColor2(String color2) {
        Color2 = color2;
    }

    public void setColor3(String color3) {
        Color3 = color3;
    }

    public void setColor4(String color4) {
        Color4 = color4;
    }

    public void setColorID(int colorID) {
        ColorID = colorID;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFrameGap(int frameGap) {
        this.frameGap = frameGap;
    }

    public void setLevel1Amount(float level1Amount) {
        Level1Amount = level1Amount;
    }

    public void setLevel2Amount(float level2Amount) {
        Level2Amount = level2Amount;
    }

    public void setLevel3Amount(float level3Amount) {
        Level3Amount = level3Amount;
    }

    public void setLevel4Amount(float level4Amount) {
        Level4Amount = level4Amount;
    }

    public void setLtx(float ltx) {
        this.ltx = ltx;
    }

    public void setLty(float lty) {
        this.lty = lty;
    }

    public void setMakeupClassName(String makeupClassName) {
        MakeupClassName = makeupClassName;
    }

    public void setMaterialFolderName(String materialFolderName) {
        this.materialFolderName = materialFolderName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public void setOpenImgUrl(String openImgUrl) {
        this.openImgUrl = openImgUrl;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPrecent(int precent) {
        Precent = precent;
    }

    public void setRbx(float rbx) {
        this.rbx = rbx;
    }

    public void setRby(float rby) {
        this.rby = rby;
    }

    public void setStyleAlphaImage(String styleAlphaImage) {
        StyleAlphaImage = styleAlphaImage;
    }

    public void setStyleID(int styleID) {
        StyleID = styleID;
    }

    public void setStyleLevel(int styleLevel) {
        StyleLevel = styleLevel;
    }

    public void setStyleType(int styleType) {
        StyleType = styleType;
    }

    public void setUnit(float unit) {
        Unit = unit;
    }

    public void setViewModel(int viewModel) {
        this.viewModel = viewModel;
    }

    public void setZ(float z) {
        this.z = z;
    }

    /**
     * Float overload of setBright1. A float argument such as 0.5f comes here and an int argument
     * such as 1 goes to the int overload, and both end in the same float field.
     */
    public void setBright1(float bright1) {
        Bright1 = bright1;
    }

    /**
     * Float overload of setBright2, paired with the int version above.
     */
    public void setBright2(float bright2) {
        Bright2 = bright2;
    }

    /**
     * Float overload of setBright3, paired with the int version above.
     */
    public void setBright3(float bright3) {
        Bright3 = bright3;
    }
}
