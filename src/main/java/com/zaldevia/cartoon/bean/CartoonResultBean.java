/*
 * A serializable holder of three strings, filled by setters and read by getters, so the result can
 * be passed between screens in an Intent or Bundle; each field stays null until it is set.
 */
package com.zaldevia.cartoon.bean;

import java.io.Serializable;

/** ZaldeviaAiGraph/StyleTransfer: the cartoon picture (result) and where the uploaded photo was kept. */
public class CartoonResultBean implements Serializable {
    private String result;
    private String uploadPath;
    private String uploadHttpPath;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }

    public String getUploadHttpPath() {
        return uploadHttpPath;
    }

    public void setUploadHttpPath(String uploadHttpPath) {
        this.uploadHttpPath = uploadHttpPath;
    }
}
