/*
 * Plain holder of two public strings, Wechat and WechatImage, with no logic.
 */
package com.fenranex.mine.bean;

public class WechatBean {

    public String WechatImage;
    public String Wechat;


}
