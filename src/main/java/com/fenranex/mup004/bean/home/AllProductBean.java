/*
 * Serializable record for one entry with a numeric id, a number string, two names, a description,
 * alphabet grouping, two status values and a logo image string, plus a separate selection flag.
 * Every accessor stores or returns its value unchanged.
 */
package com.fenranex.mup004.bean.home;

import java.io.Serializable;

public class AllProductBean implements Serializable {

    /**
     * ID and IsPublished are ints that default to 0, while IsDeleted is a String, so callers read
     * these status values in different ways.
     */
    private int ID;
    private String BrandNO;
    private String CName;
    private String EName;
    private String Description;
    private String AlphabetGroup;
    private String CAlphabet;
    private String IsDeleted;
    private int IsPublished;
    private String BrandLogoImage;


    /**
     * isSelect is not transient, so Java serialization writes it along with the data fields; it
     * defaults to false and is read with isSelect() and written with setSelect().
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getBrandNO() {
        return BrandNO;
    }

    public void setBrandNO(String BrandNO) {
        this.BrandNO = BrandNO;
    }

    public String getCName() {
        return CName;
    }

    public void setCName(String CName) {
        this.CName = CName;
    }

    public String getEName() {
        return EName;
    }

    public void setEName(String EName) {
        this.EName = EName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getAlphabetGroup() {
        return AlphabetGroup;
    }

    public void setAlphabetGroup(String AlphabetGroup) {
        this.AlphabetGroup = AlphabetGroup;
    }

    public String getCAlphabet() {
        return CAlphabet;
    }

    public void setCAlphabet(String CAlphabet) {
        this.CAlphabet = CAlphabet;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getIsPublished() {
        return IsPublished;
    }

    public void setIsPublished(int IsPublished) {
        this.IsPublished = IsPublished;
    }

    public String getBrandLogoImage() {
        return BrandLogoImage;
    }

    public void setBrandLogoImage(String BrandLogoImage) {
        this.BrandLogoImage = BrandLogoImage;
    }
}
