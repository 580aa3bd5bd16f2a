/*
 * Pairs a product number with an integer score. The setters take any value without a range check.
 */
package com.branetro.common.bean.post;

public class ProductScoreBean {
    private String productNo;
    //分数
    private int score;

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
