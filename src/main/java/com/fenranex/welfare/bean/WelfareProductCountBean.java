/*
 * Per-product count record with an id, name, cover image, integer price and the count.
 */
package com.fenranex.welfare.bean;

/**
 * 当前产品已发货或已兑换的数量
 */
public class WelfareProductCountBean {
    public int id;

    public String name;
    public int count;

    public String cover;

    public int price;

}
