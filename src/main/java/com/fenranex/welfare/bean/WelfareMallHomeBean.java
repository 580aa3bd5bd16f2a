/*
 * Response wrapper with public recordld and dataTotal ints and one WelfareChildBean in data.
 */
package com.fenranex.welfare.bean;

/**
 * 积分商城列表
 */
public class WelfareMallHomeBean {
    public int recordld;
    public int dataTotal;
    public WelfareChildBean data;
}
