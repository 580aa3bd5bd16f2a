/*
 * Holds one image record with key, name, URL, pixel size, type id and creation time, each behind a
 * plain setter and getter.
 */
package com.fenranex.mup004.bean.beauty;

/**
 * Description:美妆首页哪一啦小标签图片bean
 */
public class Beauty_IndexImagesBean {


    /**
     * KeyNO : 1
     * ImageName : 1
     * CreateTime : 2014-04-11 11:12:31.240
     * Height : 35
     * ID : 1
     * ImageTypeID : 1
     * Width : 35
     */

    private String KeyNO;
    /**
     * The sample gives "1" for both KeyNO and ImageName, yet both are Strings, so treat them as
     * text.
     */
    private String ImageName;
    private String CreateTime;
    /**
     * Not present in the sample above, but mapped like the other fields.
     */
    private String ImageUrl;
    /**
     * Height and Width are ints, 35 each in the sample, so no parsing is needed to read them as
     * numbers.
     */
    private int Height;
    private int ID;
    private int ImageTypeID;
    private int Width;

    public void setKeyNO(String KeyNO) {
        this.KeyNO = KeyNO;
    }

    public void setImageName(String ImageName) {
        this.ImageName = ImageName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setHeight(int Height) {
        this.Height = Height;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImageTypeID(int ImageTypeID) {
        this.ImageTypeID = ImageTypeID;
    }

    public void setWidth(int Width) {
        this.Width = Width;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public String getImageName() {
        return ImageName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getHeight() {
        return Height;
    }

    public int getID() {
        return ID;
    }

    public int getImageTypeID() {
        return ImageTypeID;
    }

    public int getWidth() {
        return Width;
    }
}
