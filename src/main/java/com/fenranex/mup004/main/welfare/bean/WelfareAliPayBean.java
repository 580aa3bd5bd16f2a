/*
 * Holds one public string field, body, with no accessors or logic.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfareAliPayBean {
    public String body;
}
