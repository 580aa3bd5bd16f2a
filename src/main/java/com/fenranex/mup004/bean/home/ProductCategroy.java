/*
 * Holds one product category with every value as a string, including the ID, the publish and
 * delete flags and both time values.
 */
package com.fenranex.mup004.bean.home;

public class ProductCategroy {

    private String ID;
    private String Name;
    private String ImageUrl;
    /**
     * IsPublish and IsDeleted are stored as text, not booleans, so callers must compare the string
     * themselves.
     */
    private String IsPublish;
    /**
     * ShowTime and CreateTime are kept as raw strings; nothing here parses them.
     */
    private String ShowTime;
    private String Creator;
    private String CreateTime;
    private String IsDeleted;

    /**
     * Setters come before getters; each one only assigns its own field, with no checks.
     */
    public void setShowTime(String ShowTime) {
        this.ShowTime = ShowTime;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setIsPublish(String IsPublish) {
        this.IsPublish = IsPublish;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setCreator(String Creator) {
        this.Creator = Creator;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getShowTime() {
        return ShowTime;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getIsPublish() {
        return IsPublish;
    }

    public String getID() {
        return ID;
    }

    public String getCreator() {
        return Creator;
    }

    public String getName() {
        return Name;
    }
}
