/*
 * One makeup effect: IDs, a preview image, a colour name, an effect JSON string, and per-item UI
 * state for selection and the slider. All fields are plain, with getters and setters and no
 * checks.
 */
package com.fenranex.armakeup.bean;

public class MakeupSingleEffectBean {
    /**
     * singleEffectID is a String, while productID and makeupClassID are ints.
     */
    private String singleEffectID;
    private int productID;
    /**
     * Stays -1 until a setter runs; DataManager.clearData sets 50 on each child of a class.
     */
    private int progressBar = -1;
    private String showImageUrl;
    private int makeupClassID;
    private String showColorName;
    private boolean isSelect = false;
    private boolean rayTraceEnabled = false;
    /**
     * Held as raw text; this class does no parsing of it.
     */
    private String effectJSON;


    public String getEffectJSON() {
        return effectJSON;
    }

    public void setEffectJSON(String effectJSON) {
        this.effectJSON = effectJSON;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isRayTraceEnabled() {
        return rayTraceEnabled;
    }

    public void setRayTraceEnabled(boolean rayTraceEnabled) {
        this.rayTraceEnabled = rayTraceEnabled;
    }

    public String getSingleEffectID() {
        return singleEffectID;
    }

    public void setSingleEffectID(String singleEffectID) {
        this.singleEffectID = singleEffectID;
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public int getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(int progressBar) {
        this.progressBar = progressBar;
    }

    public String getShowImageUrl() {
        return showImageUrl;
    }

    public void setShowImageUrl(String showImageUrl) {
        this.showImageUrl = showImageUrl;
    }

    public int getMakeupClassID() {
        return makeupClassID;
    }

    public void setMakeupClassID(int makeupClassID) {
        this.makeupClassID = makeupClassID;
    }


    public String getShowColorName() {
        return showColorName;
    }

    public void setShowColorName(String showColorName) {
        this.showColorName = showColorName;
    }


}
