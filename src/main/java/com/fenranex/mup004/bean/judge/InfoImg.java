/*
 * Carries an image record: two URL strings, ImgUrl and ImageUrl, an integer width and height, and
 * a KeyNO string. The two URL fields are independent, so setting one leaves the other unchanged,
 * and each is null by default.
 */
package com.fenranex.mup004.bean.judge;

public class InfoImg {

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    private String ImgUrl;

    /**
     * Width and Height default to 0, so callers using them for sizing or ratios must handle zero.
     */
    private int Width;

    public void setWidth(int width) {
        Width = width;
    }

    public int getWidth() {
        return Width;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public int getHeight() {
        return Height;
    }

    private int Height;

    public String getKeyNO() {
        return KeyNO;
    }

    public void setKeyNO(String keyNO) {
        KeyNO = keyNO;
    }

    private String KeyNO;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    private String ImageUrl;
}
