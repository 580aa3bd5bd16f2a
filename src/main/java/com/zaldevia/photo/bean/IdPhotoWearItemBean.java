/*
 * Holds one clothing entry whose fields can be filled under capitalised or camel-case names. Each
 * getter prefers the capitalised field and falls back to the camel-case one: for ints when the
 * capitalised value is zero, for strings when firstNonEmpty finds it null or empty.
 */
package com.zaldevia.photo.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class IdPhotoWearItemBean implements Serializable {
    public int ID;
    public String ClothingName;
    public String UpperBodyPrompt;
    public String LowerBodyPrompt;
    public String WatermarkImageUrl;
    public String CoverImageUrl;
    public String BodyMaterialImageUrl;
    public String LegMaterialImageUrl;
    public String ModelImageUrl;
    public String CreateTime;
    public String PreviewImageUrl;
    public int IsVip;

    public int id;
    public String clothingName;
    public String upperBodyPrompt;
    public String lowerBodyPrompt;
    public String watermarkImageUrl;
    public String coverImageUrl;
    public String bodyMaterialImageUrl;
    public String legMaterialImageUrl;
    public String modelImageUrl;
    public String createTime;
    public String previewImageUrl;
    public int isVip;

    public int getID() {
        // Zero means unset, so ID 0 with id 12 returns 12, and a stored id of 0 is
        // indistinguishable from a missing one.
        return ID == 0 ? id : ID;
    }

    public String getClothingName() {
        return firstNonEmpty(ClothingName, clothingName);
    }

    public String getUpperBodyPrompt() {
        return firstNonEmpty(UpperBodyPrompt, upperBodyPrompt);
    }

    public String getLowerBodyPrompt() {
        return firstNonEmpty(LowerBodyPrompt, lowerBodyPrompt);
    }

    public String getWatermarkImageUrl() {
        return firstNonEmpty(WatermarkImageUrl, watermarkImageUrl);
    }

    public String getCoverImageUrl() {
        return firstNonEmpty(CoverImageUrl, coverImageUrl);
    }

    public String getBodyMaterialImageUrl() {
        return firstNonEmpty(BodyMaterialImageUrl, bodyMaterialImageUrl);
    }

    public String getLegMaterialImageUrl() {
        return firstNonEmpty(LegMaterialImageUrl, legMaterialImageUrl);
    }

    public String getModelImageUrl() {
        return firstNonEmpty(ModelImageUrl, modelImageUrl);
    }

    public String getPreviewImageUrl() {
        return firstNonEmpty(PreviewImageUrl, previewImageUrl);
    }

    public String getCreateTime() {
        return firstNonEmpty(CreateTime, createTime);
    }

    public int getIsVip() {
        // IsVip 0 with isVip 1 returns 1; when both are 0 the result is 0.
        return IsVip == 0 ? isVip : IsVip;
    }

    private static String firstNonEmpty(String first, String second) {
        // Null and "" both count as empty here, so the second value is returned as is, even when
        // it is null or empty as well.
        if (!TextUtils.isEmpty(first)) {
            return first;
        }
        return second;
    }
}
