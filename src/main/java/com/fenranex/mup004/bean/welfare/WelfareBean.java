/*
 * Holds one entry as strings for its description, create, start and end times, image and detail
 * image URLs, join count, web and end URLs, title and image type, plus a list of user avatar
 * beans. It can be built empty, with only an id, or by the long constructor, and every accessor
 * reads or overwrites a single field with no checks.
 */
package com.fenranex.mup004.bean.welfare;

import com.fenranex.mup004.bean.fitting.photowall.UserAvatarBean;

import java.util.ArrayList;

public class WelfareBean {
    private String description;
    /**
     * Stored and returned as the same ArrayList reference, and null until set.
     */
    private ArrayList<UserAvatarBean> userAvatarBeans;
    private String createTime;
    private String id;
    /**
     * startTime and endTime are free strings; nothing checks that the start comes before the end
     * or that either one parses as a date.
     */
    private String endTime;
    private String imageUrl;
    private String startTime;
    /**
     * joinCount is text, so it must be parsed before being used as a number.
     */
    private String joinCount;
    private String webUrl;
    private String detailImageUrl;
    private String title;
    private String imageType;
    private String endUrl;

    public WelfareBean() {
    }
    /**
     * Fills only id and leaves every other field null.
     */
    public WelfareBean(String id) {
        this.id=id;
    }
    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndUrl() {
        return endUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<UserAvatarBean> getUserAvatarBeans() {
        return userAvatarBeans;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailImageUrl(String detailImageUrl) {
        this.detailImageUrl = detailImageUrl;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndUrl(String endUrl) {
        this.endUrl = endUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserAvatarBeans(ArrayList<UserAvatarBean> userAvatarBeans) {
        this.userAvatarBeans = userAvatarBeans;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Arguments follow the field order except that imageType is not taken, so it stays null until
     * setImageType is called; since eleven of the twelve parameters are Strings, swapping two of
     * them still compiles and silently stores values in the wrong fields.
     */
    public WelfareBean(String description, ArrayList<UserAvatarBean> userAvatarBeans, String createTime, String id, String endTime, String imageUrl, String startTime, String joinCount, String webUrl, String detailImageUrl, String title, String endUrl) {
        this.description = description;
        this.userAvatarBeans = userAvatarBeans;
        this.createTime = createTime;
        this.id = id;
        this.endTime = endTime;
        this.imageUrl = imageUrl;
        this.startTime = startTime;
        this.joinCount = joinCount;
        this.webUrl = webUrl;
        this.detailImageUrl = detailImageUrl;
        this.title = title;
        this.endUrl = endUrl;
    }

}
