package com.fenranex.welfare.bean;

/**
 * A prize of the lucky draw, shown in the two scrolling strips of the welfare home.
 */
public class WelfareHomeLotteryBean {

    private int id;
    private String name;
    private String picUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
