/*
 * Describes one entry of the top-level makeup list: course content and links, paging fields,
 * publish state, effect and product data kept as raw strings, a try-on switch, a model image with
 * its aspect ratio, header avatars and a child list. Because it implements Serializable, Java
 * serialization writes all of these fields when an instance is written, including both lists and
 * their elements. All accessors store and return values unchanged.
 */
package com.fenranex.mup004.bean.fitting;

import com.fenranex.mup004.view.impl.fitting.makeup.ModuleMakeupCameraRecycleChildBean;

import java.io.Serializable;
import java.util.List;

/**
 * 化妆列表的一级目录实体类
 */

public class MakeUpListBean implements Serializable {

    private String CourseUrl;
    private String CourseContent;
    private String CreateTime;
    /**
     * CurrentPage and TotalPage are Strings, so callers must parse them before any page
     * arithmetic. Both are null when never set.
     */
    private String CurrentPage;
    private String EffectJSON;
    /**
     * ID and IsPublished are primitive ints and read 0 when unset, while the String and list
     * fields read null.
     */
    private int ID;
    private int IsPublished;
    private String PublishTime;
    /**
     * ProductJSON is a raw String here, whereas MakeUpBean holds its ProductJSON as a List of
     * MakeupProductBean.
     */
    private String ProductJSON;
    private String Title;
    private String TotalPage;
    /**
     * 是否打开试妆
     */
    private Integer Try;
    private String VideoUrl;
    /**
     * 模板图片
     */
    private String ModelImageUrl;
    /**
     * 宽高比例
     */
    private String proportion;
    private List<ImageBean> HeadImg;
    /**
     * list1 is stored and returned by reference with no copy, and it is null until setList1 is
     * called.
     */
    private List<ModuleMakeupCameraRecycleChildBean> list1;

    public List<ModuleMakeupCameraRecycleChildBean> getList1() {
        return list1;
    }

    public void setList1(List<ModuleMakeupCameraRecycleChildBean> list1) {
        this.list1 = list1;
    }

    public String getCourseContent() {
        return CourseContent;
    }

    public String getCourseUrl() {
        return CourseUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCurrentPage() {
        return CurrentPage;
    }

    public String getEffectJSON() {
        return EffectJSON;
    }

    public List<ImageBean> getHeadImg() {
        return HeadImg;
    }

    public int getID() {
        return ID;
    }

    public int getIsPublished() {
        return IsPublished;
    }

    public String getModelImageUrl() {
        return ModelImageUrl;
    }

    public String getProductJSON() {
        return ProductJSON;
    }

    public String getProportion() {
        return proportion;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public String getTitle() {
        return Title;
    }

    public String getTotalPage() {
        return TotalPage;
    }

    /**
     * Try is a boxed Integer, so this can return null. Assigning the result to an int without a
     * null check throws NullPointerException.
     */
    public Integer getTry() {
        return Try;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setCourseContent(String CourseContent) {
        this.CourseContent = CourseContent;
    }

    public void setCourseUrl(String CourseUrl) {
        this.CourseUrl = CourseUrl;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCurrentPage(String CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public void setEffectJSON(String EffectJSON) {
        this.EffectJSON = EffectJSON;
    }

    public void setHeadImg(List<ImageBean> HeadImg) {
        this.HeadImg = HeadImg;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsPublished(int IsPublished) {
        this.IsPublished = IsPublished;
    }

    public void setModelImageUrl(String modelImageUrl) {
        ModelImageUrl = modelImageUrl;
    }

    public void setProductJSON(String ProductJSON) {
        this.ProductJSON = ProductJSON;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setTotalPage(String TotalPage) {
        this.TotalPage = TotalPage;
    }

    public void setTry(Integer aTry) {
        Try = aTry;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    /**
     * ImageBean is a non-static inner class, so each instance keeps a reference to an enclosing
     * MakeUpListBean and must be created through one. Serializing an ImageBean therefore also
     * writes that outer bean.
     */
    public class ImageBean implements Serializable{
        private String Avatar;

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }
    }
}
