/*
 * Wrapper with one WelfareChildBean in data plus public dataTotal and recordld.
 */
package com.fenranex.mup004.main.welfare.bean;

import com.fenranex.welfare.bean.WelfareChildBean;

public class WelfareMallHomeBean {

    public WelfareChildBean data;
    public int dataTotal;
    public int recordld;

}
