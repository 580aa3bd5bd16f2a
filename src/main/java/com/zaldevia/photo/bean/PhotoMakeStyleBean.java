/*
 * Plain data for one style, with getters and setters and no checks. It has a no-argument
 * constructor and a three-argument one for building entries in code, and being Serializable it can
 * be passed whole.
 */
package com.zaldevia.photo.bean;

import java.io.Serializable;

/** A hairstyle or outfit offered on the make screen; VIP ones need a VIP user. */
public class PhotoMakeStyleBean implements Serializable {
    private String id;
    private String name;
    private String coverImageUrl;
    /**
     * gender is a plain int with no range check.
     */
    private int gender;
    private boolean vip;

    public PhotoMakeStyleBean() {
    }

    /**
     * Leaves coverImageUrl null and vip false, so set them afterwards if the style needs a cover
     * or is VIP.
     */
    public PhotoMakeStyleBean(String id, String name, int gender) {
        this.id = id;
        this.name = name;
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
