/*
 * Holds the state for one displayed or uploaded item: product and brand text, image paths, like
 * counts, a score and its display text, size strings and an ArrayMap of string pairs. It is
 * Serializable and has a single constructor that takes the int type, so every instance is created
 * with a type. After that, fields change only through setters that store values unchanged. A few
 * fields have initial values other than the defaults, and callers can read those before any setter
 * runs.
 */
package com.fenranex.mup004.bean.home;

import android.util.ArrayMap;

import java.io.Serializable;

public class Show_Bean implements Serializable {
    private String ID;
    private String image_path;
    private String keyNo;
    private String brand;
    private String productNo;
    private String product;
    private String img;
    /**
     * The like counts, price, height and width are kept as strings, so arithmetic or comparison
     * needs parsing first, and an unset one is null rather than 0.
     */
    private String likeCount;
    private String unLikeCount;
    private String show_text;
    private String price;
    private String imgPosition;
    private String Rank;
    private int type;
    private String upLoadPath;
    /**
     * Starts at 7, not 0, so a bean whose setImg_Type was never called still returns 7 from
     * getImg_Type.
     */
    private int img_Type=7;
    private String productEname;
    private String productCName;
    private String pName;
    private String EName;
    private String CName;
    private String height;
    private String width;
    /**
     * Null until set. The getter returns this same map and the setter keeps the caller's map, so a
     * change made through either reference shows up in the bean.
     */
    private ArrayMap<String,String> bitmap_wh;
    /**
     * editPath and coverPath start as empty strings rather than null, so calling length() on their
     * getters does not throw before any setter runs. A setter can still store null.
     */
    private String editPath="";
    private String coverPath="";
    /**
     * The field is named isCover but its accessors are isCover() and setCover(boolean), the usual
     * bean form for a boolean; it starts false.
     */
    private boolean isCover=false;

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }


    public String getEditPath() {
        return editPath;
    }

    public void setEditPath(String editPath) {
        this.editPath = editPath;
    }

    public ArrayMap<String, String> getBitmap_wh() {
        return bitmap_wh;
    }

    public void setBitmap_wh(ArrayMap<String, String> bitmap_wh) {
        this.bitmap_wh = bitmap_wh;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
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

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getProductCName() {
        return productCName;
    }

    public void setProductCName(String productCName) {
        this.productCName = productCName;
    }

    public String getProductEname() {
        return productEname;
    }

    public void setProductEname(String productEname) {
        this.productEname = productEname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImg_Type() {
        return img_Type;
    }

    public void setImg_Type(int img_Type) {
        this.img_Type = img_Type;
    }

    public String getUpLoadPath() {
        return upLoadPath;
    }

    public void setUpLoadPath(String upLoadPath) {
        this.upLoadPath = upLoadPath;
    }

    /**
     * The sole constructor, so new Show_Bean() does not compile. Other fields keep their declared
     * initial values, such as img_Type 7 and isCover false.
     */
    public Show_Bean(int type) {
        this.type = type;
    }

    public String getRank() {
        return Rank;
    }

    /**
     * Assigns Rank without this. because the parameter is lower-case rank. Renaming the parameter
     * to Rank would make it assign to itself and leave the field unchanged.
     */
    public void setRank(String rank) {
        Rank = rank;
    }

    public String getImgPosition() {
        return imgPosition;
    }

    public void setImgPosition(String imgPosition) {
        this.imgPosition = imgPosition;
    }

    /**
     * Declared between methods rather than with the other fields. It is an int starting at 0, and
     * nothing here derives scoreShow from it.
     */
    private int score;

    public String getScoreShow() {
        return scoreShow;
    }

    public void setScoreShow(String scoreShow) {
        this.scoreShow = scoreShow;
    }

    /**
     * A text value kept apart from score. Setting one never updates the other, so callers must set
     * both to keep them consistent.
     */
    private String scoreShow;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShow_text() {
        return show_text;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }



    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getUnLikeCount() {
        return unLikeCount;
    }

    public void setUnLikeCount(String unLikeCount) {
        this.unLikeCount = unLikeCount;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * ID is a String here, unlike the int ID fields of the notice types, so values need converting
     * before they can be compared across them.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }


}
