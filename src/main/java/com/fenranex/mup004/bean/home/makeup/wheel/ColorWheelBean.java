/*
 * Describes one color wheel entry: an ID, an image URL, an RGB value kept as text, and an array of
 * product identifiers, each with plain accessors.
 */
package com.fenranex.mup004.bean.home.makeup.wheel;

import java.io.Serializable;

public class ColorWheelBean implements Serializable {

    private String ID;
    private String ImageUrl;
    /**
     * getProducts and setProducts hand over the array itself, so an element changed through either
     * reference is seen by this bean.
     */
    private String[] Products;
    /**
     * RGB is one string, and its format is not checked here.
     */
    private String RGB;

    public String getID() {
        return ID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String[] getProducts() {
        return Products;
    }

    public String getRGB() {
        return RGB;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setProducts(String[] products) {
        Products = products;
    }

    public void setRGB(String RGB) {
        this.RGB = RGB;
    }
}
