/*
 * Wrapper exposing one WelfareExchangeDetailBean in data, with public dataTotal and recordld
 * counters.
 */
package com.fenranex.mup004.main.welfare.bean;

import com.fenranex.welfare.bean.WelfareExchangeDetailBean;

public class WelfareExchangeDetailHomeBean {

    public WelfareExchangeDetailBean data;
    public int dataTotal;
    public int recordld;

}
