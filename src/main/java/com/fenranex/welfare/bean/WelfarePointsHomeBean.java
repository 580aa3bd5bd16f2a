/*
 * Outer wrapper of the points status response; the payload is in data as a WelfarePointsChildBean.
 */
package com.fenranex.welfare.bean;

public class WelfarePointsHomeBean {

    /**
     * 状态接口返回结构。
     */
    public WelfarePointsChildBean data;
    public int dataTotal;
    public int recordld;
}
