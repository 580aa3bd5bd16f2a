/*
 * Builds relative web page paths with query strings for articles, products and rank lists by plain
 * string concatenation. Arguments are appended exactly as given, and a null argument appears as
 * the text null.
 */
package com.branetro.common.util;

/**
 * 路由
 */

public class WebRouter {
    public static String intentPostInfo(String infoId, String infoType) {
        return "/web/article.html?infoid=" + infoId + "&info_type=" + infoType;
    }

    public static String intentPostInfo(String infoId, String infoType, String hash) {
        return "/web/article.html?infoid=" + infoId + "&info_type=" + infoType + "&hash=" + hash;
    }

    public static String intentProductInfo(String productId) {
        return "/web/product.html?product_id=" + productId;
    }

    public static String intentProductInfo(String productId, String productNo) {
        return "/web/product.html?product_id=" + productId + "&product_no=" + productNo;
    }

    public static String intentRankList(String uid, String infoId) {
        // The query puts infoid before uid, the reverse of the parameter order.
        return "/web/ranklist.html?infoid=" + infoId + "&uid=" + uid;
    }
}
