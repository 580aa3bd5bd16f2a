/*
 * Wrapper with one WelfareExchangeChildBean in data plus public dataTotal and recordld.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfareExchangeHomeBean {

    public WelfareExchangeChildBean data;
    public int dataTotal;
    public int recordld;

}
