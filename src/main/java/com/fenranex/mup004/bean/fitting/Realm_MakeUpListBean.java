/*
 * Realm-persisted record of one makeup look, keyed by a unique int ID, holding its title, media
 * URLs, course text, publish state and two JSON payloads kept as raw strings. Extending
 * RealmObject makes every field a stored column, so renaming, retyping or adding a field changes
 * the Realm schema.
 */
package com.fenranex.mup004.bean.fitting;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 类描述：     妆容库bean
 */


public class Realm_MakeUpListBean extends RealmObject {

    private String CourseContent;
    private String CourseUrl;
    /**
     * Times are kept as strings, so any ordering by them is textual rather than chronological.
     */
    private String CreateTime;
    /**
     * Effect and product data are stored unparsed, and whoever reads these strings has to decode
     * them into typed beans.
     */
    private String EffectJSON;
    /**
     * As the primary key, ID must be unique in the table: copyToRealmOrUpdate replaces the row
     * with the same ID, while a plain insert of a duplicate ID throws.
     */
    @PrimaryKey
    private int ID;
    private int IsPublished;
    private String ModelImageUrl;
    private String ProductJSON;
    private String PublishTime;
    private String Title;
    private String VideoUrl;

    public String getCourseContent() {
        return CourseContent;
    }

    public String getCourseUrl() {
        return CourseUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getEffectJSON() {
        return EffectJSON;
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

    public String getPublishTime() {
        return PublishTime;
    }

    public String getTitle() {
        return Title;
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

    public void setEffectJSON(String EffectJSON) {
        this.EffectJSON = EffectJSON;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsPublished(int IsPublished) {
        this.IsPublished = IsPublished;
    }

    public void setModelImageUrl(String ModelImageUrl) {
        this.ModelImageUrl = ModelImageUrl;
    }

    public void setProductJSON(String ProductJSON) {
        this.ProductJSON = ProductJSON;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }
}
