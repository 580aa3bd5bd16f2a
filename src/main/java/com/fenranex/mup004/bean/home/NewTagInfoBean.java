package com.fenranex.mup004.bean.home;

/**
 * The cover picture of a post in a tag's list ("InfoImg"): its address and size in pixels.
 */
public class NewTagInfoBean {
    public String ImgUrl;
    public int Width;
    public int Height;

    public NewTagInfoBean() {
    }

    public NewTagInfoBean(String imgUrl, int width, int height) {
        ImgUrl = imgUrl;
        Width = width;
        Height = height;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public int getWidth() {
        return Width;
    }

    public int getHeight() {
        return Height;
    }
}
