/*
 * Holds what an image upload returns, as Gson maps it: a file path and a source image URL, each
 * read from several possible JSON keys.
 */
package com.zaldevia.photo.bean;

import com.google.gson.annotations.SerializedName;

public class IdPhotoUploadImageBean {
    /**
     * Gson fills this field from the primary key or any alternate; if one object holds several of
     * them, the last one read wins.
     */
    @SerializedName(value = "uploadFilePath", alternate = {"UploadFilePath", "upload_file_path", "image_name", "ImageName", "imageName"})
    private String uploadFilePath;
    @SerializedName(value = "srclmageUrl", alternate = {"srcImageUrl", "SrcImageUrl"})
    private String srcImageUrl;

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

    public String getSrcImageUrl() {
        return srcImageUrl;
    }

    public void setSrcImageUrl(String srcImageUrl) {
        this.srcImageUrl = srcImageUrl;
    }
}
