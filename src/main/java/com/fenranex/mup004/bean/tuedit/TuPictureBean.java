/*
 * First picture of a post: image url plus width and height, all stored as Strings.
 */
package com.fenranex.mup004.bean.tuedit;

/**
 * 图文首图片
 */
public class TuPictureBean{

    private String ImageUrl;
    /**
     * Width and Height are Strings, so callers parse them before using them as numbers.
     */
    private String Width;
    private String Height;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getWidth() {
        return Width;
    }

    public void setWidth(String Width) {
        this.Width = Width;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String Height) {
        this.Height = Height;
    }
}
