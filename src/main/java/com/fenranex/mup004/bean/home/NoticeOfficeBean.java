/*
 * Holds one notice record in boxed Integer fields rather than ints, so each numeric field starts
 * null instead of 0 and an absent value can be told apart from zero. It also carries an imgUrl
 * string. Getters and setters pass values straight through.
 */
package com.fenranex.mup004.bean.home;

public class NoticeOfficeBean {

    private String Theme;
    private String PublishTime;
    /**
     * Unboxing any of these Integer getters into an int, as in int t = bean.getTID(), throws
     * NullPointerException while the field is still null. Check for null first, or compare with
     * equals.
     */
    private Integer TID;
    private Integer IsRead;
    private Integer Type;
    private Integer RUID;
    private Integer SUID;
    private String KeyNO;
    private String imgUrl;
    private Integer IsDelete;
    private Integer ResouceType;

    public String getTheme() {
        return Theme;
    }

    public void setTheme(String Theme) {
        this.Theme = Theme;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public Integer getTID() {
        return TID;
    }

    public void setTID(Integer TID) {
        this.TID = TID;
    }

    public Integer getIsRead() {
        return IsRead;
    }

    public void setIsRead(Integer IsRead) {
        this.IsRead = IsRead;
    }

    public Integer getType() {
        return Type;
    }

    public void setType(Integer Type) {
        this.Type = Type;
    }

    public Integer getRUID() {
        return RUID;
    }

    public void setRUID(Integer RUID) {
        this.RUID = RUID;
    }

    public Integer getSUID() {
        return SUID;
    }

    public void setSUID(Integer SUID) {
        this.SUID = SUID;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public void setKeyNO(String KeyNO) {
        this.KeyNO = KeyNO;
    }

    public Integer getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(Integer IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getResouceType() {
        return ResouceType;
    }

    public void setResouceType(Integer ResouceType) {
        this.ResouceType = ResouceType;
    }
}
