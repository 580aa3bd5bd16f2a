/*
 * Response wrapper with public recordld and dataTotal ints and one WelfareExchangeDetailBean in
 * data.
 */
package com.fenranex.welfare.bean;

public class WelfareExchangeDetailHomeBean{
    public int recordld;
    public int dataTotal;

    public WelfareExchangeDetailBean data;
}
