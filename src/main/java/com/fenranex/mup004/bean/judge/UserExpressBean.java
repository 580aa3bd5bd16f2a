/*
 * Exposes two public string fields, Company and SingleNum, with no accessors; both start null.
 */
package com.fenranex.mup004.bean.judge;

public class UserExpressBean {
    public String Company;
    public String SingleNum;


}
