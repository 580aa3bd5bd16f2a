/*
 * Holds VIP status, auto-renewal flag, expiry text and user id as public fields.
 */
package com.branetro.common.bean;

public class UserVipData {
    public boolean vip;//是否是vip
    public boolean autoRenewal;//是否自动续费
    public String vipExpireDate;//vip到期时间
    public long uid;
}
