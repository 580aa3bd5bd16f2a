/*
 * Holds one brand record: English and Chinese names, brand number, description, publish and delete
 * states, timestamps and an alphabet group, each behind a plain setter and getter with no checks.
 */
package com.fenranex.mup004.bean.beauty;

public class BrandBean {


    /**
     * EName : Easy Touch
     * IsDeleted :
     * BrandNO : d551ca6f3201458a
     * CreateTime : 2017-01-03 12:40:34
     * IsPublished : 0
     * PublishTime : 2017-01-03 12:40:46:
     * ID : 166
     * CName : 自有
     * AlphabetGroup : Z
     */

    private String EName;
    /**
     * A String, empty in the sample, rather than a boolean, so check its text.
     */
    private String IsDeleted;
    /**
     * Description has no entry in the sample but is mapped like the rest.
     */
    private String Description;
    private String BrandNO;
    private String CreateTime;
    /**
     * Unlike IsDeleted, this is an int, 0 in the sample.
     */
    private int IsPublished;
    /**
     * Timestamp kept as raw text; nothing here parses it.
     */
    private String PublishTime;
    private int ID;
    private String CName;
    /**
     * A single letter in the sample, "Z", kept as a String.
     */
    private String AlphabetGroup;

    public void setEName(String EName) {
        this.EName = EName;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setBrandNO(String BrandNO) {
        this.BrandNO = BrandNO;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setIsPublished(int IsPublished) {
        this.IsPublished = IsPublished;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setCName(String CName) {
        this.CName = CName;
    }

    public void setAlphabetGroup(String AlphabetGroup) {
        this.AlphabetGroup = AlphabetGroup;
    }

    public String getEName() {
        return EName;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public String getDescription() {
        return Description;
    }

    public String getBrandNO() {
        return BrandNO;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getIsPublished() {
        return IsPublished;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public int getID() {
        return ID;
    }

    public String getCName() {
        return CName;
    }

    public String getAlphabetGroup() {
        return AlphabetGroup;
    }
}
