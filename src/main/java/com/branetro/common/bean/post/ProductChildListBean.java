/*
 * Holds a product or brand list item whose getters pick display values with fallbacks and never
 * return null for name or logo.
 */
package com.branetro.common.bean.post;

import android.text.TextUtils;

import java.util.List;

public class ProductChildListBean {
    public String cname, ename;
    public DetailMapData detailMap;
    public String brandno;
    public int id;

    /**
     * Prefers cname, then ename, then "".
     */
    public String getName() {
        if (!TextUtils.isEmpty(cname)) {
            return cname;
        } else if (!TextUtils.isEmpty(ename)) {
            return ename;
        }
        return "";
    }

    /**
     * Gives the first entry of detailMap.imgList, or "" when detailMap or imgList is null or
     * empty.
     */
    public String getLogo() {
        if (detailMap != null) {
            if (detailMap.imgList != null) {
                if (detailMap.imgList.size() > 0) {
                    return detailMap.imgList.get(0);
                }
            }
        }
        return "";
    }

    public int getId() {
        return id;
    }

    public String getBrandno() {
        return brandno;
    }

    public class DetailMapData {
        /**
         * The fields are private but readable from the outer class because it is the enclosing
         * type.
         */
        private List<String> imgList, backgroundImages;
    }
}
