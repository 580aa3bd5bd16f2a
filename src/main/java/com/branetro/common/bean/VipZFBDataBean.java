package com.branetro.common.bean;

/**
 * Body of the Alipay order request (JSON): the encrypted user id and device token, the Alipay app
 * id, the VIP product, the order subject and description, and the order type.
 */
public class VipZFBDataBean {
    public String uid;
    public String token;
    public String appId;
    public String productId;
    public String subject;
    public String body;
    public int type;

    public VipZFBDataBean(String uid, String token, String appId, String productId, String subject, String body, int type) {
        this.uid = uid;
        this.token = token;
        this.appId = appId;
        this.productId = productId;
        this.subject = subject;
        this.body = body;
        this.type = type;
    }
}
