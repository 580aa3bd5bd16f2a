/*
 * Plain data holder for one saved clothing record: an ID, a VIP flag and a type as ints, a
 * creation time as text, seven image addresses (preview, model, leg material, body material,
 * cover, watermark), two prompt texts for the upper and lower body, and a clothing name. Each
 * getter and setter reads or writes its field directly with no checks or copying, so an unset int
 * reads 0 and an unset string reads null.
 */
package com.zaldevia.clothing.bean;

public class ClothingSaveDataBean {
    private int ID;
    /**
     * IsVip has no getter or setter in this class, so Java code outside it cannot read or change
     * it.
     */
    private int IsVip;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * Type is a raw int; no set of allowed values is checked, and any number is stored as given.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getPreviewImageUrl() {
        return PreviewImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        PreviewImageUrl = previewImageUrl;
    }

    public String getModelImageUrl() {
        return ModelImageUrl;
    }

    public void setModelImageUrl(String modelImageUrl) {
        ModelImageUrl = modelImageUrl;
    }

    public String getLegMaterialImageUrl() {
        return LegMaterialImageUrl;
    }

    public void setLegMaterialImageUrl(String legMaterialImageUrl) {
        LegMaterialImageUrl = legMaterialImageUrl;
    }

    public String getBodyMaterialImageUrl() {
        return BodyMaterialImageUrl;
    }

    public void setBodyMaterialImageUrl(String bodyMaterialImageUrl) {
        BodyMaterialImageUrl = bodyMaterialImageUrl;
    }

    public String getCoverImageUrl() {
        return CoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
    }

    public String getWatermarkImageUrl() {
        return WatermarkImageUrl;
    }

    public void setWatermarkImageUrl(String watermarkImageUrl) {
        WatermarkImageUrl = watermarkImageUrl;
    }

    public String getLowerBodyPrompt() {
        return LowerBodyPrompt;
    }

    public void setLowerBodyPrompt(String lowerBodyPrompt) {
        LowerBodyPrompt = lowerBodyPrompt;
    }

    public String getClothingName() {
        return ClothingName;
    }

    public void setClothingName(String clothingName) {
        ClothingName = clothingName;
    }

    public String getUpperBodyPrompt() {
        return UpperBodyPrompt;
    }

    public void setUpperBodyPrompt(String upperBodyPrompt) {
        UpperBodyPrompt = upperBodyPrompt;
    }

    private int Type;

    /**
     * CreateTime is kept as plain text; no date format is parsed or validated anywhere in this
     * class.
     */
    private String CreateTime;
    private String PreviewImageUrl;
    private String ModelImageUrl;
    private String LegMaterialImageUrl;
    private String BodyMaterialImageUrl;

    /**
     * Each image field holds whatever address string it is given; nothing here checks that it is a
     * URL or loads it.
     */
    private String CoverImageUrl;

    private String WatermarkImageUrl;

    private String LowerBodyPrompt;
    private String ClothingName;

    private String UpperBodyPrompt;

}
