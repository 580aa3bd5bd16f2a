/*
 * A plain product entry: id, cover, name, an integer price and a count.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfareProductCountBean {
    public int id;
    public String cover;
    public String name;
    public int price;
    public int count;
}
