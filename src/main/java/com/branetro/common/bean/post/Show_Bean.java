/*
 * Holds one item of the post editor: an image with its upload, edited and cover paths, a caption,
 * and product details such as names, price, brand, votes and score. It implements Serializable
 * with its own writeObject and readObject. These send the ArrayMap bitmap_wh as a HashMap written
 * after the default fields and rebuild it on reading. The only constructor requires type.
 */
package com.branetro.common.bean.post;

import android.util.ArrayMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.HashMap;

public class Show_Bean implements Serializable {
    /**
     * Set through the constructor or setType.
     */
    private int type;
    //图片地址
    private String image_path;
    //描述
    private String show_text;
    //图片类型
    private int img_Type = 7;
    //上传地址
    private String upLoadPath;
    //图片宽
    private String width;
    //图片高
    private String height;
    //图片位置
    private String imgPosition;
    //keyno
    private String keyNo;
    //位图宽高
    private ArrayMap<String, String> bitmap_wh;
    //产品id
    private String product;
    //照片
    private String img;
    private String ID;
    private String Rank;
    //点赞
    private String likeCount;
    //踩
    private String unLikeCount;
    //产品名
    private String pName;
    //产品名英文
    private String productEname;
    private String CName;
    private String EName;
    //产品中文名
    private String productCName;
    //价格
    private String price;
    //品牌
    private String brand;

    //产品编号
    private String productNo;

    //分数
    private int score;
    //显示文本分数
    private String scoreShow;
    //图片编辑后的地址
    private String editPath = "";
    private String coverPath = "";

    private boolean isCover = false;



    public String getScoreShow() {
        return scoreShow;
    }

    public void setScoreShow(String scoreShow) {
        this.scoreShow = scoreShow;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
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

    public String getProductEname() {
        return productEname;
    }

    public void setProductEname(String productEname) {
        this.productEname = productEname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getpName() {
        return pName;
    }

    public void setProductCName(String productCName) {
        this.productCName = productCName;
    }

    public String getProductCName() {
        return productCName;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setUnLikeCount(String unLikeCount) {
        this.unLikeCount = unLikeCount;
    }

    public String getUnLikeCount() {
        return unLikeCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShow_text() {
        return show_text;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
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

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getImgPosition() {
        return imgPosition;
    }

    public void setImgPosition(String imgPosition) {
        this.imgPosition = imgPosition;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public ArrayMap<String, String> getBitmap_wh() {
        return bitmap_wh;
    }

    public void setBitmap_wh(ArrayMap<String, String> bitmap_wh) {
        this.bitmap_wh = bitmap_wh;
    }

    /**
     * Nulls the field so defaultWriteObject writes only a null slot for it. finally restores the
     * field even if writing throws. A HashMap copy, or null, is then appended. readObject must
     * read that extra object in the same place, right after the default fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        ArrayMap<String, String> wh = bitmap_wh;
        bitmap_wh = null;
        try {
            out.defaultWriteObject();
        } finally {
            bitmap_wh = wh;
        }
        out.writeObject(wh == null ? null : new HashMap<>(wh));
    }

    /**
     * After the default fields, bitmap_wh holds the null that was written in its slot. If the
     * stream ends there, OptionalDataException with eof set is swallowed and the field stays null.
     * Any other OptionalDataException is rethrown. A non-null map is copied into a new ArrayMap.
     * An object of the wrong class makes the cast throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        HashMap<String, String> wh;
        try {
            wh = (HashMap<String, String>) in.readObject();
        } catch (OptionalDataException e) {
            if (!e.eof) throw e;
            return;
        }
        if (wh != null) {
            bitmap_wh = new ArrayMap<>();
            bitmap_wh.putAll(wh);
        }
    }

    /**
     * Sets type only; every other field keeps its initial value.
     */
    public Show_Bean(int type) {
        this.type = type;
    }

    public String getEditPath() {
        return editPath;
    }

    public void setEditPath(String editPath) {
        this.editPath = editPath;
    }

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
}
