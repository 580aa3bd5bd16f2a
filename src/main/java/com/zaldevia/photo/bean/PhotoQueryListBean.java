/*
 * Plain data for one ID photo size, with a getter and setter per field and no checks or unit
 * conversion. width and height are stored apart from pixelX and pixelY, so nothing keeps the two
 * in proportion. It is Serializable so it can be passed whole.
 */
package com.zaldevia.photo.bean;

import java.io.Serializable;

/** An ID photo size (PhotoAIBusiness/Photo/GetPageListByName): size in mm, pixels, the colour ids it allows (comma separated) and the print template. */
public class PhotoQueryListBean implements Serializable {
    private int id;
    private String name;
    private int width;
    private int height;
    private int pixelX;
    private int pixelY;
    /**
     * dpi is text rather than a number, so any arithmetic with it needs parsing by the caller, and
     * that parsing fails on null or non-numeric text.
     */
    private String dpi;
    /**
     * fileData and template are opaque strings here, and nothing in this class reads or decodes
     * them.
     */
    private String fileData;
    private String remark;
    /**
     * color is one string holding all the allowed colour ids, and splitting it, or coping with
     * null or empty text, is left to callers.
     */
    private String color;
    private String template;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPixelX() {
        return pixelX;
    }

    public void setPixelX(int pixelX) {
        this.pixelX = pixelX;
    }

    public int getPixelY() {
        return pixelY;
    }

    public void setPixelY(int pixelY) {
        this.pixelY = pixelY;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
