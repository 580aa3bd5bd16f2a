/*
 * Holds one index type entry: key, show time, creation time, image URL, ID, creator and name, plus
 * deleted and published flags stored as ints and a separate boolean chosed with its own accessors.
 * Each getter returns its field directly and each setter overwrites it without checks.
 */
package com.fenranex.mup004.bean.home;

public class IndexTypeBean {

    private String KeyNo;
    private String ShowTime;
    /**
     * IsDeleted and IsPublish are ints, unlike the String flags of the other home beans, so they
     * read 0 when never set and are compared as numbers.
     */
    private int IsDeleted;
    private String CreateTime;
    private String ImageUrl;
    private int IsPublish;
    /**
     * ID is a primitive int, so an unset ID reads 0 rather than null, and 0 cannot be told apart
     * from a real ID of 0.
     */
    private int ID;
    private String Creator;
    private String Name;
    public void setKeyNo(String KeyNo) {
        this.KeyNo = KeyNo;
    }

    public void setShowTime(String ShowTime) {
        this.ShowTime = ShowTime;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setIsPublish(int IsPublish) {
        this.IsPublish = IsPublish;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setCreator(String Creator) {
        this.Creator = Creator;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public String getShowTime() {
        return ShowTime;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getIsPublish() {
        return IsPublish;
    }

    public int getID() {
        return ID;
    }

    public String getCreator() {
        return Creator;
    }

    public String getName() {
        return Name;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }

    /**
     * Defaults to false; only setChosed changes it, and no other method in the class reads or
     * resets it.
     */
    private boolean chosed;
}
