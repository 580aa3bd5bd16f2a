/*
 * Public-field holder for recordld, dataTotal and one WelfareWeekChildBean under data.
 */
package com.fenranex.mup004.main.welfare.bean;

import com.fenranex.welfare.bean.WelfareWeekChildBean;

public class WelfareWeekHomeBean {
    public int recordld;
    public int dataTotal;
    public WelfareWeekChildBean data;
}
