/*
 * Holds one string, body, that the client passes to the Alipay payment call.
 */
package com.fenranex.welfare.bean;

public class WelfareAliPayBean {

    /**
     * 客户端调取支付宝支付函数中传入的字符串
     */
    public String body;
}
