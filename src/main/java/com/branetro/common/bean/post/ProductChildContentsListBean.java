/*
 * Holds a product list entry in public fields. getContent picks a brand label, falling back from
 * the Chinese to the English brand name.
 */
package com.branetro.common.bean.post;

import android.text.TextUtils;

public class ProductChildContentsListBean {
    public int ID;
    public String Img;
    public String ProductCName;
    public double score;
    public int commentCount;
    public String ProductNO;
    public DrandData brand;

    /**
     * For example, with CName "" and EName "X" it returns "X". A null brand, or both names empty,
     * gives "".
     */
    public String getContent() {
        if (brand != null) {
            if (!TextUtils.isEmpty(brand.CName)) {
                return brand.CName;
            } else if (!TextUtils.isEmpty(brand.EName)) {
                return brand.EName;
            }
        }
        return "";
    }

    public class DrandData {
        public String CName;
        public String EName;
        public String BrandID;
    }
}
