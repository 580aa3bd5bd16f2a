package com.branetro.common.bean;

public class VipProductBean {
    public int id;
    public int platform;//平台类型 0：通用 1：官员人 2：默认，TOC  3:token模式 TOB的B端渠道  4:token模式机构代码 TOB的C端渠道
    public int isRecommend;//是否首页推荐（0:不推荐，1:推荐）
    public String productDescription;//商品描述
    public String productName;
    public String originalPrice;//原价
    public String category;//商品所属分类id
    public String stockQuantity;
    /**
     * originalPrice is a String while price is a double, so convert before comparing them.
     */
    public double price;
    public String imgUrl;
    public String createDate;
    public int productId;
}
