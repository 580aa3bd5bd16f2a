package com.fenranex.armakeup.bean;

import java.util.List;

/**
 * One style of a single makeup product (as the Styles service sends it): its shape images, one per colour layer, and its place in the style list.
 */
public class MakeupSingleStyleBean {
    private int id;
    private int makeupClassID;
    private String makeupClassName;
    private String showImageUrl;
    private int styleLevel;
    private boolean selected;
    private boolean enableRayTrace;
    private List<StyleImagesBean> styleImages;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMakeupClassID() {
        return makeupClassID;
    }

    public void setMakeupClassID(int makeupClassID) {
        this.makeupClassID = makeupClassID;
    }

    public String getMakeupClassName() {
        return makeupClassName;
    }

    public void setMakeupClassName(String makeupClassName) {
        this.makeupClassName = makeupClassName;
    }

    public String getShowImageUrl() {
        return showImageUrl;
    }

    public void setShowImageUrl(String showImageUrl) {
        this.showImageUrl = showImageUrl;
    }

    public int getStyleLevel() {
        return styleLevel;
    }

    public void setStyleLevel(int styleLevel) {
        this.styleLevel = styleLevel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnableRayTrace() {
        return enableRayTrace;
    }

    public void setEnableRayTrace(boolean enableRayTrace) {
        this.enableRayTrace = enableRayTrace;
    }

    public List<StyleImagesBean> getStyleImages() {
        return styleImages;
    }

    public void setStyleImages(List<StyleImagesBean> styleImages) {
        this.styleImages = styleImages;
    }

    public static class StyleImagesBean {
        private String imageName;
        private String imageDesc;
        private String imageUrl;
        private int imageWidth;
        private int imageHeight;
        private int level;

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageDesc() {
            return imageDesc;
        }

        public void setImageDesc(String imageDesc) {
            this.imageDesc = imageDesc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
