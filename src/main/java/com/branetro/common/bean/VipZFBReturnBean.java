package com.branetro.common.bean;

/**
 * Answer of the Alipay order request: data is the signed order string for the Alipay SDK.
 */
public class VipZFBReturnBean {
    public int dataTotal;
    public String data;

    public String getData() {
        return data;
    }
}
