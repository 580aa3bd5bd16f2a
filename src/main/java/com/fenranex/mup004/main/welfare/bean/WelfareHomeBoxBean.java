/*
 * Wrapper around a single WelfareBoxChildBean in data, alongside public dataTotal and recordld
 * counters.
 */
package com.fenranex.mup004.main.welfare.bean;

import com.fenranex.welfare.bean.WelfareBoxChildBean;

/**
 * 积分抽奖home box 数据
 */
public class WelfareHomeBoxBean {

    public WelfareBoxChildBean data;
    public int dataTotal;
    public int recordld;
}
