/*
 * Minimal result of a prize order confirmation lookup, carrying only the order id and order
 * number.
 */
package com.fenranex.welfare.bean;

/**
 * 奖品订单确认查询对应
 */
public class WelfareRewardsOrderBean {
    public int id;
    public String order_no;
}
