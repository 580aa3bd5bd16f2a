/*
 * Response wrapper with public recordld and dataTotal ints and one WelfareExchangeChildBean in
 * data.
 */
package com.fenranex.welfare.bean;

public class WelfareExchangeHomeBean {
    public int recordld;
    public int dataTotal;
    public WelfareExchangeChildBean data;
}
