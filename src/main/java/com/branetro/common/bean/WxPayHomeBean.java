/*
 * Wraps a payment response: data carries the app id, prepay id, partner id, signature, timestamp
 * and nonce strings, plus the app's own order number.
 */
package com.branetro.common.bean;

public class WxPayHomeBean {
    public int dataTotal;
    public WxPayBean data;

    public class WxPayBean {
        public String appid;
        public String prepayid;//这个是微信平台返回的订单号
        public String orderNumber;//自己生成的订单号
        public String partnerid;
        public String sign;
        public String timestamp;
        public String noncestr;
    }
}
