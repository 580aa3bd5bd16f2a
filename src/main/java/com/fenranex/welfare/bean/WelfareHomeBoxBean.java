/*
 * Response wrapper with public recordld and dataTotal ints and one WelfareBoxChildBean in data.
 */
package com.fenranex.welfare.bean;

public class WelfareHomeBoxBean {

    public int recordld;
    public int dataTotal;
    public WelfareBoxChildBean data;

}
