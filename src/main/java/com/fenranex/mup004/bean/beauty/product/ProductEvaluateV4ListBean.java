/*
 * Plain data holder for one product evaluation list entry, made of seventeen String fields with
 * one setter and one getter each and no validation, conversion or derived values. Every field
 * starts as null and keeps whatever reference was last passed in. Sizes, times and publish values
 * therefore arrive and leave as text that callers must parse themselves.
 */
package com.fenranex.mup004.bean.beauty.product;

public class ProductEvaluateV4ListBean {

    private String Description;
    /**
     * CoverHeight, CoverWidth, ImageHeight and ImageWidth are Strings, so a value such as "640"
     * must be parsed before any arithmetic, and nothing here checks that it is numeric.
     */
    private String CoverHeight;
    private String BrandCName;
    /**
     * CreateTime and PublishTime are unparsed strings; no format is enforced and no ordering
     * between them is checked.
     */
    private String CreateTime;
    private String CoverWidth;
    private String Title;
    private String ImageUrl;
    private String KeyNo;
    private String ImageHeight;
    private String BrandEName;
    private String ImageWidth;
    private String CategoryName;
    /**
     * IsPublish is text rather than a boolean, so callers compare the string themselves, and it is
     * independent of brandIsPublish below.
     */
    private String IsPublish;
    private String PublishTime;
    private String ID;
    /**
     * brandIsPublish is the only field starting lower-case, but its accessors are still named
     * setBrandIsPublish and getBrandIsPublish like the other pairs.
     */
    private String brandIsPublish;
    private String CoverWebUrl;

    /**
     * The setters come first and overwrite without checks, so passing null puts a field back to
     * its initial state.
     */
    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setCoverHeight(String CoverHeight) {
        this.CoverHeight = CoverHeight;
    }

    public void setBrandCName(String BrandCName) {
        this.BrandCName = BrandCName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCoverWidth(String CoverWidth) {
        this.CoverWidth = CoverWidth;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setKeyNo(String KeyNo) {
        this.KeyNo = KeyNo;
    }

    public void setImageHeight(String ImageHeight) {
        this.ImageHeight = ImageHeight;
    }

    public void setBrandEName(String BrandEName) {
        this.BrandEName = BrandEName;
    }

    public void setImageWidth(String ImageWidth) {
        this.ImageWidth = ImageWidth;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public void setIsPublish(String IsPublish) {
        this.IsPublish = IsPublish;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setBrandIsPublish(String brandIsPublish) {
        this.brandIsPublish = brandIsPublish;
    }

    public void setCoverWebUrl(String CoverWebUrl) {
        this.CoverWebUrl = CoverWebUrl;
    }

    /**
     * The getters return the stored reference unchanged, or null if the matching setter was never
     * called.
     */
    public String getDescription() {
        return Description;
    }

    public String getCoverHeight() {
        return CoverHeight;
    }

    public String getBrandCName() {
        return BrandCName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCoverWidth() {
        return CoverWidth;
    }

    public String getTitle() {
        return Title;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public String getImageHeight() {
        return ImageHeight;
    }

    public String getBrandEName() {
        return BrandEName;
    }

    public String getImageWidth() {
        return ImageWidth;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public String getIsPublish() {
        return IsPublish;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public String getID() {
        return ID;
    }

    public String getBrandIsPublish() {
        return brandIsPublish;
    }

    public String getCoverWebUrl() {
        return CoverWebUrl;
    }
}
