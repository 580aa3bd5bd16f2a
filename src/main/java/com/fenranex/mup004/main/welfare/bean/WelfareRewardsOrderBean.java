/*
 * Holds an order-number string and a numeric id, with no logic.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfareRewardsOrderBean {
    public String order_no;
    public int id;
}
