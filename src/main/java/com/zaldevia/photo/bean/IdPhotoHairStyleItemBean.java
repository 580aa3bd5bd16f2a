/*
 * Holds one hair style entry whose fields can be filled under capitalised or camel-case names;
 * each getter returns the capitalised field when it is set and otherwise the camel-case one.
 */
package com.zaldevia.photo.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class IdPhotoHairStyleItemBean implements Serializable {
    public int ID;
    public String Name;
    public String RefImageUrl;
    public String CoverImageUrl;
    public String ShowImageUrl;
    public String MaskImageUrl;
    public String SrcImageUrl;
    public String RefImageName;
    public String CreateTime;
    public String PromptText;
    public int IsVip;

    public int id;
    public String name;
    public String refImageUrl;
    public String coverImageUrl;
    public String showImageUrl;
    public String maskImageUrl;
    public String srcImageUrl;
    public String refImageName;
    public String createTime;
    public String promptText;
    public int isVip;

    public int getID() {
        // Zero counts as unset: ID 0 with id 7 returns 7, so a real id of 0 cannot be told apart
        // from a missing one.
        return ID == 0 ? id : ID;
    }

    public String getName() {
        // Applies the same null-or-empty test as firstNonEmpty, written inline.
        return !TextUtils.isEmpty(Name) ? Name : name;
    }

    public String getRefImageUrl() {
        return firstNonEmpty(RefImageUrl, refImageUrl);
    }

    public String getCoverImageUrl() {
        return firstNonEmpty(CoverImageUrl, coverImageUrl);
    }

    public String getShowImageUrl() {
        return firstNonEmpty(ShowImageUrl, showImageUrl);
    }

    public String getMaskImageUrl() {
        return firstNonEmpty(MaskImageUrl, maskImageUrl);
    }

    public String getSrcImageUrl() {
        return firstNonEmpty(SrcImageUrl, srcImageUrl);
    }

    public String getRefImageName() {
        return firstNonEmpty(RefImageName, refImageName);
    }

    public String getCreateTime() {
        return firstNonEmpty(CreateTime, createTime);
    }

    public String getPromptText() {
        return firstNonEmpty(PromptText, promptText);
    }

    public int getIsVip() {
        // An IsVip of 0 defers to isVip; when both are 0 the result is 0.
        return IsVip == 0 ? isVip : IsVip;
    }

    private static String firstNonEmpty(String first, String second) {
        // TextUtils.isEmpty treats null and "" alike; the fallback is returned unchecked, so it
        // may be null or empty too.
        if (!TextUtils.isEmpty(first)) {
            return first;
        }
        return second;
    }
}
