/*
 * Pairs a product number string with an int score. The score starts at 0, and neither setter
 * checks its input.
 */
package com.fenranex.mup004.bean.home;

public class ProductScoreBean {
    private String productNo;
    private int score;

    public String getProductNo() {
        return productNo;
    }

    public int getScore() {
        return score;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
