/*
 * Carries the content of one course detail page: its description, image, name, video link, effect
 * data, ID, web address and the list of products used. All values pass through plain getters and
 * setters unchanged.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

/**
 * 课程详情页的实体类
 */
public class MakeUpBean {

    private String CourseDescription;
    private String CourseImageUrl;
    private String CourseName;
    private String CourseVideoLink;
    /**
     * EffectJSON stays a raw String, while ProductJSON below is already a typed list of
     * MakeupProductBean, so only the product data is structured in this class.
     */
    private String EffectJSON;
    private String ID;
    private String WebUrl;

    /**
     * The setter stores the list reference as given and the getter returns that same reference.
     * Changes made through either one show up in this bean, and the field is null until it is set.
     */
    private List<MakeupProductBean> ProductJSON;

    public String getCourseDescription() {
        return CourseDescription;
    }

    public String getCourseImageUrl() {
        return CourseImageUrl;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getCourseVideoLink() {
        return CourseVideoLink;
    }

    public String getEffectJSON() {
        return EffectJSON;
    }

    public String getID() {
        return ID;
    }

    public List<MakeupProductBean> getProductJSON() {
        return ProductJSON;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public void setCourseDescription(String CourseDescription) {
        this.CourseDescription = CourseDescription;
    }

    public void setCourseImageUrl(String CourseImageUrl) {
        this.CourseImageUrl = CourseImageUrl;
    }

    public void setCourseName(String CourseName) {
        this.CourseName = CourseName;
    }

    public void setCourseVideoLink(String CourseVideoLink) {
        this.CourseVideoLink = CourseVideoLink;
    }

    public void setEffectJSON(String EffectJSON) {
        this.EffectJSON = EffectJSON;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setProductJSON(List<MakeupProductBean> ProductJSON) {
        this.ProductJSON = ProductJSON;
    }

    public void setWebUrl(String WebUrl) {
        this.WebUrl = WebUrl;
    }
}
