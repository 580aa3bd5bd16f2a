/*
 * Holds one product's image data, parsed by Gson from a row's product JSON, for the full-view
 * adapter's thumbnails.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import java.io.Serializable;

/**
 * 产品图片信息
 */

public class ModuleMakeupCameraRecycleChildBean implements Serializable {

    private ProductImgJsonBean ProductImgJson;

    public ProductImgJsonBean getProductImgJson() {
        return ProductImgJson;
    }

    public void setProductImgJson(ProductImgJsonBean ProductImgJson) {
        this.ProductImgJson = ProductImgJson;
    }


}
