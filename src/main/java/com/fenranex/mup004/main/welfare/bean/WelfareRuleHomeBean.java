/*
 * Serializable wrapper with one WelfareRuleChildBean in data plus dataTotal and recordld.
 */
package com.fenranex.mup004.main.welfare.bean;

import java.io.Serializable;

public class WelfareRuleHomeBean implements Serializable {

    public WelfareRuleChildBean data;
    public int dataTotal;
    public int recordld;

}
