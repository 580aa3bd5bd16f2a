/*
 * Holds one product search result as public fields and formats its rating and comment count for
 * display.
 */
package com.fenranex.post.search;

public class SearchBean {

    public String productID;

    public String brandCName;

    public String brandEName;

    public String productCName;

    public String productEName;

    public String productImage;

    public double ranks;

    public int commentCount;

    public String productKeyNO;

    public String getRank() {
        // A rating of exactly 0 is shown as the no-rating label. For example, 4.5 becomes "4.5",
        // and 0 becomes the label.
        if (ranks == 0) {
            return "暂无评分";
        }
        return String.valueOf(ranks);
    }

    public String getCommons() {
        return "(" + commentCount + "人点评)";
    }
}
