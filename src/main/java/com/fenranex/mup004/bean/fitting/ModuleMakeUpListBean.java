/*
 * Holds one entry of a makeup list. Its fields cover an ID, a title, video and course addresses,
 * course text, raw effect and product JSON text, a Try value, creation and publish times, a model
 * image, a publish state, a proportion string, paging values and a list of avatar holders. Each
 * accessor only reads or writes its field, with no parsing or checking.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

public class ModuleMakeUpListBean {

    private int ID;
    private String Title;
    private String VideoUrl;
    private String CourseContent;
    private String CourseUrl;
    /**
     * EffectJSON and ProductJSON stay unparsed strings, so building objects from them is left to
     * the reader.
     */
    private String EffectJSON;
    private String ProductJSON;
    /**
     * Try is an Integer, so it stays null when unset. Unboxing it into an int then throws
     * NullPointerException, unlike the primitive int Try of ModuleBeautyGirlTopBean.
     */
    private Integer Try;
    /**
     * Times are stored as plain strings. No format is enforced, so any comparison or ordering
     * needs parsing first.
     */
    private String CreateTime;
    private String ModelImageUrl;
    private String PublishTime;
    /**
     * IsPublished is an int rather than a boolean, and no particular values are enforced.
     */
    private int IsPublished;
    private String proportion;
    /**
     * The paging values are strings, so comparing or stepping pages needs parsing first, and that
     * parsing fails on null or non-numeric text.
     */
    private String TotalPage;
    private String CurrentPage;
    private List<ImageBean> HeadImg;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getCourseContent() {
        return CourseContent;
    }

    public void setCourseContent(String CourseContent) {
        this.CourseContent = CourseContent;
    }

    public String getCourseUrl() {
        return CourseUrl;
    }

    public void setCourseUrl(String CourseUrl) {
        this.CourseUrl = CourseUrl;
    }

    public String getEffectJSON() {
        return EffectJSON;
    }

    public void setEffectJSON(String EffectJSON) {
        this.EffectJSON = EffectJSON;
    }

    public String getProductJSON() {
        return ProductJSON;
    }

    public void setProductJSON(String ProductJSON) {
        this.ProductJSON = ProductJSON;
    }

    public Integer getTry() {
        return Try;
    }

    public void setTry(Integer Try) {
        this.Try = Try;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getModelImageUrl() {
        return ModelImageUrl;
    }

    public void setModelImageUrl(String ModelImageUrl) {
        this.ModelImageUrl = ModelImageUrl;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public int getIsPublished() {
        return IsPublished;
    }

    public void setIsPublished(int IsPublished) {
        this.IsPublished = IsPublished;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(String TotalPage) {
        this.TotalPage = TotalPage;
    }

    public String getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(String CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public List<ImageBean> getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(List<ImageBean> HeadImg) {
        this.HeadImg = HeadImg;
    }

    /**
     * ImageBean is not static, so each instance keeps a reference to an enclosing
     * ModuleMakeUpListBean. It can only be created as outerInstance.new ImageBean(), never on its
     * own.
     */
    public class ImageBean {

        private String Avatar;

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }
    }
}
