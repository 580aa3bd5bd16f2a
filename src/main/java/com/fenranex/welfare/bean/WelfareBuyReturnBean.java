/*
 * Holds a buy result as a single private string field named data.
 */
package com.fenranex.welfare.bean;

public class WelfareBuyReturnBean {
    private String data;


}
