/*
 * Holds one info entry: its ID, inforid, KeyNo, Title, a CreateTime kept as text, CreatorID, Type,
 * a NewInfoImg string and a BaseInfoImg object, plus an IsWebp flag. The full constructor fills
 * every field except IsWebp. Every setter stores its argument exactly as given, with no checks, so
 * nulls and any int values are kept.
 */
package com.fenranex.mup004.bean.home;

public class InfoBean {
    private int ID;
    private int inforid;
    private String KeyNo;
    private String Title;
    private String CreateTime;
    private int CreatorID;
    private int Type;
    private String NewInfoImg;
    /**
     * Starts at 0 and stays 0 after either constructor; only setIsWebp changes it.
     */
    private int IsWebp = 0;

    public int getIsWebp() {
        return IsWebp;
    }

    public void setIsWebp(int isWebp) {
        IsWebp = isWebp;
    }

    public int getInforid() {
        return inforid;
    }

    public void setInforid(int inforid) {
        this.inforid = inforid;
    }

    /**
     * Declared below the accessors but still part of the state; the full constructor and
     * setInfoImg keep the passed reference.
     */
    private BaseInfoImg InfoImg;

    /**
     * Assigns the nine arguments to their fields in order; IsWebp is not a parameter and keeps its
     * default of 0.
     */
    public InfoBean(int ID, int inforid, String keyNo, String title, String createTime, int creatorID, int type, String newInfoImg, BaseInfoImg infoImg) {
        this.ID = ID;
        this.inforid = inforid;
        KeyNo = keyNo;
        Title = title;
        CreateTime = createTime;
        CreatorID = creatorID;
        Type = type;
        NewInfoImg = newInfoImg;
        InfoImg = infoImg;
    }

    /**
     * Leaves every int field at 0 and every reference, including InfoImg, at null until the
     * setters run.
     */
    public InfoBean() {
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String keyNo) {
        KeyNo = keyNo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getCreatorID() {
        return CreatorID;
    }

    public void setCreatorID(int creatorID) {
        CreatorID = creatorID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getNewInfoImg() {
        return NewInfoImg;
    }

    public void setNewInfoImg(String newInfoImg) {
        NewInfoImg = newInfoImg;
    }

    public BaseInfoImg getInfoImg() {
        return InfoImg;
    }

    public void setInfoImg(BaseInfoImg infoImg) {
        InfoImg = infoImg;
    }
}
