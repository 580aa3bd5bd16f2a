/*
 * Holds one post's content: image URLs and products as single strings, a video URL, a cover image
 * with its pixel size, and an ordered list of typed content blocks. Both nested classes are
 * static, so they can be built without an outer instance. Everything here is get and set with no
 * checks.
 */
package com.branetro.common.bean.post;

import java.util.List;

public class ModuleDispathContentBean {

    /**
     * ImageUrls is one String rather than a list, so any splitting is left to callers.
     */
    private String ImageUrls;
    private String VideoUrl;
    /**
     * Stays null until set.
     */
    private ConverImageBean ConverImage;
    private String Products;
    /**
     * Blocks keep the order they were given in. Each block pairs a Type tag with its content text.
     */
    private List<ContentBean> Content;

    public String getImageUrls() {
        return ImageUrls;
    }

    public void setImageUrls(String ImageUrls) {
        this.ImageUrls = ImageUrls;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public ConverImageBean getConverImage() {
        return ConverImage;
    }

    public void setConverImage(ConverImageBean ConverImage) {
        this.ConverImage = ConverImage;
    }

    public String getProducts() {
        return Products;
    }

    public void setProducts(String Products) {
        this.Products = Products;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ConverImageBean {

        private String ImageUrl;
        /**
         * Width and Height are 0 when never set.
         */
        private int Width;
        private int Height;

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }
    }

    public static class ContentBean {

        /**
         * Type is capitalised but content is lower-case. getType and getContent read them
         * respectively.
         */
        private String Type;
        private String content;

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
