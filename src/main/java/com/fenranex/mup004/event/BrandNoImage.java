/*
 * Immutable pair of a path and a BrandNoFlag string, both set once in the constructor with no
 * setters, and marked Serializable for Java serialization.
 */
package com.fenranex.mup004.event;

import java.io.Serializable;

/**
 * <p>包  名： com.fenranex.mup004.event</p>
 */

public class BrandNoImage implements Serializable {
    private  String path;
    private String BrandNoFlag;

    public String getBrandNoFlag() {
        return BrandNoFlag;
    }



    public BrandNoImage(String path,String brandNoFlag) {
        this.path = path;
        this.BrandNoFlag=brandNoFlag;
    }

    public String getPath() {
        return path;
    }
}
