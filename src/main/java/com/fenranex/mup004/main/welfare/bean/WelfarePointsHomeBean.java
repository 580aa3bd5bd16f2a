/*
 * Wrapper with one WelfarePointsChildBean in data plus public dataTotal and recordld.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfarePointsHomeBean {

    public WelfarePointsChildBean data;
    public int dataTotal;
    public int recordld;

}
