/*
 * Builds share and in-app link strings from post, product and topic IDs. Most builders check their
 * required arguments with TextUtils.isEmpty and return null or an empty string when one is
 * missing, so callers must handle both.
 */
package com.branetro.common.bean.data;

import android.text.TextUtils;

public class UrlData {

    /**
     * Gives a mini-program page path carrying the ID plus a fixed from flag. It returns null when
     * info_id is null or empty.
     */
    public static String getPostAppletsUrl(String info_id) {
        if (!TextUtils.isEmpty(info_id)) {
            return "/pages/info/info?info_id=" + info_id + "&from=wechat";
        }
        return null;
    }

    /**
     * title and content only gate the result and never appear in the URL. article_type is appended
     * unchecked, so a null value becomes the text "null".
     */
    public static String getPostH5Url(String infoId, String uid, String title, String content, String article_type) {
        if (!TextUtils.isEmpty(infoId) && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            return "https://m.share.example/article_share.html?infoid=" + infoId + "&uid=" + uid + "&article_type=" + article_type;
        }
        return null;
    }

    /**
     * Unlike the five-argument overload this does no check, so a null infoId gives "infoid=null".
     */
    public static String getPostH5Url(String infoId) {
        return "https://m.share.example/evaluation_share.html?infoid=" + infoId;
    }

    /**
     * article_type is fixed at 2 here. cover only gates the result.
     */
    public static String getVideoPostH5Url(String infoId, String uid, String title, String cover) {
        if (!TextUtils.isEmpty(infoId) && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(cover)) {
            return "https://m.share.example/video_share.html?infoid=" + infoId + "&uid=" + uid + "&article_type=2";
        }
        return null;
    }

    /**
     * Both arguments are required; the result is a relative path.
     */
    public static String getTextAndImage(String infoId, String infoType) {
        if (!TextUtils.isEmpty(infoId) && !TextUtils.isEmpty(infoType)) {
            return "/web/article.html?infoid=" + infoId + "&info_type=" + infoType;
        }
        return null;
    }

    public static String getProductUrl(String productId) {
        if (!TextUtils.isEmpty(productId)) {
            return "/web/product.html?product_id=" + productId;
        }
        return null;
    }

    /**
     * A missing tag gives an empty string, not null. uid is appended unchecked.
     */
    public static String getTagListUrl(String tag_id, String uid) {
        if (!TextUtils.isEmpty(tag_id))
            return "https://m.share.example/topic_detail.html?tag_id=" + tag_id + "&uid=" + uid;
        else return "";
    }

    public static String getTagListAppletUrl(String tag_id) {
        if (!TextUtils.isEmpty(tag_id))
            return "pages/topic/topic?tag_id=" + tag_id;
        else return "";
    }

}
