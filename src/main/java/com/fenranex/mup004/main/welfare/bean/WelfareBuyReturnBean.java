/*
 * Holds one private string, data, with no accessors, so only reflection can reach it.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfareBuyReturnBean {

    private String data;
}
