/*
 * Plain data holder with a name, an int value and a utype code.
 */
package com.branetro.common.bean;

public class MinePushListBean {
    public String name;
    public int value;
    public int utype;
}
