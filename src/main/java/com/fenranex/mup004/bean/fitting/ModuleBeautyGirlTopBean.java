/*
 * Carries one header entry: a video address, a cover image, a title, an int Try, a list of avatar
 * holders and a product payload kept as raw text. The getters and setters only store and return
 * these values.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

/**
 * Unlike the product bean, this class does not implement Serializable, so Java serialization of an
 * instance throws NotSerializableException.
 */
public class ModuleBeautyGirlTopBean {

    private String VideoUrl;
    private String VideoImageUrl;
    private String Title;
    private int Try;
    private List<HeadImgBean> HeadImg;
    /**
     * ProductJSON stays an unparsed string, so turning it into objects is left to whoever reads
     * it.
     */
    private String ProductJSON;

    public String getVideoUrl() {
        return VideoUrl;
    }

    public String getVideoImageUrl() {
        return VideoImageUrl;
    }

    public String getTitle() {
        return Title;
    }

    public int getTry() {
        return Try;
    }

    public List<HeadImgBean> getHeadImg() {
        return HeadImg;
    }

    public String getProductJSON(){
        return ProductJSON;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public void setVideoImageUrl(String VideoImageUrl) {
        this.VideoImageUrl = VideoImageUrl;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setTry(int Try) {
        this.Try = Try;
    }

    public void setHeadImg(List<HeadImgBean> HeadImg) {
        this.HeadImg = HeadImg;
    }

    /**
     * The parameter's lowercase name differs from the field, so the assignment reaches the field
     * without needing this.
     */
    public void setProductJSON(String productJSON) {
        ProductJSON = productJSON;
    }

    public static class HeadImgBean {

        private String Avatar;

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }
    }
}
