/*
 * Image string paired with a width and a height; the only constructor requires all three values,
 * and the setters can change them afterwards.
 */
package com.fenranex.mup004.bean.home;

public class BaseInfoImg {
    private String ImgUrl;
    private int Width;
    private int Height;

    /**
     * There is no no-argument constructor, so every instance starts with caller-supplied values,
     * and no range check rejects zero or negative sizes.
     */
    public BaseInfoImg(String imgUrl, int width, int height) {
        ImgUrl = imgUrl;
        Width = width;
        Height = height;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }
}
