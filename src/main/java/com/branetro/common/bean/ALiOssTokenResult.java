package com.branetro.common.bean;

/**
 * 阿里云授权访问返回结果
 */
public class ALiOssTokenResult {

    /**
     * ALLAllowed表示允许所有 OSS 操作；
     * ReadOnlyAllowed表示只允许部分读操作；
     * WriteOnlyAllowed表示只允许部分写操作；
     * AllDenied表示拒绝所有 OSS 操作
     */
    public String status;
    /**
     * status holds one of the four texts listed above. The capitalised names stay as they are.
     */
    public String AccessKeyId;
    public String AccessKeySecret;
    public String Expiration;
    public String SecurityToken;
    public String EndPoint;
    public String BucketName;
}
